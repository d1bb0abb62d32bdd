/*
 * Bid relation states use consecutive bytes 0 to 5, UNNOTICED through QUIT, so they are not bit
 * flags: 1|2 would give PRICED's 3.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 意向
 */
public enum RelBidCompanyStatus {
    UNNOTICED((byte) 0),
    NOTICED((byte) 1),
    TESTED((byte) 2),
    PRICED((byte) 3),
    SIGNED((byte) 4),
    QUIT((byte) 5);


    private byte value;
    RelBidCompanyStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
