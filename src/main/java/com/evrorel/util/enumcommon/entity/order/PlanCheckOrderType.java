/*
 * Maps plan-check sort codes (0 for user, 1 for modify time) to ORDER BY fragments. getColumns
 * builds the map on its first call and returns the cached copy afterwards.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

public enum PlanCheckOrderType {
	
	//0.按用户排序 1.按修改时间排序
	USER((byte) 0),
	MODIFYTIME((byte) 1);
	
	static LinkedHashMap<Byte,String> columns = null;
	
	private byte value;
	
	PlanCheckOrderType(byte value) {
		this.value = value;
    }
	
	public byte getValue() {
        return this.value;
    }
	
	public static Map<Byte,String> getColumns(){
		if (null == columns) {
			columns = new LinkedHashMap<Byte, String>();
            // No direction is given, so rows sort by ascending user id.
            columns.put(PlanCheckOrderType.USER.getValue(), "u.id");
            columns.put(PlanCheckOrderType.MODIFYTIME.getValue(), "cp.modifyTime desc");
		}
		return columns;
	}
}
