/*
 * Shared two-state code: NORMAL stores 0 and DELETE stores 4, returned as a byte by getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 通用状态
 */
public enum CommonStatus {
    NORMAL((byte)0),
    DELETE((byte)4)
    ;

    private byte value;
    CommonStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
