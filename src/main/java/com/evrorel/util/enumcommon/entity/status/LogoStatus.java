/*
 * Records which watermark an image carries as a byte: 0 for none, 1 and 2 for the two marks.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum LogoStatus {

    NONE((byte) 0),     //没有带任何水印

    M11((byte) 1),     //水印1-1

    M12((byte) 2),      //水印1-2
    ;

    private byte value;

    LogoStatus(byte v) {
        this.value = v;
    }

    public byte getValue() {
        return value;
    }
}
