/*
 * Follow relation state: NORMAL is 0 and DELETE is 2, not the 4 that CommonStatus uses.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 关注粉丝关系状态
 */
public enum FollowFansStatus {
    NORMAL((byte)0),
    DELETE((byte)2),
    ;

    private byte value;
    FollowFansStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
