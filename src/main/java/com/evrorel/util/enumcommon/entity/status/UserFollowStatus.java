/*
 * User follow relation state: NORMAL 0, INFOLACK 1, DELETE 2 and UNACTIVE 4, the same codes
 * UserStatus uses.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 用户关注关系状态
 */
public enum UserFollowStatus {
    NORMAL((byte)0),
    INFOLACK((byte)1),
    DELETE((byte)2),
    UNACTIVE((byte)4),

    ;

    private byte value;
    UserFollowStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
