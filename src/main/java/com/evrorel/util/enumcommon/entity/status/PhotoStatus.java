/*
 * Photo state codes: the basic constants are zero or single bits, and two combined constants OR
 * several of them into one byte.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 图片状态
 */
public enum PhotoStatus {
    None((byte) 0),
    /**
     * 审核过的
     */
    APPROVED((byte) 1),
    /**
     * 拒绝的
     */
    REJECTED((byte) 2),
    /**
     * 删除
     */
    DELETED((byte)4),
    /**
     * 加入水印的
     */
    WATERMARK((byte)8),
    /**
     * 草稿
     */
    DRAFT((byte) 16),
    /**
     * 未认证的
     */
    UNAUTHAPPROVED((byte) 32),
    /**
     * 水印、草稿、未认证、已审核的组合状态
     */
    ACTIVE((byte) (WATERMARK.getValue() | DRAFT.getValue() | UNAUTHAPPROVED.getValue() | APPROVED.getValue())),
    /**
     * 带水印的已审核图片
     */
    MARKAPPROVED((byte) (WATERMARK.getValue() | APPROVED.getValue())),

    ;

    /**
     * ACTIVE is 8|16|32|1 = 57 and MARKAPPROVED is 8|1 = 9, computed from constants declared above
     * them.
     */
    private byte value;
    PhotoStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
