/*
 * Maps an ordering code to an ordering clause fragment, and getColumns builds that map under the
 * class lock on its first call. TIME, code 0, sorts by ct.time in descending order.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum TenderOrderType {
	
	TIME((byte)0)
	
	;
	
	private byte value;

	public byte getValue() {
		return value;
	}

	static LinkedHashMap<Byte, String> columns = null;

	public static synchronized Map<Byte, String> getColumns(){
		if (columns==null) {
			columns = new LinkedHashMap<Byte, String>();
			columns.put(TIME.getValue(), "ct.time desc");
		}
		return columns;
	}
	
	TenderOrderType(byte value) {
		this.value = value;
	}

}
