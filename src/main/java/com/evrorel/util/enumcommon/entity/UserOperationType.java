/*
 * Four user operations with byte codes 0, 1, 2 and 4, and a lazily built map from each code to the
 * points it is worth, kept in insertion order.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum UserOperationType {
	ADDCASEPROJECT((byte)0),	
	ADDLABEL((byte)1),	
	LOGIN((byte)2),
	/**
	 * No constant uses code 3, so looking up 3 in the points map returns null.
	 */
	LIKECOUNTADD((byte)4);
	
	public byte getValue() {
		return value;
	}
	private byte value;
	UserOperationType(byte value){
		this.value=value;
	}
	static LinkedHashMap<Byte, Integer> values=null;
	public static Map<Byte, Integer> getValues(){  
		if(values==null)	init();  
	        return values;  
	} 
	private static synchronized void init(){  
        if(values==null){  
        	values=new LinkedHashMap<Byte, Integer>();  
        	values.put(ADDCASEPROJECT.getValue(), 50);  
        	values.put(ADDLABEL.getValue(), 10);  
        	values.put(LOGIN.getValue(), 1);  
        	values.put(LIKECOUNTADD.getValue(), 1);
        }  
	}
}
