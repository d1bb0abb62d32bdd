/*
 * Byte codes for kinds of user-degree events, and a lazily built map from each code to the degree
 * points that kind is worth.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.HashMap;
import java.util.Map;

public enum UserDegreeDetailType {
	
	CASEADD((byte)0),	
	LABELADD((byte)1),	
	LOGIN((byte)2),
	PHOTOLIKED((byte)3),
	
	IDEAPHOTOADD((byte)5),
	USERINFOSTEP1((byte)6),
	USERINFOSTEP2((byte)7),
	DESCRIPTIONSTEP1((byte)8),
	DESCRIPTIONSTEP2((byte)9),
	

	/**
	 * ADJUST is declared last but carries code 4, and it gets no entry in the degree map, so
	 * looking it up returns null.
	 */
	ADJUST((byte)4);
	
	public byte getValue() {
		return value;
	}
	private byte value;
	UserDegreeDetailType(byte value){
		this.value=value;
	}
	public static synchronized Map<Byte, Integer> getDegrees(){  
		if(values==null)	init();  
	    return values;  
	}  
	static Map<Byte, Integer> values=null;
	private static synchronized void init(){  
        if(values==null){  
        	// This is a HashMap, so iterating the points gives the keys in no fixed order.
        	values=new HashMap<Byte, Integer>();  
            // The four profile steps add up to 25 + 25 + 30 + 20 = 100 points.
            values.put(USERINFOSTEP1.getValue(), 25);  
            values.put(USERINFOSTEP2.getValue(), 25);  
            values.put(DESCRIPTIONSTEP1.getValue(), 30);  
            values.put(DESCRIPTIONSTEP2.getValue(), 20);  
            values.put(CASEADD.getValue(), 30);  
            values.put(LOGIN.getValue(), 1);  
            values.put(LABELADD.getValue(), 0);  
            values.put(PHOTOLIKED.getValue(), 0);
            values.put(IDEAPHOTOADD.getValue(), 0);
        }  
	}
	
}
