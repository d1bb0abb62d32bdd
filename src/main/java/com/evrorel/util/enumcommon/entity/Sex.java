/*
 * Maps sex to a nullable Boolean, false for male and true for female. A lazily built, shared map
 * goes from that Boolean to a Chinese label.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Sex{
	MALE(false),FEMALE(true), UNKNOWN(null);
	
	private Boolean value;
	
	
	
	static LinkedHashMap<Boolean, String> values = null;
	Sex(Boolean value){
		this.value=value;
	}
	
	public Boolean getValue() {
	    return value;
	}
	
    public static Map<Boolean, String> getValues() {
	    if (values == null) {
	        init();
	    }
	    return values;
	}
    

    private synchronized static void init() {
	    // UNKNOWN's null is never put in, so the map holds two entries and get(null) returns null.
	    if (values == null) {
	    	values = new LinkedHashMap<Boolean, String>();
	    	values.put(MALE.getValue(), "男");
	    	values.put(FEMALE.getValue(), "女");
	    }
	}
}
