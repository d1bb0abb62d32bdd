/*
 * Industry category state stored as a byte, NORMAL 0 or DELETE 4, read back by getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 项目行业分类状态
 */
public enum InfoCategoryStatus {
    NORMAL((byte)0),
    DELETE((byte)4 ),
    ;

    private byte value;
    InfoCategoryStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
