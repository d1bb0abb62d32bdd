/*
 * Two reject reasons with byte codes 1 and 2, and a map from each code to its Chinese text, built
 * on the first call while the class lock is held.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum UserCompanyRejectReason {
	
	ERRORMESSAGE((byte)1),	
	ILLGEAL((byte)2);
	
	public byte getValue() {
		return value;
	}
	public void setValue(byte value) {
		// The map keys are read when the map is built, so a code changed here afterwards no longer
		// matches its key.
		this.value = value;
	}
	static LinkedHashMap<Byte, String> values=null;
	private byte value;
	UserCompanyRejectReason(byte value){
		this.value=value;
	}
	
	public static synchronized Map<Byte, String> getValues(){  
		if(values==null){  
        	values=new LinkedHashMap<Byte, String>();
        	values.put(ERRORMESSAGE.getValue(), "含有错误信息");  
            values.put(ILLGEAL.getValue(), "含有非法信息");  
        }  
        return values;  
	} 

}
