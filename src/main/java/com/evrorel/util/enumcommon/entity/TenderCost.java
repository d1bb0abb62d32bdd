/*
 * Codes a tender's budget range as one bit per range and keeps two lazily built, shared maps.
 * values maps each code to a Chinese range label, and selectedValues holds the same entries
 * preceded by a -1 placeholder.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 标书的预算信息
 * 
 * 
 */
public enum TenderCost {
	COST3_5((byte) 1),
	
	COST5_8((byte) 2),
	
	COST8_12((byte) 4),

	COST12_18((byte) 8),

	COST18_30((byte) 16),
	
	COST30_50((byte) 32),
	
	COST50_100((byte) 64),
	
	/**
	 * Its value is the OR of the seven range bits, 1|2|4|8|16|32|64 = 127, so it contains every
	 * other range's bit rather than a bit of its own.
	 */
	COST100((byte) (COST3_5.getValue()|COST5_8.getValue()|COST8_12.getValue()|COST12_18.getValue()|
			COST18_30.getValue()|COST30_50.getValue()|COST50_100.getValue())),

	;

	static LinkedHashMap<Byte, String> values = null;
	static LinkedHashMap<Byte, String> selectedValues = null;
	private byte value;

	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	TenderCost(byte value) {
		this.value = value;
	}
	
	public synchronized static Map<Byte,String> getValues(){
		if(values==null){
			init();
		}
		return values;
	}
	
	public synchronized static Map<Byte, String> getSelectedValues() {
		if (selectedValues==null) {
			initSelect();
		}
		return selectedValues;
	}
	
	private synchronized static void init(){
		if(values==null){
			values = new LinkedHashMap<Byte, String>();
			values.put(COST3_5.getValue(), "3-5万");
			values.put(COST5_8.getValue(), "5-8万");
			values.put(COST8_12.getValue(), "8-12万");
			values.put(COST12_18.getValue(), "12-18万");
			values.put(COST18_30.getValue(), "18-30万");
			values.put(COST30_50.getValue(), "30-50万");
			values.put(COST50_100.getValue(), "50-100万");
			values.put(COST100.getValue(), "100万以上");		
		}
	}
	
	private synchronized static void initSelect() {
		if (selectedValues==null) {
			selectedValues = new LinkedHashMap<Byte, String>();
			// The placeholder goes in first so it leads iteration. putAll then copies the eight
			// ranges through getValues, which re-enters the same class lock.
			selectedValues.put((byte)-1, "请选择预算");
			selectedValues.putAll(getValues());
		}
	}

}
