/*
 * Codes the stage a company has reached on a bid as bytes 0 to 5, from not yet notified through to
 * signed or abandoned by the owner. getValues calls init only while its shared map of Chinese
 * status labels is still null.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum RelBidCompanyStatus {
	UNNOTICED((byte)0),NOTICED((byte)1),TESTED((byte)2),PRICED((byte)3),SIGNED((byte)4),QUIT((byte)5);
	
	static LinkedHashMap<Byte, String> values = null;
	private byte value;

	RelBidCompanyStatus(byte value) {
		this.value = value;
	}

	public byte getValue() {
		return value;
	}
	
	public static Map<Byte,String> getValues(){
		if(values==null){
			init();
		}
		return values;
	}
	
	private synchronized static void init(){
		if(values==null){
			values = new LinkedHashMap<Byte, String>();
			values.put(UNNOTICED.getValue(),"未通知");
			values.put(NOTICED.getValue(),"已通知");
			values.put(TESTED.getValue(),"已量房");
			values.put(PRICED.getValue(),"已报价");
			values.put(SIGNED.getValue(),"已签约");
			values.put(QUIT.getValue(),"业主放弃");
		}
	}
}
