/*
 * Maps info-check sort codes (0 for category, 1 for modify time) to ORDER BY fragments. getColumns
 * builds the map on its first call and returns the cached one after that.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

public enum InfoCheckOrderType {
    //0.按分类排序 1.按修改时间排序
    CATEGORY((byte) 0),
    MODIFYTIME((byte) 1);

    static LinkedHashMap<Byte, String> columns = null;

    private byte value;

    InfoCheckOrderType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return this.value;
    }

    public static Map<Byte, String> getColumns() {
        if (null == columns) {
            columns = new LinkedHashMap<Byte, String>();
            // This fragment carries no direction, so SQL applies its default ascending order by
            // category id.
            columns.put(InfoCheckOrderType.CATEGORY.getValue(), "rel_info_category.category_id");
            columns.put(InfoCheckOrderType.MODIFYTIME.getValue(), "info_detail.modifyTime desc");
        }
        return columns;
    }
}
