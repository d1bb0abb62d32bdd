/*
 * User message-board entry state: NORMAL stores byte 0 and DELETE stores byte 2, returned by
 * getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 用户留言状态
 */
public enum UserLeaveWordStatus {
    NORMAL((byte)0),
    DELETE((byte)2),
    ;

    private byte value;
    UserLeaveWordStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
