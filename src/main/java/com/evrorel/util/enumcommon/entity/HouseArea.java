/*
 * Defines floor-area bands with byte codes 0 to 7 and serves several label maps over them, each
 * built lazily. These are full labels, shorter mobile labels, filter and select lists that put a
 * -1 entry first, and lists of keyword strings per band. The filter and select maps copy from
 * getValues, so building them also builds the base maps. Every getter and builder synchronizes on
 * the class, and each builder rechecks for null so a map is filled only once.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum HouseArea {

	OTHERS((byte)0),LT40((byte)1),BT41_60((byte)2),BT61_90((byte)3),BT91_120((byte)4),BT121_150((byte)5),
	BT151_200((byte)6),MT201((byte)7);
	
	/**
	 * The five maps stay null until first requested; init fills values and mobileValues together.
	 */
	static LinkedHashMap<Byte, String> values = null;
	static LinkedHashMap<Byte, String> filterValues = null;
	static LinkedHashMap<Byte, String> selectedValues = null;
	static LinkedHashMap<Byte, List<String>> tdkMappingValues = null;
	static LinkedHashMap<Byte, String> mobileValues = null;
	private byte value;
	
	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	HouseArea(byte value){
		this.value = value;
	}
	
	/**
	 * Calls init rather than a builder of its own, because init fills mobileValues alongside
	 * values.
	 */
	public static synchronized Map<Byte, String> getMobileValues() {
		if (mobileValues == null) {
			init();
		}
		return mobileValues;
	}	

	public static synchronized Map<Byte, String> getValues() {
		if (values == null) {
			init();
		}
		return values;
	}	

	public static synchronized Map<Byte, String> getFilterValues() {

		if (filterValues == null) {
			initFilter();
		}
		return filterValues;
	}
	
	public static synchronized Map<Byte, String> getSelectedValues() {

		if (selectedValues == null) {
			initSelect();
		}
		return selectedValues;
	}
	
	public static synchronized Map<Byte, List<String>> getTdkMappingValues() {

		if (tdkMappingValues == null) {
			initTdkMapping();
		}
		return tdkMappingValues;
	}
	
	/**
	 * Each list is an anonymous ArrayList subclass filled in an instance initializer. OTHERS (code
	 * 0) gets no entry, so a lookup for 0 returns null.
	 */
	private static synchronized void initTdkMapping() {
		if (tdkMappingValues == null) {
			tdkMappingValues = new LinkedHashMap<Byte, List<String>>();
			tdkMappingValues.put(LT40.getValue(), new ArrayList<String>() {
				{
					add("30小户型");
					add("40小户型");
				}
			});
			tdkMappingValues.put(BT41_60.getValue(), new ArrayList<String>() {
				{
					add("50小户型");
					add("60小户型");
				}
			});
			tdkMappingValues.put(BT61_90.getValue(), new ArrayList<String>() {
				{
					add("70小户型");
					add("80小户型");
					add("90小户型");
				}
			});
			tdkMappingValues.put(BT91_120.getValue(), new ArrayList<String>() {
				{
					add("100平");
				}
			});
			tdkMappingValues.put(BT121_150.getValue(), new ArrayList<String>() {
				{
					add("120平");
				}
			});
			tdkMappingValues.put(BT151_200.getValue(), new ArrayList<String>() {
				{
					add("150平");
				}
			});
			tdkMappingValues.put(MT201.getValue(), new ArrayList<String>() {
				{
					add("200平");
				}
			});
		}
	}
		
	/**
	 * Guards on values alone. Both maps are assigned in the same locked call, so mobileValues is
	 * non-null whenever values is. OTHERS is left out of both maps.
	 */
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(LT40.getValue(), "40平以下");
			values.put(BT41_60.getValue(), "41到60平");
			values.put(BT61_90.getValue(), "61到90平");
			values.put(BT91_120.getValue(), "91到120平");
			values.put(BT121_150.getValue(), "121到150平");
			values.put(BT151_200.getValue(), "151到200平");
			values.put(MT201.getValue(), "201平以上");			
			
			mobileValues = new LinkedHashMap<Byte, String>();
			mobileValues.put(LT40.getValue(), "40以下");
			mobileValues.put(BT41_60.getValue(), "41-60");
			mobileValues.put(BT61_90.getValue(), "61-90");
			mobileValues.put(BT91_120.getValue(), "91-120");
			mobileValues.put(BT121_150.getValue(), "121-150");
			mobileValues.put(BT151_200.getValue(), "151-200");
			mobileValues.put(MT201.getValue(), "201以上");			
		}
		
	}
	
	/**
	 * The -1 key is put first so it leads iteration, followed by codes 1 to 7 in the order init
	 * inserted them. The call to getValues reenters the class lock that is already held.
	 */
	private static synchronized void initFilter() {
		if (filterValues == null) {
			filterValues = new LinkedHashMap<Byte, String>();
			filterValues.put((byte)-1,"所有面积");
			filterValues.putAll(getValues());		
		}		
	}
	
	/**
	 * Same layout as the filter map, differing only in the label for -1.
	 */
	private static synchronized void initSelect() {
		if (selectedValues == null) {
			selectedValues = new LinkedHashMap<Byte, String>();
			selectedValues.put((byte)-1,"请选择面积");
			selectedValues.putAll(getValues());		
		}		
	}

}
