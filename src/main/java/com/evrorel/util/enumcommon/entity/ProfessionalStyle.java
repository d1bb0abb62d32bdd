/*
 * Defines design styles as single-bit int flags and keeps two lazily built, shared maps keyed by
 * those flags. values gives each style one Chinese display name, and tdkMappingValues gives each
 * style a list of two alternative Chinese terms. Each getter is synchronized and calls its own
 * init method only while its map is null, so each map is built once and reused. NONE appears in
 * neither map.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum ProfessionalStyle {
	/**
	 * Flags are spaced unevenly (0x1, 0x2, 0x8, 0x100, 1024, and so on), but each is one distinct
	 * bit up to 0x40000. Several styles can therefore be OR-ed into one int, for example
	 * MODERN|NORDIC = 0x4000|0x20000 = 0x24000.
	 */
	NONE(0),EUROPEANCLASSIC(0x1),COUNTRY(0x2),AMERICAN(0x8),MEDITERRANEAN(0x100),
	JAPANKOREA(1024),SOUTHEASTASIAN(2048),CHINESE(4096),MODERN(0x4000),NEOCLASSICAL(0x10000),NORDIC(0x20000),
	MIXTURE(0x40000);
	
	private int value;

	ProfessionalStyle(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	static LinkedHashMap<Integer, String> values = null;
    public synchronized static Map<Integer, String> getValues() {
	    if (values == null) {
	        init();
	    }
	    return values;
	}
    
    static LinkedHashMap<Integer, List<String>> tdkMappingValues = null;
    public synchronized static Map<Integer, List<String>> getTdkMappingValues() {
    	if (tdkMappingValues == null) {
    		initTdkMapping();
    	}
    	return tdkMappingValues;
    }

    private synchronized static void init() {
	    if (values == null) {
	    	// Insertion order, not declaration order, sets the iteration order. MODERN comes first
	    	// and MIXTURE last, so any list drawn from this map shows that order.
	    	values = new LinkedHashMap<Integer, String>();
	    	values.put(MODERN.getValue(), "现代简约");
	    	values.put(EUROPEANCLASSIC.getValue(), "欧式");
	    	values.put(MEDITERRANEAN.getValue(), "地中海");
	    	values.put(CHINESE.getValue(), "中式");
	    	values.put(COUNTRY.getValue(), "田园");
	    	values.put(AMERICAN.getValue(), "美式");
	    	values.put(SOUTHEASTASIAN.getValue(), "东南亚");
	    	values.put(JAPANKOREA.getValue(), "日式");
	    	values.put(NORDIC.getValue(), "北欧");
	    	values.put(NEOCLASSICAL.getValue(), "新古典");
	    	values.put(MIXTURE.getValue(), "混搭");
	    }
	}
    
    private synchronized static void initTdkMapping() {
    	if (tdkMappingValues == null) {
    		tdkMappingValues = new LinkedHashMap<Integer, List<String>>();
    		// Each double-brace initializer creates an anonymous ArrayList subclass whose instance
    		// block adds the two terms, and the order of the two terms differs from style to
    		// style.
    		tdkMappingValues.put(MODERN.getValue(), new ArrayList<String>() {{add("现代"); add("现代简约");}});
    		tdkMappingValues.put(EUROPEANCLASSIC.getValue(), new ArrayList<String>() {{add("欧式"); add("欧式风格");}});
    		tdkMappingValues.put(MEDITERRANEAN.getValue(), new ArrayList<String>() {{add("地中海"); add("地中海式");}});
    		tdkMappingValues.put(CHINESE.getValue(), new ArrayList<String>() {{add("中式"); add("中式风格");}});
    		tdkMappingValues.put(COUNTRY.getValue(), new ArrayList<String>() {{add("田园风格"); add("田园");}});
    		tdkMappingValues.put(AMERICAN.getValue(), new ArrayList<String>() {{add("美式"); add("美式乡村风格");}});
    		tdkMappingValues.put(SOUTHEASTASIAN.getValue(), new ArrayList<String>() {{add("东南亚风格"); add("东南亚");}});
    		tdkMappingValues.put(JAPANKOREA.getValue(), new ArrayList<String>() {{add("日式"); add("日式风格");}});
    		tdkMappingValues.put(NORDIC.getValue(), new ArrayList<String>() {{add("北欧风格"); add("北欧");}});
    		tdkMappingValues.put(NEOCLASSICAL.getValue(), new ArrayList<String>() {{add("新古典"); add("欧式新古典");}});
    		tdkMappingValues.put(MIXTURE.getValue(), new ArrayList<String>() {{add("混搭风格"); add("混搭");}});
    	}
    }
	

}
