/*
 * Gives byte codes 0 to 4 to the ways a material quantity is taken: two decimals truncated,
 * ceiling, floor, rounding, or a composite rule, as the labels describe. It builds a code-to-label
 * map and a code list on first use. Each synchronized getter checks its own field for null and
 * calls its own init, which checks again. The map and the list are built separately, so asking for
 * one does not build the other.
 */
package com.evrorel.util.enumcommon.entity.calculator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *材料取值类型
 */
public enum MaterialValueType {
	DEFAULT((byte)0), CEIL((byte)1), FLOOR((byte)2), ROUND((byte)3), COMPOSITE((byte)4);
	private byte value;
	MaterialValueType(byte value) {
		this.value = value;
	}
	public byte getValue() {
		return this.value;
	}
	
	static LinkedHashMap<Byte,String> valuesMap = null;
	static ArrayList<Byte> valueList = null;
	static ArrayList<Byte> valuesList = null;
	synchronized public static Map<Byte,String> getValues() {
		if(MaterialValueType.valuesMap == null) {
			MaterialValueType.initMap();
		}
		return MaterialValueType.valuesMap;
	}
	
	/**
	 * Returns valueList, which initList fills in code order 0 to 4.
	 */
	synchronized public static List<Byte> getValuesList() {
		if(MaterialValueType.valueList == null) {
			MaterialValueType.initList();
		}
		return MaterialValueType.valueList;
	}
	
	synchronized private static void initMap() {
		if(MaterialValueType.valuesMap == null) {
			MaterialValueType.valuesMap = new LinkedHashMap<Byte,String>();
			MaterialValueType.valuesMap.put(DEFAULT.getValue(), 
					"默认(保留小数点两位，后边直接截断)");
			MaterialValueType.valuesMap.put(CEIL.getValue(), "向上取整");
			MaterialValueType.valuesMap.put(FLOOR.getValue(), "向下取整");
			MaterialValueType.valuesMap.put(ROUND.getValue(), "四舍五入取整");
			// The COMPOSITE label describes keeping two decimals within each space and taking
			// whole numbers only when the total is settled.
			MaterialValueType.valuesMap.put(COMPOSITE.getValue(), 
					"综合取整(每个空间内保留两位小数，整体结算时取整)");
		}
	}
	
	synchronized private static void initList() {
		if(MaterialValueType.valueList == null) {
			MaterialValueType.valueList = new ArrayList<Byte>();
			MaterialValueType.valueList.add(MaterialValueType.DEFAULT.getValue());
			MaterialValueType.valueList.add(MaterialValueType.CEIL.getValue());
			MaterialValueType.valueList.add(MaterialValueType.FLOOR.getValue());
			MaterialValueType.valueList.add(MaterialValueType.ROUND.getValue());
			MaterialValueType.valueList.add(MaterialValueType.COMPOSITE.getValue());
		}
	}
}
