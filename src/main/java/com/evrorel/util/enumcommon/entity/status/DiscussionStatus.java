/*
 * Codes a discussion topic as normal (0), marked good (1) or deleted (4); the byte passed to the
 * constructor is what getValue returns.
 */
package com.evrorel.util.enumcommon.entity.status;

/**
 * 圈子话题状态
 */
public enum DiscussionStatus {
    /**
     * 普通话题
     */
    NORMAL((byte)0),
    /**
     * 精华话题
     */
    GOOD((byte)1),
    /**
     * 被删除的话题
     */
    DELETE((byte)4),
    ;

    private byte value;
    public byte getValue() {
        return value;
    }

    DiscussionStatus(byte value) {
        this.value = value;
    }


}
