/*
 * Gives each house type a power-of-two code from 1 to 32 and builds, on first request, an
 * insertion-ordered map from code to display label.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DecorationType {
	VILLA(1),LOFT(2),BIGHOUSE(4),NORMALHOUSER(8),SMALLHOUSE(16),PARTNEWHOUSE(32);
	static LinkedHashMap<Integer, String> values = null;
	private int value;
	
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	DecorationType(int value){
		this.value = value;
	}
	
	public static synchronized Map<Integer, String> getValues() {

		if (values == null) {
			init();
		}
		return values;
	}	
	/**
	 * Runs under the class lock and rechecks for null, so concurrent first calls fill the map only
	 * once. For example, getValues().get(4) yields the BIGHOUSE label.
	 */
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Integer, String>();
			values.put(VILLA.getValue(), "别墅");
			values.put(LOFT.getValue(), "复式楼");
			values.put(BIGHOUSE.getValue(), "大平层");
			values.put(NORMALHOUSER.getValue(), "普通住宅");	
			values.put(SMALLHOUSE.getValue(), "小户型");	
			values.put(PARTNEWHOUSE.getValue(), "局部翻新");			
		}
		
	}
}
