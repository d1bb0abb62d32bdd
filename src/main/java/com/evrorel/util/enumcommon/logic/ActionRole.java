/*
 * Names the permissions an action can require. The constants carry no value of their own, so any
 * stored or compared form comes from the enum name or ordinal. Inserting or reordering constants
 * shifts the ordinal of every constant after the change.
 */
package com.evrorel.util.enumcommon.logic;

/**
 * 动作权限
 */
public enum ActionRole {
    REVIEWPHOTO,
    REVIEWLABEL,
    COUNTLABELBYCASE,
    COUNTLABELBYUSER,
    ADDCASEPROJECT,
    ADDIDEABOOK,
    ADDPRODUCTPROJECT,
    VIEWDRAFTPROJECT,
    VIEWREJECTPROJECT,
    VIEWDRAFTPHOTO,
    VIEWREJECTPHOTO,
    EDITUSERINFO,
    EDITPHOTOINFO,
    EDITPRODUCT,
    EDITCACULATORPLAN,
    DELETEPROJECT,
    DELETEPHOTO,
    DELETELEAVEWORD,
    OTHERPERSONALPAGE,
    DELETETOPIC,
    DELETEDISCUSSIONREPLY,
    DELETEPHOTOREPLY,
    PRODUCTPROJECTADD,
    RUNAS,
    VERIFYUSER,
    PRODUCTPROPERTY,
    COMPANYCHECK,
    USERCOMPANYCHECK,
    PRODUCTORDER,
    PRODUCTDOWNLOAD,
    EDITINFO,   //编辑条目
    CHECKINFO,  //不能编辑条目，但有权查看
    BIDCHECK, //可以使用"找商家"功能
    DECORATIONCOMPANYCHECK, //可以查看业主
    PLANTOINFO, //将商城中作品改为，从草稿进入编辑修改状态
    HOUSEAPROVAL, //房屋审批
    CANCELTENDERAPPLY, //可以编辑或者删除、关闭商家报名
    CONTACTAPPLY //可以拨打商家报名人电话

}
