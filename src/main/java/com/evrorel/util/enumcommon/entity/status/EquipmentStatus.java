/*
 * Equipment state as a byte: NORMAL is 0 and DELETE is 4, both read back through getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum EquipmentStatus {
    NORMAL((byte)0),
    DELETE((byte)4)
    ;

    private byte value;
    EquipmentStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
