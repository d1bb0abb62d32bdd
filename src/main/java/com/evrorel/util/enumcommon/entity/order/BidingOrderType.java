/*
 * Maps each bidding sort option's byte code to an SQL ORDER BY fragment. getValues builds the map
 * through init on first use and returns the cached map afterwards. Callers look up a fragment by
 * the code from getValue; for example, code 2 gives "bidingCount desc".
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 需求投标排序类型
 *
 */
public enum BidingOrderType {
	
	/**
	 * 按发布时间排序
	 */
	TIME((byte) 1),
	
	/**
	 * 按案例数量排序
	 */
	PROCESSCASECOUNT((byte) 2);
	
	static LinkedHashMap<Byte, String> values = null;
	
	private byte value;
	
	BidingOrderType(byte value) {
		this.value = value;
	}
	
	/**
	 * 获取排序标识
	 * @return
	 */
	public byte getValue() {
		return this.value;
	}
	
	/**
	 * 获取排序类型
	 * @return
	 */
	public static Map<Byte, String> getValues() {
		if (values == null) {
			init();
		}
		return values;
	}
	
	private static void init() {
		// The second null check means a call to init made after the map exists leaves the map as
		// it is.
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(TIME.getValue(), "t.time desc");
			values.put(PROCESSCASECOUNT.getValue(), "bidingCount desc");
		}
	}
}
