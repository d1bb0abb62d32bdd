/*
 * Product-property link state: None (0) while linked and DELETED (4) once removed, stored as a
 * byte.
 */
package com.evrorel.util.enumcommon.entity.status;

public enum RelProductPropertyStatus {
    None((byte) 0),//关联状态

    DELETED((byte)4)//删除状态
    ;

    private byte value;
    RelProductPropertyStatus(byte v){this.value=v;}

    public byte getValue() {
        return value;
    }
}
