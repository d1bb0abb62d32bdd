/*
 * Brackets of working years with codes 0 to 4, and a lazily built map from each code to a Chinese
 * label, kept in insertion order 1 to 4.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum WorkYearType {
	/**
	 * OTHERS (0) gets no label, so looking up code 0 in the map returns null.
	 */
	OTHERS((byte)0),
	LESSTHANONE((byte)1),	
	ONETOFIVE((byte)2),	
	FIVETOTEN((byte)3),	
	MORETHANTEN((byte)4);
	
	static LinkedHashMap<Byte, String> values=null;
	
	public byte getValue() {
		return value;
	}
	public void setValue(byte value) {
		// init reads each code when the map is built, so a code changed here afterwards leaves the
		// old key in the map.
		this.value = value;
	}
	private byte value;
	WorkYearType(byte value){
		this.value=value;
	}
	public static Map<Byte, String> getValues(){  
		if(values==null)	init();  
	        return values;  
	} 
	private static synchronized void init(){  
        if(values==null){  
        	values=new LinkedHashMap<Byte, String>();  
            values.put(LESSTHANONE.getValue(), "1年以下");  
            values.put(ONETOFIVE.getValue(), "1到5年"); 
            values.put(FIVETOTEN.getValue(), "5到10年");
            values.put(MORETHANTEN.getValue(), "10年以上");
            
        }  
	}


}
