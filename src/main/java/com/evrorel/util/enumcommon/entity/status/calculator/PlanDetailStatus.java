/*
 * Bit flags recording which analysis step data is present; flags can be combined by OR into one
 * byte.
 */
package com.evrorel.util.enumcommon.entity.status.calculator;

/**
 * 装修分析步骤状态
 * Enumeration class for calculator Step 1-4 status
 */

public enum PlanDetailStatus {
    NONE((byte)0),
    SPACECOUNT((byte)1),
    ROOMDETAIL((byte)2),
    WINDOWDETIAL((byte)4),
    DOORDETIAL((byte)8),
    /**
     * 15 is 1|2|4|8, so every step flag is set.
     */
    ALL((byte)15);

    private byte value;
    PlanDetailStatus(byte value){
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
