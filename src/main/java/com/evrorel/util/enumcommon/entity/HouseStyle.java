/*
 * Assigns byte codes to home decoration styles and serves several Chinese label tables keyed by
 * those codes: plain labels, filter and selection lists headed by a -1 entry, keyword labels,
 * alias lists, SEO titles and a short calculator list. Each table is built lazily on its first
 * request under the class lock and cached in a static field, so repeated calls return the same
 * map. The filter and selection tables copy the plain label table, so they call getValues while
 * being built. The tables differ in which styles they include and in their order, and each
 * LinkedHashMap iterates in insertion order.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum HouseStyle {
	//欧式 乡村 田园（乡村） 美式 地中海（地中海式） 日韩（日式） 东南亚（东南亚风格） 中式 现代简约 北欧 新古典（欧式新古典） 混搭 其他 
	OTHERS((byte) 20),
	/**
	 * Codes are sparse (1, 2, 3, 9, 11 … 20) and do not follow declaration order, since OTHERS
	 * comes first with 20. Every table is keyed by getValue, not by ordinal().
	 */
	EUROPEANCLASSIC((byte) 1),
	COUNTRY((byte) 2),
	AMERICAN((byte) 3),
	MEDITERRANEAN((byte) 9),
	JAPANKOREA((byte) 11),
	SOUTHEASTASIAN((byte) 12),
	CHINESE((byte) 13),
	MODERN((byte) 15),
	NEOCLASSICAL((byte) 17),
	NORDIC((byte) 18),
	MIXTURE((byte) 19)
	;
	
	/**
	 * This byte is the only state each constant carries.
	 */
	private byte value;
	
	private HouseStyle(byte value) {
		this.value = value;
	}

	public byte getValue() {
		return value;
	}
	
	
	/**
	 * The synchronized getters and init methods share the class lock, which is reentrant. A getter
	 * can therefore call an init that in turn calls getValues without blocking.
	 */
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
	
	public synchronized static Map<Byte,String> getKeywordsValues()
	{
		if(keywordsValues==null) initKeyWords();
		return keywordsValues;
	}
	
	/**
	TDK映射
	*/
	public synchronized static Map<Byte,List<String>> getTdkMappingValues()
	{
		if(tdkMappingValues==null)
		{
			initTdkMapping();
		}
		return tdkMappingValues;
	}
	
	public synchronized static Map<Byte,String> getCalculatorValues()
	{
		if(calculatorValues==null)
		{
			initCalculator();
		}
		return calculatorValues;
	}
	
	static LinkedHashMap<Byte,String> values=null;
	static LinkedHashMap<Byte,String> filterValues=null;
	static LinkedHashMap<Byte,String> selectedValues=null;
	/**
	 * Declared as Map rather than LinkedHashMap, but getSEOValues assigns a LinkedHashMap, so its
	 * iteration order is still insertion order.
	 */
	static Map<Byte,String> seoValues=null;
	static LinkedHashMap<Byte,String> keywordsValues=null;
	static LinkedHashMap<Byte,List<String>> tdkMappingValues=null;
	static LinkedHashMap<Byte,String> calculatorValues=null;
	
	private synchronized static void initTdkMapping()
	{
		if(tdkMappingValues==null)
		{
			// Eleven styles each map to two alias terms; MODERN (15), for example, gets two
			// entries. OTHERS has no entry, so looking up 20 returns null.
			tdkMappingValues=new LinkedHashMap<>();
			//现代简约 欧式风格 地中海风格 中式 “田园风格”田园 美式 东南亚 日式 北欧 新古典 混搭风格
			tdkMappingValues.put(MODERN.getValue(), new ArrayList<String>(){{add("现代");add("现代简约");}});
			tdkMappingValues.put(EUROPEANCLASSIC.getValue(), new ArrayList<String>(){{add("欧式");add("欧式风格");}});
			tdkMappingValues.put(MEDITERRANEAN.getValue(), new ArrayList<String>(){{add("地中海");add("地中海式");}});
			tdkMappingValues.put(CHINESE.getValue(), new ArrayList<String>(){{add("中式");add("中式风格");}});
			tdkMappingValues.put(COUNTRY.getValue(), new ArrayList<String>(){{add("田园风格");add("田园");}});
			tdkMappingValues.put(AMERICAN.getValue(), new ArrayList<String>(){{add("美式");add("美式乡村风格");}});
			tdkMappingValues.put(SOUTHEASTASIAN.getValue(), new ArrayList<String>(){{add("东南亚风格");add("东南亚");}});
			tdkMappingValues.put(JAPANKOREA.getValue(), new ArrayList<String>(){{add("日式");add("日式风格");}});
			tdkMappingValues.put(NORDIC.getValue(), new ArrayList<String>(){{add("北欧风格");add("北欧");}});
			tdkMappingValues.put(NEOCLASSICAL.getValue(), new ArrayList<String>(){{add("新古典");add("欧式新古典");}});
			tdkMappingValues.put(MIXTURE.getValue(), new ArrayList<String>(){{add("混搭风格");add("混搭");}});
			
		}
	}
	
	private synchronized static void init() {
		
		if(values==null)
		{
			// Eleven styles in a fixed order, starting with MODERN. OTHERS is left out, so code 20
			// has no plain label, and the filter and selection tables lack it too.
			values=new LinkedHashMap<Byte,String>();
			//现代简约 欧式风格 地中海风格 中式 “田园风格”田园 美式 东南亚 日式 北欧 新古典 混搭风格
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
	
	private synchronized static void initKeyWords()
	{
		if(keywordsValues==null)
		{
			// Unlike values, this table ends with an OTHERS entry, which gives it twelve keys.
			keywordsValues=new LinkedHashMap<Byte,String>();
			//现代简约 欧式风格 地中海风格 中式 “田园风格”田园 美式 东南亚 日式 北欧 新古典 混搭风格
			keywordsValues.put(MODERN.getValue(), "现代简约风格");
			keywordsValues.put(EUROPEANCLASSIC.getValue(), "欧式");
			keywordsValues.put(MEDITERRANEAN.getValue(), "地中海风格");
			keywordsValues.put(CHINESE.getValue(), "中式");
			keywordsValues.put(COUNTRY.getValue(), "田园风格");
			keywordsValues.put(AMERICAN.getValue(), "美式风格");
			keywordsValues.put(SOUTHEASTASIAN.getValue(), "东南亚风格");
			keywordsValues.put(JAPANKOREA.getValue(), "日式");
			keywordsValues.put(NORDIC.getValue(), "北欧");
			keywordsValues.put(NEOCLASSICAL.getValue(), "新古典");
			keywordsValues.put(MIXTURE.getValue(), "混搭风格");
			keywordsValues.put(OTHERS.getValue(), "其他");
			
			
		}
	}
	
	private synchronized static void initFilter() {
		
		if(filterValues==null)
		{
			filterValues=new LinkedHashMap<Byte,String>();
			// The -1 entry is inserted first so it leads. putAll then appends the eleven labels
			// from getValues, for twelve entries.
			filterValues.put(((byte)-1), "所有风格");
			filterValues.putAll(getValues());
		}
	}
	
	private synchronized static void initSelect() {
		
		if(selectedValues==null)
		{
			selectedValues=new LinkedHashMap<Byte,String>();
			// Same shape as the filter table, but with different prompt text under code -1.
			selectedValues.put(((byte)-1), "请选择风格");
			selectedValues.putAll(getValues());
		}
	}
	
	/**
	 * Builds its table inline instead of through a separate init method. The order starts with
	 * EUROPEANCLASSIC and ends with OTHERS, for twelve entries.
	 */
	public synchronized static Map<Byte,String> getSEOValues()
	{
		if(seoValues==null)
		{
			seoValues=new LinkedHashMap<Byte,String>();
			//现代简约 欧式风格 地中海风格 中式 “田园风格”田园 美式 东南亚 日式 北欧 新古典 混搭风格
			seoValues.put(EUROPEANCLASSIC.getValue(), "欧式装修实景图");
			seoValues.put(COUNTRY.getValue(), "田园风格装修图片");
			seoValues.put(AMERICAN.getValue(), "美式风格装修实景图");
			seoValues.put(MEDITERRANEAN.getValue(), "地中海风格装修图片");
			seoValues.put(JAPANKOREA.getValue(), "日式装修");
			seoValues.put(SOUTHEASTASIAN.getValue(), "东南亚风格装修图片");
			seoValues.put(CHINESE.getValue(), "中式装修实景图");
			seoValues.put(MODERN.getValue(), "现代简约风格");
			seoValues.put(NEOCLASSICAL.getValue(), "新古典风格");
			seoValues.put(NORDIC.getValue(), "北欧风格");
			seoValues.put(MIXTURE.getValue(), "混搭风格");
			seoValues.put(OTHERS.getValue(), "其他");
		}
		return seoValues;
	}
	
	/**
	 * Only five styles are included, so calculator lookups for any other code return null.
	 */
	private synchronized static void initCalculator() {
		if(calculatorValues==null)
		{
			calculatorValues=new LinkedHashMap<Byte,String>();
			calculatorValues.put(MODERN.getValue(), "现代简约");
			calculatorValues.put(EUROPEANCLASSIC.getValue(), "欧式风格");
			calculatorValues.put(SOUTHEASTASIAN.getValue(), "东南亚");
			calculatorValues.put(CHINESE.getValue(), "中式风格");
			calculatorValues.put(COUNTRY.getValue(), "田园风格");
			
		}
	}
	
}
