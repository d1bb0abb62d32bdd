/*
 * Assigns byte codes to room features and builds three ordered label maps on first use. The base
 * map comes first; the filter and select maps each lead with a -1 entry and then copy it. Each
 * getter and builder synchronizes on the class, and the builders recheck for null so a map is
 * filled only once. Only constants added in init have labels.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum HouseFeature {
	/**
	 * Codes are not contiguous: they run 1 to 14, then 20 to 23, then 25 to 35, with OTHERS at 14.
	 */
	OTHERS((byte)14),WALL((byte)1),FIREPLACES((byte)2),PILLAR((byte)3),SHIELD((byte)4),ROOF((byte)5),PATTERN((byte)6),
	DOORWINDOW((byte)7),STAIRS((byte)8),FURNITURE((byte)9),BARBACK((byte)10),BATHCABINET((byte)11),
	INNERCABINET((byte)12),ACCESSORIES((byte)13),YIGUI((byte)20),JIUGUI((byte)21),CHUGUI((byte)22),
    XIEGUI((byte)23),TATAMI((byte)25),YINXINGMEN((byte)26),TUILAMEN((byte)27),PIAOCHUANG((byte)28),
    CHUANGLIAN((byte)29),CHUANGTAI((byte)30),BOGUJIA((byte)31),CHUANGTOURUANBAO((byte)32),XIANGPIANQIANG((byte)33),
    SHOUHUIQIANG((byte)34),XIEDINGGELOU((byte)35);
	
	static LinkedHashMap<Byte, String> values = null;
	static LinkedHashMap<Byte, String> filterValues = null;
	static LinkedHashMap<Byte, String> selectedValues = null;
	private byte value;
	
	HouseFeature(byte value){
		this.value = value;
	}
	
	public byte getValue(){
		return value;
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
	
	/**
	 * Insertion order, not code order, sets iteration order: 1, 4, 5, 10, 8, then 20 upward, with
	 * OTHERS (14) last. FIREPLACES, PILLAR, PATTERN, DOORWINDOW, FURNITURE, BATHCABINET,
	 * INNERCABINET and ACCESSORIES get no entry, so get(2) returns null.
	 */
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(WALL.getValue(), "背景墙");
			values.put(SHIELD.getValue(), "隔断");
			values.put(ROOF.getValue(), "吊顶");
			values.put(BARBACK.getValue(), "吧台");	
			values.put(STAIRS.getValue(), "楼梯");	
			values.put(YIGUI.getValue(), "衣柜");
			values.put(JIUGUI.getValue(), "酒柜");
			values.put(CHUGUI.getValue(), "橱柜");
			values.put(XIEGUI.getValue(), "鞋柜");
			values.put(TATAMI.getValue(), "榻榻米");
			values.put(YINXINGMEN.getValue(), "隐形门");
			values.put(TUILAMEN.getValue(), "推拉门");
			values.put(PIAOCHUANG.getValue(), "飘窗");
			values.put(CHUANGLIAN.getValue(), "窗帘");
			values.put(CHUANGTAI.getValue(), "窗台");
			values.put(BOGUJIA.getValue(), "博古架");
			values.put(CHUANGTOURUANBAO.getValue(), "床头软包");
			values.put(XIANGPIANQIANG.getValue(), "相片墙");
			values.put(SHOUHUIQIANG.getValue(), "手绘墙");
			values.put(XIEDINGGELOU.getValue(), "斜顶阁楼");
			values.put(OTHERS.getValue(), "其他");
		}
		
	}
	
	/**
	 * The -1 entry comes first. The call to getValues reenters the class lock already held here.
	 */
	private static synchronized void initFilter() {
		if (filterValues == null) {
			filterValues = new LinkedHashMap<Byte, String>();
			filterValues.put((byte)-1,"所有特写");
			filterValues.putAll(getValues());		
		}		
	}
	
	/**
	 * Mirrors the filter map, with a different prompt for -1.
	 */
	private static synchronized void initSelect() {
		if (selectedValues == null) {
			selectedValues = new LinkedHashMap<Byte, String>();
			selectedValues.put((byte)-1,"请选择特写");
			selectedValues.putAll(getValues());		
		}		
	}

}
