/*
 * Project-detail state codes: NORMAL is 0 and each other constant is a distinct single bit from 1
 * to 64, declared out of numeric order.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 项目详情状态
 */
public enum InfoDetailStatus {
    /**
     * 正常
     */
    NORMAL((byte) 0),
    /**
     * 已审核
     */
    APPROVED((byte) 1),
    /**
     * 已发布
     */
    PUBLISHED((byte) 2),
    /**
     * 删除
     */
    DELETE((byte) 4),
    /**
     * 草稿
     */
    DRAFT((byte) 16),
    /**
     * 公盘
     */
    PUBLIC((byte) 64),

    /**
     * 待审核
     */
    NOTREAL((byte) 8),

    /**
     * 未认证已审核
     */
    UNAUTHAPPROVED_ERROR((byte) 32),;

    /**
     * Even all seven bits ORed together give 127, which still fits in this signed byte.
     */
    private byte value;

    InfoDetailStatus(byte v) {this.value = v;}

    public byte getValue() {return value;}
}
