/*
 * Numbers the handbook upload categories 1 to 8 and maps each number to a path segment name.
 * getPath resolves either a constant or a raw number through the lazily built map that getValues
 * returns.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum HandbookUploadType {
	WATERPIPE(1),ELECTRICITY(2),DESIGN(3),CONTRACT(4),CHECK(5), ACCOUNT(6),REPAIR(7),HOUSETYPE(8);
	static LinkedHashMap<Integer, String> values = null;
	private Integer value;	
	
	HandbookUploadType(Integer value){
		this.value = value;
	}		

	public Integer getValue() {
		return value;
	}
	
	public static synchronized Map<Integer, String> getValues(){
		if (values == null) {
			init();
		}
		return values;
	}
	
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Integer, String>();
			values.put(WATERPIPE.getValue(), "waterpipe");
			values.put(ELECTRICITY.getValue(), "electricity");
			values.put(DESIGN.getValue(), "design");
			values.put(CONTRACT.getValue(), "contract");
			values.put(CHECK.getValue(), "check");
			values.put(ACCOUNT.getValue(), "account");	
			values.put(REPAIR.getValue(), "repair");
			values.put(HOUSETYPE.getValue(), "houseType");
		}		
	}
	
	/**
	 * A null argument fails with NullPointerException when getValue is called on it.
	 */
	public static String getPath(HandbookUploadType handbookUploadType){
		Integer value = handbookUploadType.getValue();
		return getPath(value);
	}
	
	/**
	 * Returns null for numbers without an entry. For example, getPath(3) gives "design" and
	 * getPath(9) gives null.
	 */
	public static String getPath(Integer value){
		Map<Integer, String> map = getValues();
		if (map.containsKey(value)) {
			return map.get(value);
		} else {
			return null;
		}
	}

}
