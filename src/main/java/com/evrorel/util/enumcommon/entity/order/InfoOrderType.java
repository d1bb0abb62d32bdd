/*
 * Maps article sort codes (0 for view count, 1 for upload time) to ORDER BY fragments. getColumns
 * creates the map on its first call and returns it from then on.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

/***
 *  资讯排序类型
 */
public enum InfoOrderType {

    VIEWCOUNT((byte) 0),//浏览数量
    UPLOADTIME((byte) 1);//上传时间

    static LinkedHashMap<Byte, String> columns = null;

    private byte value;

    InfoOrderType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return this.value;
    }

    public static Map<Byte, String> getColumns() {
        if (null == columns) {
            columns = new LinkedHashMap<Byte, String>();
            columns.put(InfoOrderType.VIEWCOUNT.getValue(), "status_info.viewCount desc");
            // Code 1 sorts by the modifyTime column of info_detail, newest first.
            columns.put(InfoOrderType.UPLOADTIME.getValue(), "info_detail.modifyTime desc");
        }
        return columns;
    }
}
