/*
 * Gives user and admin roles byte codes and keeps three lazily built static tables: code to
 * Chinese label for user roles, code to role for parse, and role to the ActionRole list it may
 * perform. Admin codes lie in 0x62 to 0x7f and user codes in 0x00 to 0x09, and containsIn treats
 * codes as bit masks. Each table is built once inside a synchronized init that checks for null
 * again. Callers receive the live table, so a change they make is seen by every later caller.
 */
package com.evrorel.util.enumcommon.entity;

import com.evrorel.util.enumcommon.logic.ActionRole;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum UserRole {
	
	SUPER_ADMIN((byte)0x7f),  
	PHOTO_APPROVE_ADMIN((byte)0x7e),//图片审核员   
	DISCUSSION_APPROVE_ADMIN((byte)0x7d), //问答审核员   
	LABEL_APPROVE_ADMIN((byte)0x7c),//标签审核员  

	PHOTO_EDITOR_ADMIN((byte)0x77),//图片运营   

	LABEL_COLLABORATOR((byte)0x65), //标签协作人  
	
	INFO_EDITOR((byte)0x64),
	INFO_ADMIN((byte)0x66),
	DISCUSSION_ADMIN((byte)0x67),
	MESSAGE_MANAGER_ADMIN((byte)0x63),
	BID_ADMIN((byte)0x62),
	
	UNDEFINED((byte)0x40),
	
	USER((byte)0x00),	
	PROFESSIONAL((byte)0x01), //设计师 
	COMPANY((byte)0x02),
	PRODUCTAGENT((byte)0x03),
	AGENT((byte)0x04),
	FOREMAN((byte)0x08),
	DECORATIONCOMPANY((byte)0x09);
	
	/**
	 * Holds labels only for the six user roles put in init. AGENT, UNDEFINED and the admin roles
	 * get no entry.
	 */
	static LinkedHashMap<Byte, String> values=null;
	
	
	static Hashtable<Byte,UserRole> roles=null;
	public byte getValue() {
		return value;
	}
	// true when every bit of this role is set in the given role value
	public boolean containsIn(Byte role){
		// PHOTO_APPROVE_ADMIN (0x7e) is in 0x7f because 0x7e & 0x7f = 0x7e, but not in 0x7d
		// because 0x7e & 0x7d = 0x7c. USER has value 0, so it is contained in any non-null role.
		return null!=role && ((value& role) == value);
	}
	private byte value;
	UserRole(byte value){
		this.value=value;
	}
	
	public static synchronized Map<Byte, String> getValues(){  
		if(values==null)	init();  
	        return values;  
	} 
	private static synchronized void init(){  
        if(values==null){  
        	values=new LinkedHashMap<Byte, String>();
        	values.put(USER.getValue(), "业主");  
            values.put(PROFESSIONAL.getValue(), "设计师");  
            values.put(COMPANY.getValue(), "产品厂商");  
            values.put(PRODUCTAGENT.getValue(), "产品经销商");
            values.put(FOREMAN.getValue(), "工长");  
            values.put(DECORATIONCOMPANY.getValue(), "装修公司");
        }  
	}
	
	public static synchronized Map<Byte, UserRole> getAllRoles(){
		if(null==roles) initRole();
		return roles;
	}
	private static synchronized void initRole(){
		if(null==roles){
			roles=new Hashtable<Byte,UserRole>();
			roles.put(USER.getValue(), USER);
			roles.put(PROFESSIONAL.getValue(), PROFESSIONAL);
			roles.put(COMPANY.getValue(), COMPANY);
			roles.put(FOREMAN.getValue(), FOREMAN);
			roles.put(DECORATIONCOMPANY.getValue(), DECORATIONCOMPANY);
			roles.put(PRODUCTAGENT.getValue(), PRODUCTAGENT);
			
			roles.put(DISCUSSION_APPROVE_ADMIN.getValue(), DISCUSSION_APPROVE_ADMIN);
			roles.put(PHOTO_APPROVE_ADMIN.getValue(), PHOTO_APPROVE_ADMIN);
			roles.put(SUPER_ADMIN.getValue(), SUPER_ADMIN);
			roles.put(MESSAGE_MANAGER_ADMIN.getValue(), MESSAGE_MANAGER_ADMIN);
			roles.put(UNDEFINED.getValue(), UNDEFINED);
			
			roles.put(INFO_EDITOR.getValue(), INFO_EDITOR);
			roles.put(INFO_ADMIN.getValue(), INFO_ADMIN);
			roles.put(BID_ADMIN.getValue(), BID_ADMIN);
			roles.put(DISCUSSION_ADMIN.getValue(), DISCUSSION_ADMIN);
		}
	}
	
	public static UserRole parse(Integer roleCode){
		// the role map is keyed by Byte, so the code is narrowed before lookup
		if(null!=roleCode && getAllRoles().containsKey(roleCode.byteValue())) return getAllRoles().get(roleCode.byteValue());
		return UNDEFINED;
	}

/**
 * 
 * @param role 这个权限值是用户对应的值
 */
	public static synchronized List<ActionRole> getRolesAction(UserRole role){
		// Returns null for a role with no entry, such as UNDEFINED, AGENT or
		// MESSAGE_MANAGER_ADMIN. Hashtable throws NullPointerException for a null role.
		if(null==rolesAction) initRoleAction();
		return rolesAction.get(role);
	}
	static Hashtable<UserRole, List<ActionRole>> rolesAction=null;
	private static synchronized void initRoleAction(){
		if(null==rolesAction){
			rolesAction=new Hashtable<UserRole,List<ActionRole>>();
			List<ActionRole> actionSuper=new ArrayList<ActionRole>();
			List<ActionRole> actionPhoto=new ArrayList<ActionRole>();
			List<ActionRole> actionLabel=new ArrayList<ActionRole>();
			List<ActionRole> actionProfessional=new ArrayList<ActionRole>();
			List<ActionRole> actionCompany=new ArrayList<ActionRole>();
			List<ActionRole> actionUser=new ArrayList<ActionRole>();
			List<ActionRole> actionInfoEditor=new ArrayList<ActionRole>();
			List<ActionRole> actionInfoAdmin=new ArrayList<ActionRole>();
			List<ActionRole> actionBid=new ArrayList<ActionRole>();
			List<ActionRole> actionDiscussion=new ArrayList<ActionRole>();
			List<ActionRole> actionProductAgent=new ArrayList<ActionRole>();
			
			actionUser.add(ActionRole.ADDIDEABOOK);
			rolesAction.put(UserRole.USER, actionUser);
			
			actionProfessional.add(ActionRole.ADDCASEPROJECT);
			actionProfessional.add(ActionRole.ADDIDEABOOK);
			rolesAction.put(UserRole.PROFESSIONAL, actionProfessional);
			
			// PROFESSIONAL, FOREMAN and DECORATIONCOMPANY all get this one list object, and each
			// block adds the same two actions again. The shared list ends with ADDCASEPROJECT and
			// ADDIDEABOOK three times each, and any change to it shows under all three roles.
			actionProfessional.add(ActionRole.ADDCASEPROJECT);
			actionProfessional.add(ActionRole.ADDIDEABOOK);
			rolesAction.put(UserRole.FOREMAN, actionProfessional);
			
			actionProfessional.add(ActionRole.ADDCASEPROJECT);
			actionProfessional.add(ActionRole.ADDIDEABOOK);
			rolesAction.put(UserRole.DECORATIONCOMPANY, actionProfessional);
			
			actionProductAgent.add(ActionRole.ADDCASEPROJECT);
			actionProductAgent.add(ActionRole.ADDIDEABOOK);
			rolesAction.put(UserRole.PRODUCTAGENT, actionProductAgent);
			
			actionCompany.add(ActionRole.ADDIDEABOOK);
			actionCompany.add(ActionRole.ADDPRODUCTPROJECT);
			rolesAction.put(UserRole.COMPANY, actionCompany);
			
			
			// SUPER_ADMIN gets its own list that holds every action given to the narrower admin
			// roles below. Those lists are separate objects, so editing one admin's list leaves
			// the others unchanged.
			actionSuper.add(ActionRole.REVIEWPHOTO);
			actionSuper.add(ActionRole.REVIEWLABEL);
			actionSuper.add(ActionRole.COUNTLABELBYCASE);
			
			actionSuper.add(ActionRole.COUNTLABELBYUSER);
			actionSuper.add(ActionRole.PRODUCTPROPERTY);
			actionSuper.add(ActionRole.VERIFYUSER);
			actionSuper.add(ActionRole.COMPANYCHECK);
			actionSuper.add(ActionRole.USERCOMPANYCHECK);
			
			actionSuper.add(ActionRole.RUNAS);
			actionSuper.add(ActionRole.EDITINFO);
			actionSuper.add(ActionRole.CHECKINFO);
			
			actionSuper.add(ActionRole.DECORATIONCOMPANYCHECK);
			actionSuper.add(ActionRole.BIDCHECK);
			actionSuper.add(ActionRole.DELETETOPIC);
			actionSuper.add(ActionRole.PLANTOINFO);
			actionSuper.add(ActionRole.HOUSEAPROVAL);
			actionSuper.add(ActionRole.CANCELTENDERAPPLY);
			actionSuper.add(ActionRole.CONTACTAPPLY);
			
			rolesAction.put(UserRole.SUPER_ADMIN, actionSuper);
			
			actionPhoto.add(ActionRole.REVIEWPHOTO);
			actionPhoto.add(ActionRole.USERCOMPANYCHECK);
			
			rolesAction.put(UserRole.PHOTO_APPROVE_ADMIN, actionPhoto);
			
			actionLabel.add(ActionRole.REVIEWLABEL);
			rolesAction.put(UserRole.LABEL_APPROVE_ADMIN, actionLabel);

			actionInfoEditor.add(ActionRole.EDITINFO);
			rolesAction.put(UserRole.INFO_EDITOR, actionInfoEditor);

			actionInfoAdmin.add(ActionRole.CHECKINFO);
			rolesAction.put(UserRole.INFO_ADMIN, actionInfoAdmin);
			
			actionBid.add(ActionRole.BIDCHECK);
			rolesAction.put(UserRole.BID_ADMIN, actionBid);
			
			actionDiscussion.add(ActionRole.DELETETOPIC);
			rolesAction.put(UserRole.DISCUSSION_ADMIN, actionDiscussion);
			
		}
	}
}
