/*
 * Maps each budget band to a numeric code and, through getValues, to a display label. The labels
 * are kept in ascending band order in a map that is built lazily.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DecorationCost {
	/**
	 * Codes are distinct powers of two from 1 to 128, so each band occupies its own bit.
	 */
	COST_3_5(1),COST_5_8(2),COST_8_12(4),COST_12_18(8),COST_18_30(16),COST_30_50(32),COST_50_100(64),COST_100(128);
	static LinkedHashMap<Integer, String> values = null;
	private int value;
	
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	DecorationCost(int value){
		this.value = value;
	}
	
	/**
	 * Builds the map on the first call and returns the same instance after that. Each label is
	 * keyed by the getValue result read when the map is built.
	 */
	public static synchronized Map<Integer, String> getValues() {

		if (values == null) {
			init();
		}
		return values;
	}	
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Integer, String>();
			values.put(COST_3_5.getValue(), "3-5万");
			values.put(COST_5_8.getValue(), "5-8万");
			values.put(COST_8_12.getValue(), "8-12万");
			values.put(COST_12_18.getValue(), "12-18万");	
			values.put(COST_18_30.getValue(), "18-30万");	
			values.put(COST_30_50.getValue(), "30-50万");
			values.put(COST_50_100.getValue(), "50-100万");
			values.put(COST_100.getValue(), "100万以上");			
		}
		
	}	
}
