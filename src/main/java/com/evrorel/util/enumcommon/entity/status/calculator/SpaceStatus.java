/*
 * Byte status codes for a space: normal (0), virtual (1) or deleted (4).
 */
package com.evrorel.util.enumcommon.entity.status.calculator;

public enum  SpaceStatus {
    NORMAL((byte) 0),
    VIRTUAL((byte) 1),
    DELETE((byte)4);

    private byte value;
    SpaceStatus(byte value){
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
