/*
 * Reasons an identity document check fails, as byte codes, with Chinese labels in a lazily built
 * map.
 */
package com.evrorel.util.enumcommon.logic;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 审核失败原因
 */
public enum VerifyRejectReason {
    NORMAL((byte)0),
    NOTIDCARD((byte)1),
    UNCLEAR((byte)2),
    INFOLACK((byte)3),
    NOTMATCH((byte)4),
    EXPIRED((byte)5);

    static LinkedHashMap<Byte, String> values = null;

    private byte value;

    VerifyRejectReason(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /**
     * NORMAL (0) gets no entry, so the map offers only the five rejection reasons in declaration
     * order, and a lookup by 0 returns null.
     */
    public static Map<Byte, String> getValues(){
        if(values==null){
            values = new LinkedHashMap<>();
            values.put(NOTIDCARD.getValue(), "不是有效证件");
            values.put(UNCLEAR.getValue(), "证件不清楚");
            values.put(INFOLACK.getValue(), "信息不全");
            values.put(NOTMATCH.getValue(), "信息不匹配");
            values.put(EXPIRED.getValue(), "证件已过期");
        }

        return values;
    }
}
