/*
 * Byte status codes for a construction item: normal (0), user-defined amount (1) or deleted (4).
 */
package com.evrorel.util.enumcommon.entity.status.calculator;

public enum ConstractionStatus {
    NORMAL((byte)0),
    USERDEFINEAMOUNT((byte)1),
    DELETE((byte)4);

    private byte value;
    ConstractionStatus(byte value){
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
