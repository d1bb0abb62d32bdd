/*
 * Reasons for rejecting proof of a payment top-up, as bytes 1 to 3. Their Chinese labels are kept
 * in a map built on the first getValues call.
 */
package com.evrorel.util.enumcommon.logic;

import java.util.LinkedHashMap;
import java.util.Map;

public enum VerifyMoneyRejectReason {
    WRONG((byte)1),
    FUZZY((byte)2),
    INVALID((byte)3);

    static LinkedHashMap<Byte, String> values = null;

    private byte value;

    VerifyMoneyRejectReason(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public static Map<Byte, String> getValues() {
        // The map is filled once, and the same instance is returned on every later call.
        if (values == null) {
            values = new LinkedHashMap<>();
            values.put(WRONG.getValue(), "充值金额或交易号与实际不符");
            values.put(FUZZY.getValue(), "上传凭据模糊不清");
            values.put(INVALID.getValue(), "其他非有效充值");
        }
        return values;
    }
}
