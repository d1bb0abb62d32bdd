/*
 * Six tender types, each holding a byte code from 1 to 6, plus a lazily built map from each code
 * to its Chinese label. Iteration follows insertion order, so keys come out 1 through 6.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum TenderType {
	
	QINGBAO((byte)1),	
	BANBAO((byte)2),	
	JIANCHAI((byte)3),	
	JIAJU((byte)4),	
	JIADIAN((byte)5),	
	JIASHI((byte)6);
	
	
	static LinkedHashMap<Byte, String> values=null;
	
	public byte getValue() {
		return value;
	}
	private byte value;
	TenderType(byte value){
		this.value=value;
	}
	public static Map<Byte, String> getValues(){  
		// The map is built on the first call. init checks for null again under its lock, so two
		// first callers cannot both build it. Every caller gets the same live map.
		if(values==null)	init();  
	        return values;  
	} 
	private static synchronized void init(){  
        if(values==null){  
        	values=new LinkedHashMap<Byte, String>();
        	values.put(QINGBAO.getValue(), "清包");  
            values.put(BANBAO.getValue(), "半包");  
            values.put(JIANCHAI.getValue(), "建材");  
            values.put(JIAJU.getValue(), "家具");
            values.put(JIADIAN.getValue(), "家电");
            values.put(JIASHI.getValue(), "家饰");
        }  
	}	
}
