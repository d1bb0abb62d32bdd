/*
 * Degree record state coded 1 to 4 consecutively, NORMAL through REJECTED, so no constant uses 0.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 用户文凭详情状态
 */
public enum UserDegreeDetailStatus {
    NORMAL((byte)1),
    DELETE((byte)2),
    APPROVED((byte)3),
    REJECTED((byte)4),
    ;

    private byte value;
    UserDegreeDetailStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
