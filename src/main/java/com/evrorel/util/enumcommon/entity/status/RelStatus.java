/*
 * Relation state where NORMAL is 1, not 0, and DELETE is 4, read via getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 关联关系状态
 */
public enum RelStatus {
    NORMAL((byte)1),
    DELETE((byte)4),
    ;

    private byte value;
    RelStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
