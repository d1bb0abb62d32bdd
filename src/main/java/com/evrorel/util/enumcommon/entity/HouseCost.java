/*
 * Numbers the budget bands 1 to 6 and offers three ordered maps over them. These are full range
 * labels, shorter mobile labels built in the same step, and a select map headed by a -1 prompt.
 * The getters check for null and defer to synchronized builders that recheck before filling.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum HouseCost {
	LESSTHANFIVE((byte)1),FIVETOTEN((byte)2),TENTOTWENTY((byte)3),TWENTYTOFIFTY((byte)4),FIFTYTOHUNDARD((byte)5),MORETHANHUNDARD((byte)6);	
	static LinkedHashMap<Byte, String> values = null;
	static LinkedHashMap<Byte, String> mobileValues = null;
	static LinkedHashMap<Byte, String> selectedValues = null;
	private byte value;
	
	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	HouseCost(byte value){
		this.value = value;
	}
	
	public static Map<Byte, String> getValues() {

		if (values == null) {
			init();
		}
		return values;
	}	
	
	/**
	 * Uses init because mobileValues is only ever assigned there, together with values.
	 */
	public static Map<Byte, String> getMobileValues() {

		if (mobileValues == null) {
			init();
		}
		return mobileValues;
	}
	
	public static Map<Byte, String> getSelectedValues() {

		if (selectedValues == null) {
			initSelect();
		}
		return selectedValues;
	}	

	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(LESSTHANFIVE.getValue(), "5万以下");
			values.put(FIVETOTEN.getValue(), "5到10万");
			values.put(TENTOTWENTY.getValue(), "10到20万");
			values.put(TWENTYTOFIFTY.getValue(), "20到50万");	
			values.put(FIFTYTOHUNDARD.getValue(), "50到100万");	
			values.put(MORETHANHUNDARD.getValue(), "100万以上");	
			
			// Each mobile label is a single figure rather than a range. Codes 2 to 5 show the
			// upper end of their range, so code 2 reads as the 10 figure.
			mobileValues = new LinkedHashMap<Byte, String>();
			mobileValues.put(LESSTHANFIVE.getValue(), "5万以下");
			mobileValues.put(FIVETOTEN.getValue(), "10万");
			mobileValues.put(TENTOTWENTY.getValue(), "20万");
			mobileValues.put(TWENTYTOFIFTY.getValue(), "50万");	
			mobileValues.put(FIFTYTOHUNDARD.getValue(), "100万");	
			mobileValues.put(MORETHANHUNDARD.getValue(), "150万");				
		}
		
	}
	
	/**
	 * Puts -1 first, then copies all six bands from getValues, which builds them if needed.
	 */
	private static synchronized void initSelect() {
		if (selectedValues == null) {
			selectedValues = new LinkedHashMap<Byte, String>();
			selectedValues.put((byte)-1,"请选择预算");
			selectedValues.putAll(getValues());		
		}		
	}	


}
