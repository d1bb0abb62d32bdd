/*
 * Lazily builds, under the class lock, a one-entry map from tender-contact sort code 0 to "t.time
 * desc", which callers use as the ORDER BY fragment.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

public enum TenderContactOrderType {
	
	TIME((byte) 0);
	
	static LinkedHashMap<Byte,String> columns = null;
	
	private byte value;
	
	TenderContactOrderType(byte value) {
		this.value = value;
    }
	
	public byte getValue() {
        return this.value;
    }
	
	public static synchronized Map<Byte,String> getColumns(){
		if (null == columns) {
			columns = new LinkedHashMap<Byte, String>();
            columns.put(TenderContactOrderType.TIME.getValue(), "t.time desc");
		}
		return columns;
	}
}
