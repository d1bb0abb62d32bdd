/*
 * Company origin categories with int codes 0, 1, 2 and 4, plus a lazily built map of labels.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum CompanyType {

	NONE(0),DOMESTIC(1), IMPORT(2), JOINTVENTURE(4);

	private int value;

	static LinkedHashMap<Integer,String> values = null;

	CompanyType(int value) {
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

	private synchronized static void init() {
		// NONE (0) gets no entry, so a lookup of 0 returns null and iteration lists only three
		// types.
		if (values == null) {
			values = new LinkedHashMap<Integer,String>();
			values.put(DOMESTIC.getValue(), "国产");
			values.put(IMPORT.getValue(), "进口");
			values.put(JOINTVENTURE.getValue(), "合资");
		}

	}
}
