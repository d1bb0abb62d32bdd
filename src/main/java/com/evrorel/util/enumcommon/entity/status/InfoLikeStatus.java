/*
 * Like record state as a byte, with NORMAL at 0 and DELETE at 4.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 项目点赞状态
 */
public enum InfoLikeStatus {
    NORMAL((byte)0),
    DELETE((byte)4),
    ;

    private byte value;
    InfoLikeStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
