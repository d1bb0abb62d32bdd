/*
 * Trade types for workers with codes 0 to 7, and a lazily built map from each code to its Chinese
 * trade name, kept in insertion order.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum WorkType {
	/**
	 * NONE (0) has no label in the map, so looking up code 0 returns null, while codes 1 to 7 each
	 * have one.
	 */
	NONE((byte)0),
	PIUMBER((byte)1),	
	ELECTRICIAN((byte)2),	
	BRICKLAYER((byte)3),	
	WOODWORKING((byte)4),	
	PAINTER((byte)5),	
	GARDENER((byte)6),
	OTHER((byte)7);
	
	
	static LinkedHashMap<Byte, String> values=null;
	
	public byte getValue() {
		return value;
	}
	private byte value;
	WorkType(byte value){
		this.value=value;
	}
	public static Map<Byte, String> getValues(){  
		if(values==null)	init();  
	        // Every caller shares the one map instance returned here.
	        return values;  
	} 
	private static synchronized void init(){  
        if(values==null){  
        	values=new LinkedHashMap<Byte, String>();  
            values.put(PIUMBER.getValue(), "水暖工");  
            values.put(ELECTRICIAN.getValue(), "水电工");  
            values.put(BRICKLAYER.getValue(), "泥瓦工");  
            values.put(WOODWORKING.getValue(), "木工");  
            values.put(PAINTER.getValue(), "油漆工");  
            values.put(GARDENER.getValue(), "防水工");  
            values.put(OTHER.getValue(), "公共");  
        }  
	}


}
