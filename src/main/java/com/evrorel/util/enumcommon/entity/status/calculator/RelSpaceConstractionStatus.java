/*
 * Byte codes for how a construction item relates to a space, with Chinese display labels.
 * getValues builds the label map once under the class lock and hands back the same
 * insertion-ordered map afterwards.
 */
package com.evrorel.util.enumcommon.entity.status.calculator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 空间子项关联状态
 * Enumeration class for space construction item status
 */

public enum RelSpaceConstractionStatus {
    NOTCONTAINS((byte)0),
    DEFAULTCONTAINS((byte)1),
    NECESSARY((byte)2),
    DELETE((byte)4),
    /**
     * CONTAINS is declared last but gets no label in init, so the map has four entries and a
     * lookup by 3 yields null.
     */
    CONTAINS((byte)3);

    static LinkedHashMap<Byte, String> values = null;

    private byte value;

    RelSpaceConstractionStatus(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public static synchronized Map<Byte, String> getValues(){
        if(values==null)
            init();
        return values;
    }
    private static synchronized void init(){
        if(values!=null)
            return;
        // Labels are inserted in the declaration order of the first four constants, which is also
        // the map's iteration order.
        values=new LinkedHashMap<>();
        values.put(NOTCONTAINS.getValue(), "可选择");
        values.put(DEFAULTCONTAINS.getValue(), "默认有");
        values.put(NECESSARY.getValue(), "必选项");
        values.put(DELETE.getValue(), "不可选");
    }
}
