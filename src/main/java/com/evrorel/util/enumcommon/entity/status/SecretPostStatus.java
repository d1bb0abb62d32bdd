/*
 * Private message read states by side: sent ones use 0 and 1, received ones 4 and 8, and DELETE is
 * 2.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 悄悄话状态
 */
public enum SecretPostStatus {
    SEND_READED((byte) 0),

    SEND_UNREAD((byte) 1),

    DELETE((byte) 2),

    RECEIVE_READED((byte) 4),

    RECEIVE_UNREAD((byte) 8),

    ;

    private byte value;

    SecretPostStatus(byte v) {
        this.value = v;
    }

    public byte getValue() {
        return value;
    }
}
