/*
 * Sort orders for discussion-board posts, as byte codes. A lazily built map gives each order a
 * Chinese label, and parse turns a stored byte back into a constant.
 */
package com.evrorel.util.enumcommon.logic;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 帖子排序规则
 */
public enum DisboardOrderBy {
    LASTREPLYTIME((byte)0),
    TIME((byte)1),
    REPLYCOUNT((byte)2),
    VIEWCOUNT((byte)3);

    static LinkedHashMap<Byte, String> values = null;

    private byte value;

    DisboardOrderBy(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /**
     * Builds the label map on the first call inside this synchronized method and returns that same
     * instance afterwards.
     */
    public static synchronized Map<Byte, String> getValues(){
        if (values == null) {
            values = new LinkedHashMap<>();
            values.put(LASTREPLYTIME.getValue(), "最新回复");
            values.put(TIME.getValue(), "最新帖子");
            values.put(REPLYCOUNT.getValue(), "最热帖子");
            values.put(VIEWCOUNT.getValue(), "人气之王");
        }

        return values;
    }

    /**
     * Any byte other than 1, 2 or 3 falls back to LASTREPLYTIME; for example parse((byte)9) and
     * parse((byte)0) both return LASTREPLYTIME.
     */
    public static DisboardOrderBy parse(byte value){
        return value==TIME.getValue() ? TIME : (value==REPLYCOUNT.getValue() ? REPLYCOUNT: (value==VIEWCOUNT.getValue() ? VIEWCOUNT:LASTREPLYTIME) );
    }
}
