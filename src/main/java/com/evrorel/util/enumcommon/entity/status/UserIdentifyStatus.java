/*
 * Identity verification state as a byte: DRAFT 0 before review, APPROVED 1 once accepted and
 * REJECTED 2 when refused, read via getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum UserIdentifyStatus {

    /**
     * 草稿
     */
    DRAFT((byte) 0),
    /**
     * 已审核认证
     */
    APPROVED((byte) 1),
    /**
     * 审核拒绝
     */
    REJECTED((byte) 2),
    ;

    private byte value;

    UserIdentifyStatus(byte v) {
        this.value = v;
    }

    public byte getValue() {
        return value;
    }
}
