/*
 * Project state codes 0, 2, 4 and 8, where DRAFT, DELETED and WATERMARK each take one separate bit
 * and NORMAL takes none.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum ProjectStatus {
    NORMAL((byte)0),
    /**
     * 草稿
     */
    DRAFT((byte) 2),
    DELETED((byte)4),
    /**
     * 加入水印的
     */
    WATERMARK((byte)8),


    ;

    private byte value;
    ProjectStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
