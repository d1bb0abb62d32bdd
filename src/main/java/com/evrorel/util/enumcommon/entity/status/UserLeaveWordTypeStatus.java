/*
 * Classifies a left message by kind with consecutive bytes 0 to 3: ordinary note, private note,
 * system message and project comment.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum UserLeaveWordTypeStatus {
    LEAVEWORD((byte) 0),      //留言
    SECRET((byte) 1),      //悄悄话
    SYSTEM((byte) 2),      //系统消息
    DECORATIONDISCUSSION((byte) 3),      //普通公司的项目评论
    ;

    private byte value;

    UserLeaveWordTypeStatus(byte v) {
        this.value = v;
    }

    public byte getValue() {
        return value;
    }
}
