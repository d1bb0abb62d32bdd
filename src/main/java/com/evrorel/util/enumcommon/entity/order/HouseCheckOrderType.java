/*
 * Lazily builds and caches a one-entry map from the house-check sort code 0 to "h.time desc", for
 * callers that look up an ORDER BY fragment by getValue.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

public enum HouseCheckOrderType {

	TIME((byte) 0);

	static LinkedHashMap<Byte, String> columns = null;

	private byte value;

	HouseCheckOrderType(byte value) {
		this.value = value;
	}

	public byte getValue() {
		return this.value;
	}

	public static Map<Byte, String> getColumns() {
		if (null == columns) {
			columns = new LinkedHashMap<Byte, String>();
			columns.put(HouseCheckOrderType.TIME.getValue(), "h.time desc");
		}
		return columns;
	}
}
