/*
 * Product sort orders, as byte codes. getValues builds a map of Chinese labels on its first call,
 * and parse maps a byte back to a constant.
 */
package com.evrorel.util.enumcommon.logic;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 产品排序方式
 */
public enum ProductCategory {
    LASTREPLYTIME((byte)0),
    UPLOADTIME((byte)1),
    REPLYCOUNT((byte)2);

    static LinkedHashMap<Byte, String> values = null;

    private byte value;

    ProductCategory(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public static Map<Byte, String> getValues(){
        if (values == null) {
            values = new LinkedHashMap<>();
            values.put(LASTREPLYTIME.getValue(), "默认");
            values.put(UPLOADTIME.getValue(), "最新产品");
            values.put(REPLYCOUNT.getValue(), "最热发布");
        }

        return values;
    }

    /**
     * Unmatched bytes default to LASTREPLYTIME, so parse((byte)7) gives the same result as
     * parse((byte)0).
     */
    public static ProductCategory parse(byte value){
        return value==UPLOADTIME.getValue() ? UPLOADTIME : (value==REPLYCOUNT.getValue() ? REPLYCOUNT: LASTREPLYTIME);
    }
}
