/*
 * Base-price relation state as a byte: NORMAL 0, DRAFT 1, REFUSE 2 and DELETED 4, read back
 * through getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum RelConstructionUserBasePriceStatus {
    NORMAL((byte)0),
    DRAFT((byte)1),
    REFUSE((byte)2),
    DELETED((byte)4),
    ;

    private byte value;
    RelConstructionUserBasePriceStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
