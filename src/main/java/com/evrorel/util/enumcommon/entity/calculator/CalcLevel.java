/*
 * Gives the three settlement-level constants byte codes 1 to 3 and offers them as a code-to-label
 * map and a code list. Each structure is built on first request, and each getter returns the same
 * shared instance to every caller. Each getter checks its field for null and calls a synchronized
 * init that checks again, so the structure is filled only once.
 */
package com.evrorel.util.enumcommon.entity.calculator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *结算等级
 */
public enum CalcLevel {
	HIGHLEVEL((byte)1), MIDDLELEVEL((byte)2), LOWLEVEL((byte)3);
	private byte value;
	CalcLevel(byte value) {
		this.value = value;
	}
	public byte getValue() {
		return this.value;
	}
	
	/**
	 * A LinkedHashMap keeps insertion order, so iterating the map or the list yields HIGHLEVEL,
	 * MIDDLELEVEL, LOWLEVEL (1, 2, 3).
	 */
	static LinkedHashMap<Byte,String> valuesMap = null;
	static ArrayList<Byte> valuesList = null;
	public static Map<Byte,String> getValues() {
		if(CalcLevel.valuesMap == null) {
			CalcLevel.initMap();
		}
		return CalcLevel.valuesMap;
	}
	
	public static List<Byte> getValuesList() {
		if(CalcLevel.valuesList == null) {
			CalcLevel.initList();
		}
		return CalcLevel.valuesList;
	}
	
	synchronized private static void initMap() {
		if(CalcLevel.valuesMap == null) {
			CalcLevel.valuesMap = new LinkedHashMap<Byte,String>();
			CalcLevel.valuesMap.put(HIGHLEVEL.getValue(), "高");
			CalcLevel.valuesMap.put(MIDDLELEVEL.getValue(), "中");
			CalcLevel.valuesMap.put(LOWLEVEL.getValue(), "低");
		}
	}
	
	synchronized private static void initList() {
		if(CalcLevel.valuesList == null) {
			CalcLevel.valuesList = new ArrayList<Byte>();
			CalcLevel.valuesList.add(HIGHLEVEL.getValue());
			CalcLevel.valuesList.add(MIDDLELEVEL.getValue());
			CalcLevel.valuesList.add(LOWLEVEL.getValue());
		}
	}
}
