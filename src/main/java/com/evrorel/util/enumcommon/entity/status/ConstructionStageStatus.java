/*
 * Gives a construction stage one of three byte codes, 0, 2 or 4, set once in the constructor and
 * read through getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum ConstructionStageStatus {
    NORMAL((byte) 0),
    DAIWANGONG((byte) 2),
    DELETED((byte) 4),
    ;

    private byte value;

    ConstructionStageStatus(byte v) {
        this.value = v;
    }

    public byte getValue() {
        return value;
    }
}
