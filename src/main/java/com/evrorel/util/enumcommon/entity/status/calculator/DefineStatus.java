package com.evrorel.util.enumcommon.entity.status.calculator;

/**
 * 定制方案状态标记
 * Enumeration class for plan status
 */

public enum DefineStatus {
    //正常
    NORMAL((byte)0),
    // 条目数固定
    ITEM_FIXED((byte)1),
    // 数量固定
    COUNT_FIXED((byte)2),
    //删除
    DELETE((byte)4);

    /**
     * Byte code for each plan status; DELETE uses 4, as in the other status enums.
     */
    private byte value;
    DefineStatus(byte value){
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
