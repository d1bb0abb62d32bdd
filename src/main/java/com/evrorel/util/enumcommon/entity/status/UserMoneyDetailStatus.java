/*
 * Payment record state: 0 for paid, 1, 2 and 5 for offline or online approval steps, and 4 for
 * deleted.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 用户消费详情状态
 */
public enum UserMoneyDetailStatus {
    NORMAL((byte)0), //支付成功
    OFFLINEDRAFT((byte)1), //线下支付，正在审批
    REJECT((byte)2), //线下支付，审批被拒绝
    DELETE((byte)4), //删除
    ONLINEDRAFT((byte)5), //线上支付，正在审批，生成充值码前
    ;

    private byte value;
    UserMoneyDetailStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
