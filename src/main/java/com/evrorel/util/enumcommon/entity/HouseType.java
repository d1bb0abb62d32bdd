/*
 * Assigns byte codes to apartment layouts and serves four lazily built Chinese label tables keyed
 * by those codes: full labels, a coarser filter list, a selection list with a -1 prompt, and alias
 * lists. Each getter is synchronized, builds its table on first use and then returns the cached
 * map.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum HouseType {
	
	ONEROOMONEHALL((byte) 1),
	TWOROOMSONEHALL((byte) 2),
	/**
	 * The two-hall variants use codes 21 and 41 rather than continuing the sequence. They appear
	 * only in values and selectedValues.
	 */
	TWOROOMSTWOHALL((byte) 21),
	THREEROOMSONEHALL((byte) 4),
	THREEROOMSTWOHALL((byte) 41),
	MULTIPLEORLOFT((byte) 6),
	VILLA((byte) 7),
	FLATFLOOR((byte) 8),
	OTHERS((byte) 9),
	
	
	;
	private byte value;
	public byte getValue() {
		return value;
	}
	public void setValue(byte value) {
		this.value = value;
	}
	
	private HouseType(byte value) {
		this.value = value;
	}
	
	public synchronized static Map<Byte,String> getValues()
	{
		if(values==null) init();
		return values;
	}
	
	public synchronized static Map<Byte,String> getFilterValues()
	{
		if(filterValues==null) initFilter();
		return filterValues;
	}
	
	public synchronized static Map<Byte,String> getSelectedValues()
	{
		if(selectedValues==null) initSelect();
		return selectedValues;
	}
	
	static LinkedHashMap<Byte,String> values=null;
	static LinkedHashMap<Byte,String> filterValues=null;
	static LinkedHashMap<Byte,String> selectedValues=null;
	
	static LinkedHashMap<Byte,List<String>> tdkMappingValues=null;
	
	public synchronized static Map<Byte,List<String>> getTdkMappingValues()
	{
		if(tdkMappingValues==null)
		{
			initTdkMapping();
		}
		return tdkMappingValues;
	}
	
	private synchronized static void initTdkMapping()
	{
		if(tdkMappingValues==null)
		{
			// Alias lists cover six layouts. FLATFLOOR (8) carries four-room terms, matching its
			// four-room label in values.
			tdkMappingValues=new LinkedHashMap<>();
			tdkMappingValues.put(ONEROOMONEHALL.getValue(), new ArrayList<String>(){{add("一居室");add("小户型");}});
			tdkMappingValues.put(TWOROOMSONEHALL.getValue(), new ArrayList<String>(){{add("两室一厅");add("两室两厅");}});
			tdkMappingValues.put(THREEROOMSONEHALL.getValue(), new ArrayList<String>(){{add("三室一厅");add("三房两厅");}});
			tdkMappingValues.put(FLATFLOOR.getValue(), new ArrayList<String>(){{add("四房两厅");add("四房二厅");add("四房一厅");}});
			tdkMappingValues.put(MULTIPLEORLOFT.getValue(), new ArrayList<String>(){{add("复式楼");add("跃层");add("loft");}});
			tdkMappingValues.put(VILLA.getValue(), new ArrayList<String>(){{add("别墅");add("豪宅");}});
			
		}
	}
	
	
	private synchronized static void init() {
		
		if(values==null)
		{
			values=new LinkedHashMap<Byte,String>();
			// All nine constants appear here, in an order that puts FLATFLOOR before
			// MULTIPLEORLOFT and VILLA.
			values.put(ONEROOMONEHALL.getValue(), "小户型");
			values.put(TWOROOMSONEHALL.getValue(), "两室一厅");
			values.put(TWOROOMSTWOHALL.getValue(), "两室两厅");
			values.put(THREEROOMSONEHALL.getValue(), "三室一厅");
			values.put(THREEROOMSTWOHALL.getValue(), "三室两厅");
			values.put(FLATFLOOR.getValue(), "四居");
			values.put(MULTIPLEORLOFT.getValue(), "复式");
			values.put(VILLA.getValue(), "别墅");
			values.put(OTHERS.getValue(), "其他");
		}
	}
	
	private synchronized static void initFilter() {
		
		if(filterValues==null)
		{
			// Unlike the HouseStyle filter, this list has no -1 head entry. It holds six coarse
			// groups, and codes 21, 41 and 9 get no filter label.
			filterValues=new LinkedHashMap<Byte,String>();
			filterValues.put(ONEROOMONEHALL.getValue(), "小户型");
			filterValues.put(TWOROOMSONEHALL.getValue(), "二居");
			filterValues.put(THREEROOMSONEHALL.getValue(), "三居");
			filterValues.put(FLATFLOOR.getValue(), "四居");
			
			filterValues.put(MULTIPLEORLOFT.getValue(), "复式");
			filterValues.put(VILLA.getValue(), "别墅");
		}
	}
	
	private synchronized static void initSelect() {
		
		if(selectedValues==null)
		{
			selectedValues=new LinkedHashMap<Byte,String>();
			// The order of steps matters here: the prompt goes in first, putAll appends the nine
			// labels, and then OTHERS (9) is removed. That leaves nine entries with -1 first.
			selectedValues.put(((byte)-1), "请选择户型");
			selectedValues.putAll(getValues());
			selectedValues.remove(OTHERS.getValue());
		}
	}
	
}
