/*
 * Gives each bid state a fixed byte code read through getValue; apart from DRAFT at 0, the codes
 * 1, 2, 4 and 8 each occupy one bit.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum BidStatus {
    /**
     * 草稿
     */
    DRAFT((byte)0),
    /**
     * 审核通过
     */
    APPROVED((byte)1),
    /**
     * 审核拒绝
     */
    DENIED((byte)2),
    /**
     * 删除
     */
    DELETED((byte)4),
    /**
     * 临时
     */
    TEMP((byte) 8),
    ;

    private byte value;
    BidStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
