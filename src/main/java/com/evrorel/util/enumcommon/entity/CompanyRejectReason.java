/*
 * Reasons an uploaded picture is rejected, each with a byte code from 1 to 5. Labels go into one
 * shared map on the first getValues call, which fills the map directly inside the synchronized
 * getter rather than through a separate init.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum CompanyRejectReason{
	CLARITY((byte)1), NOTQUALIFIED((byte)2), NOTINTUNE((byte)3),SAMEPHOTO((byte)4),ILLEGALPHOTO((byte)5);

     private byte value;
     static LinkedHashMap<Byte,String> values = null;
	public byte getValue() {
		return value;
	}
	
	/**
	 * Changes the code on the shared constant for the whole process; a change made after getValues
	 * has run is not reflected in the map keys.
	 */
	public void setValue(byte value) {
		this.value = value;
	}

	CompanyRejectReason(byte value){
    	 this.value = value;
     }

     public static synchronized Map<Byte,String> getValues(){
    	if(values == null){
    		values = new LinkedHashMap<Byte,String>();
    		values.put(CLARITY.getValue(), "图片清晰度差");
    		values.put(NOTQUALIFIED.getValue(), "图片不合格（包括尺寸太小，有水印等情况）");
    		values.put(NOTINTUNE.getValue(), "图片与描述不一致");
    		values.put(SAMEPHOTO.getValue(), "图片已经存在");
    		values.put(ILLEGALPHOTO.getValue(), "图片不合法");
    	 }
    	 return values;
     }

}
