/*
 * Gives the three contract types codes 1, 2 and 4, and builds an ordered map from code to label on
 * first request.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ForemanWorkType {
	HALFPACKAGE(1),ALLINCLUSIVE(2),CLEARBAG(4);
	static LinkedHashMap<Integer, String> values = null;
	private int value;
	
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	ForemanWorkType(int value){
		this.value = value;
	}
	
	public static synchronized Map<Integer, String> getValues() {

		if (values == null) {
			init();
		}
		return values;
	}	
	/**
	 * Holds the class lock and rechecks for null, so the map is filled only once. Codes with no
	 * constant, such as 3, have no entry.
	 */
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Integer, String>();
			values.put(HALFPACKAGE.getValue(), "半包");
			values.put(ALLINCLUSIVE.getValue(), "全包");
			values.put(CLEARBAG.getValue(), "清包");			
		}
		
	}	
}
