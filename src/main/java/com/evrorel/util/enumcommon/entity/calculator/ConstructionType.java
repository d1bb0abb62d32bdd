/*
 * Gives construction categories byte codes 0 to 8 and builds one code-to-label map on first use.
 * getValues is synchronized, checks the map for null and calls initMap, which checks again before
 * filling it. The map is therefore built once, and the same instance goes to every caller.
 */
package com.evrorel.util.enumcommon.entity.calculator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *工程类别
 */
public enum ConstructionType {
	TIANHUA((byte)1), QIANGMIAN((byte)2), DIMIAN((byte)3), MENCHUANG((byte)4), JIEJU((byte)5),
	SHUIDIAN((byte)6), QIANGRUODIAN((byte)7), JICHU((byte)8), OTHERS((byte)0);
	private byte value;
	ConstructionType(byte value) {
		this.value = value;
	}
	public byte getValue() {
		return this.value;
	}
	
	static LinkedHashMap<Byte,String> valuesMap = null;
	static ArrayList<Byte> valuesList = null;
	synchronized public static Map<Byte,String> getValues() {
		if(ConstructionType.valuesMap == null) {
			ConstructionType.initMap();
		}
		return ConstructionType.valuesMap;
	}

	
	/**
	 * OTHERS has the lowest code, 0, but is inserted last. Iteration therefore yields codes 1 to 8
	 * first and 0 at the end.
	 */
	synchronized private static void initMap() {
		if(ConstructionType.valuesMap == null) {
			ConstructionType.valuesMap = new LinkedHashMap<Byte,String>();
			ConstructionType.valuesMap.put(TIANHUA.getValue(), "天花工程");
			ConstructionType.valuesMap.put(QIANGMIAN.getValue(), "墙面工程");
			ConstructionType.valuesMap.put(DIMIAN.getValue(), "地面工程");
			ConstructionType.valuesMap.put(MENCHUANG.getValue(), "门窗工程");
			ConstructionType.valuesMap.put(JIEJU.getValue(), "洁具五金");
			ConstructionType.valuesMap.put(SHUIDIAN.getValue(), "水电工程");
			ConstructionType.valuesMap.put(QIANGRUODIAN.getValue(), "强弱电工程");
			ConstructionType.valuesMap.put(JICHU.getValue(), "基础工程");
			ConstructionType.valuesMap.put(OTHERS.getValue(), "其他工程");
		}
	}
}
