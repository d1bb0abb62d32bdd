/*
 * Byte codes for a construction relation status, each given a Chinese display label. getValues
 * builds the label map once under the class lock and returns that map on every call.
 */
package com.evrorel.util.enumcommon.entity.status.calculator;

import java.util.LinkedHashMap;
import java.util.Map;

public enum RelConstructionAffectStatus {
    NOTCONTAINS((byte)0),
    DEFAULTCONTAINS((byte)1),
    NECESSARY((byte)2),
    DELETE((byte)4);

    static LinkedHashMap<Byte, String> values = null;

    private byte value;

    RelConstructionAffectStatus(byte value) {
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
    /**
     * Only getValues calls this, and it holds the same class lock; the null check stops a repeat
     * call from rebuilding the map.
     */
    private static synchronized void init(){
        if(values!=null)
            return;
        values=new LinkedHashMap<>();
        values.put(NOTCONTAINS.getValue(), "默认取消");
        values.put(DEFAULTCONTAINS.getValue(), "有则影响");
        values.put(NECESSARY.getValue(), "无则添加");
        values.put(DELETE.getValue(), "不可选择");
    }
}
