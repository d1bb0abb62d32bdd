package com.evrorel.util.enumcommon.entity.status;

import java.util.LinkedHashMap;
import java.util.Map;

public enum TenderStatus {
    NORMAL((byte) 0),//pending 正在招标

    DRAFT((byte) 1),//draft 招标草稿

    EVALUATION((byte) 2),//offer 报价截至，平台方选标中

    CANCEL((byte) 3),//cancel 取消项目

    DELETE((byte) 4),//delete 删除

    SECONDPART((byte) 5),//secondpart 服务企业报名，等待服务合同签订

    /**
     * Code 9 is declared before 6, so ordinal() does not follow the value.
     */
    PINGBIAODRAFT((byte) 9),//平标草稿


    THIRDPART((byte) 6),//thirdpart 三方合同签订

    FINISH((byte) 7),//finish 三方合同已签

    REJECT((byte) 8),//reject审核拒绝

    ALL((byte) 16),//ALL 全状态
    ;

    /**
     * Built on the first getValues call; null means it is not built yet.
     */
    static LinkedHashMap<Byte, String> values = null;

    private byte value;

    TenderStatus(byte v) {
        this.value = v;
    }

    public byte getValue() {
        return value;
    }

    public static synchronized Map<Byte, String> getValues() {
        if (values == null) {
            init();
        }
        return values;
    }

    private static synchronized void init() {
        if (values == null) {
            // Iteration follows insertion, not code order, so REJECT (8) comes first; only these
            // five statuses get labels.
            values = new LinkedHashMap<>();
            values.put(REJECT.getValue(), "审批拒绝");
            values.put(NORMAL.getValue(), "正在招标");
            values.put(SECONDPART.getValue(), "服务竞标");
            values.put(THIRDPART.getValue(), "三方合同签订中");
            values.put(FINISH.getValue(), "合同已签");
        }
    }

}
