/*
 * Gives each color scheme a byte code and builds three ordered label maps on demand. These are the
 * base map, plus filter and select maps that place a -1 entry ahead of a copy of the base map. The
 * public getters check for null without locking, and the synchronized builders recheck so each map
 * is filled only once.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum HouseColor {
	/**
	 * OTHERS is declared first but has code 9, which comes after the other eight colors.
	 */
	OTHERS((byte)9),WHITE((byte)1),YELLOW((byte)2),PURPLE((byte)3),BURLYWOOD((byte)4),PINK((byte)5),GRAY((byte)6),BLUEGREEN((byte)7), BLACKWHITE((byte)8);	
	static LinkedHashMap<Byte, String> values = null;
	static LinkedHashMap<Byte, String> filterValues = null;
	static LinkedHashMap<Byte, String> selectedValues = null;
	private byte value;
	
	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	HouseColor(byte value){
		this.value = value;
	}
	
	public static Map<Byte, String> getValues() {

		if (values == null) {
			init();
		}
		return values;
	}	
	
	public static Map<Byte, String> getFilterValues() {

		if (filterValues == null) {
			initFilter();
		}
		return filterValues;
	}
	
	public static Map<Byte, String> getSelectedValues() {

		if (selectedValues == null) {
			initSelect();
		}
		return selectedValues;
	}	

	/**
	 * OTHERS is inserted last, so iteration runs through codes 1 to 8 and then 9.
	 */
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(WHITE.getValue(), "白色");
			values.put(YELLOW.getValue(), "黄色");
			values.put(PURPLE.getValue(), "紫色");
			values.put(BURLYWOOD.getValue(), "原木色");	
			values.put(PINK.getValue(), "粉色");	
			values.put(GRAY.getValue(), "灰色");
			values.put(BLUEGREEN.getValue(), "蓝绿");	
			values.put(BLACKWHITE.getValue(), "黑白");
			values.put(OTHERS.getValue(), "其他");
		}
		
	}
	
	/**
	 * Calls getValues, which builds the base map first if needed, so iteration order is -1, then 1
	 * to 8, then 9.
	 */
	private static synchronized void initFilter() {
		if (filterValues == null) {
			filterValues = new LinkedHashMap<Byte, String>();
			filterValues.put((byte)-1,"所有色系");
			filterValues.putAll(getValues());		
		}		
	}
	
	private static synchronized void initSelect() {
		if (selectedValues == null) {
			selectedValues = new LinkedHashMap<Byte, String>();
			selectedValues.put((byte)-1,"请选择色系");
			selectedValues.putAll(getValues());		
		}		
	}

}
