/*
 * User account state codes: NORMAL is 0 and the rest are single bits 1 to 16, which containsIn
 * tests within a combined byte.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum UserStatus {
    NORMAL((byte) 0),     //正常状态

    INFOLACK((byte) 1),     //基本信息不全(需要用户补齐基本信息)

    DELETE((byte) 2),       //被删除状态

    UNACTIVE((byte) 4),     //用户处于未激活状态(没有通过手机或邮箱的认证)

    CERTIFICATION((byte) 8),//职业认证状态

    REFUSED((byte) 16),      //职业审批拒绝状态
    ;

    private byte value;

    UserStatus(byte v) {
        this.value = v;
    }

    public byte getValue() {
        return value;
    }

    /**
     * 判断组合状态值中是否包含当前状态的所有位
     */
    public boolean containsIn(byte otherValue) {
        // For otherValue 10, DELETE gives 10&2 = 2, true, while UNACTIVE gives 10&4 = 0, false;
        // NORMAL's 0 matches any value.
        return (otherValue & value) == value;
    }
}
