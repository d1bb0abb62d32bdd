/*
 * Tracks house-info certification as a byte: 0 when not yet certified, 2 while awaiting review and
 * 8 once approved, with 4 left unused.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum HouseInfoCertificationStatus {
    NORMAL((byte) 0),      //正常状态，即初始状态为未认证

    CHECKED((byte) 2),      //待审核状态

    PASS((byte) 8),//审核通过，也就是已经认证
    ;

    private byte value;

    HouseInfoCertificationStatus(byte v) {
        this.value = v;
    }

    public byte getValue() {
        return value;
    }
}
