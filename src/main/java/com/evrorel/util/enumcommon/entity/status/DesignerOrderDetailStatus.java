/*
 * Marks a designer order detail as NORMAL (0) or OVERDUE (4); each constant keeps its byte in a
 * field that getValue returns.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 设计师约定详情状态
 */
public enum DesignerOrderDetailStatus {
    NORMAL((byte)0),
    OVERDUE((byte)4),
    ;

    private byte value;
    DesignerOrderDetailStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }}
