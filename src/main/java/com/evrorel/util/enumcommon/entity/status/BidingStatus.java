/*
 * Codes a bidding record as NORMAL (byte 0) or DELETE (byte 4), returned by getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 招标记录状态
 */
public enum BidingStatus {
    NORMAL((byte)0),
    DELETE((byte)4)
    ;

    private byte value;
    BidingStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
