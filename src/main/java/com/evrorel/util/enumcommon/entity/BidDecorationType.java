package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kinds of decoration project with byte codes 1 to 7 and lazily cached display labels in code
 * order.
 */
public enum BidDecorationType {

	NEWHOUSE((byte) 1), OLDTONEW((byte) 2), OFFICE((byte) 3), SHOP((byte) 4), RESTAURANT(
			(byte) 5), HOTEL((byte) 6), OTHERS((byte) 7);

	private byte value;

	static LinkedHashMap<Byte, String> values = null;

	BidDecorationType(byte value) {
		this.value = value;
	}

	public byte getValue() {
		return value;
	}

	/**
	 * Every call after the first returns the same mutable map, so a change one caller makes to it
	 * is seen by all later callers.
	 */
	public static Map<Byte, String> getValues() {
		if (values == null) {
			init();
		}
		return values;

	}

	private synchronized static void init() {
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(NEWHOUSE.getValue(), "新房装修");
			values.put(OLDTONEW.getValue(), "旧房翻新");
			values.put(OFFICE.getValue(), "办公室装修");
			values.put(SHOP.getValue(), "店铺装修");
			values.put(RESTAURANT.getValue(), "餐厅装修");
			values.put(HOTEL.getValue(), "酒店装修");
			values.put(OTHERS.getValue(), "其他类型");
		}
	}
}
