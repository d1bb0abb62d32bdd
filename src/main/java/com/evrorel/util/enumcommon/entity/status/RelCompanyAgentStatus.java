/*
 * Company-agent recommendation state: NORMAL is byte 0 and DELETE is byte 2, returned by getValue.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 推荐状态
 */
public enum RelCompanyAgentStatus {
    NORMAL((byte)0),
    DELETE((byte)2),
    ;

    private byte value;
    RelCompanyAgentStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
