/*
 * Single-bit flags for a designer's professional category. A lazily built, shared map from each
 * flag to a Chinese label is filled by init on the first getValues call.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ProfessionalCategory {
	NONE(0),HARD(0x1),SOFT(0x2),SYSTEM(0x4),OTHER(0x8);
	
	private int value;

	ProfessionalCategory(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	static LinkedHashMap<Integer, String> values = null;
    public static Map<Integer, String> getValues() {
	    if (values == null) {
	        init();
	    }
	    return values;
	}

    private synchronized static void init() {
	    // NONE (0) gets no entry, so getValues().get(0) is null and iterating the map yields only
	    // the four categories.
	    if (values == null) {
	    	values = new LinkedHashMap<Integer, String>();
	    	values.put(HARD.getValue(), "室内硬装设计师");
	    	values.put(SOFT.getValue(), "家具软装设计师");
	    	values.put(SYSTEM.getValue(), "设备系统设计师");
	    	values.put(OTHER.getValue(), "其他");
	    }
	}
}
