/*
 * Favourite record state: NORMAL holds byte 0 and DELETE holds byte 4, each returned unchanged by
 * getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 收藏状态
 */
public enum InfoCollectStatus {
    NORMAL((byte)0),
    DELETE((byte)4),
    ;

    private byte value;
    InfoCollectStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
