/*
 * Maps each decoration-company sort option's int code (1 to 3) to an ORDER BY fragment. getValues
 * fills the map through init on first use and then keeps returning it. Insertion order is kept, so
 * iterating gives DEGREE, FINISHCASECOUNT, PROCESSCASECOUNT.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

/***
 * 装修公司查询排序类型
 *
 */
public enum DecorationCompanyOrder {

    DEGREE(1), //星级
    FINISHCASECOUNT(2),//竣工案例
    PROCESSCASECOUNT(3);//在建工程

    static LinkedHashMap<Integer, String> values = null;

    private int value;

    private DecorationCompanyOrder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Map<Integer, String> getValues() {
        if (values == null) {
            init();
        }
        return values;
    }

    private static void init() {
        if (values == null) {
            values = new LinkedHashMap<Integer, String>();
            // DEGREE sorts by two keys: recommended companies come first, then higher degree, both
            // descending.
            values.put(DEGREE.getValue(), "ud.isRecommend desc,s.degree desc");
            values.put(FINISHCASECOUNT.getValue(), "finishCaseCount desc");
            values.put(PROCESSCASECOUNT.getValue(), "processCaseCount desc");
        }
    }
}
