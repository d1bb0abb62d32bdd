/*
 * Byte codes 1 to 4 for when decoration is planned, from within a month to no current plan. The
 * labels are cached lazily in an insertion-ordered map.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum BidDecorationDate {
	THISMONTH((byte)1),ONETOTHREEMONTH((byte)2),THREETOSIXMONTH((byte)3),UNCONFIMED((byte)4);
	private byte value;
	
	static LinkedHashMap<Byte,String> values = null;
	
	BidDecorationDate(byte value){
		this.value = value;
	}

	public byte getValue() {
		return value;
	}
	
    public static Map<Byte,String> getValues(){
    	 if(values == null){
    		 init();
    	 }
    	 return values;
    }
	
	/**
	 * Fills the map once; the null check makes any later call do nothing.
	 */
	private synchronized static void init(){
		
		if (values == null) {
			values = new LinkedHashMap<Byte,String>();
			values.put(THISMONTH.getValue(), "准备一个月内装修");
			values.put(ONETOTHREEMONTH.getValue(), "准备一至三个月内装修");
			values.put(THREETOSIXMONTH.getValue(), "准备三至六个月内装修");
			values.put(UNCONFIMED.getValue(), "暂时没有装修计划");
		  }
		}
}
