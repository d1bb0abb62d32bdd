/*
 * Countries with int codes 0 to 18 and display names held in a lazily built LinkedHashMap.
 * getValues fills the map through init on first use and returns the same instance afterwards.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Country {

	/**
	 * Codes match the ordinals, from NONE at 0 to CHINA at 18.
	 */
	NONE(0), USA(1), UK(2), GERMANY(3), FRANCH(4), AUSTRALIA(5), FINLAND(6), JAPAN(
			7), SINGAPORE(8), KOREA(9), RUSSIA(10), ISRAEL(11), SPAIN(12), ITALY(
			13), AUSTRIA(14), HUNGARY(15),DENMARK(16),CANADA(17),CHINA(18);

	private int value;
	static LinkedHashMap<Integer,String> values = null;

	Country(int value) {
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

	/**
	 * Insertion order differs from code order: CHINA (18) comes first, then USA, UK and CANADA, so
	 * iterating the map gives that display order. NONE is never added, so a lookup of 0 returns
	 * null.
	 */
	private synchronized static void init() {
		
		if (values == null) {
			values = new LinkedHashMap<Integer,String>();
			values.put(CHINA.getValue(), "中国");
			values.put(USA.getValue(), "美国");
			values.put(UK.getValue(), "英国");
			values.put(CANADA.getValue(), "加拿大");
			values.put(GERMANY.getValue(), "德国");
			values.put(FRANCH.getValue(), "法国");
			values.put(FINLAND.getValue(), "芬兰");
			values.put(DENMARK.getValue(), "丹麦");
			values.put(ITALY.getValue(), "意大利");
			values.put(ISRAEL.getValue(), "以色列");
			values.put(AUSTRALIA.getValue(), "澳大利亚");
			values.put(AUSTRIA.getValue(), "奥地利");
			values.put(HUNGARY.getValue(), "匈牙利");
			values.put(SINGAPORE.getValue(), "新加坡");
			values.put(SPAIN.getValue(), "西班牙");
			values.put(RUSSIA.getValue(), "俄罗斯");
			values.put(JAPAN.getValue(), "日本");
			values.put(KOREA.getValue(), "韩国");
		}
	}
}
