/*
 * User message state coded NORMAL 0, UNREAD 1 and DELETE 2, each a byte returned by getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 用户消息状态
 */
public enum UserMessageStatus {
    NORMAL((byte)0),
    UNREAD((byte)1),
    DELETE((byte)2),
    ;

    private byte value;
    UserMessageStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
