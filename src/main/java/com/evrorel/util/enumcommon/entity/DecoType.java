/*
 * Two knowledge categories, materials and technique, with int codes 7 and 8. Their labels are
 * cached in a map built on the first getValues call.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DecoType {

	MATER(7), TECHNOLOGY(8);

	static LinkedHashMap<Integer,String> values = null;
	private int value;

	DecoType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static Map<Integer,String> getValues(){
		if(values == null){
			init();
		}
		return values;
	}


	private synchronized static void  init(){
		if (values == null) {
			values = new LinkedHashMap<Integer,String>();
			values.put(MATER.getValue(), "建材知识");
			values.put(TECHNOLOGY.getValue(), "工艺知识");
		}
	}
}
