/*
 * Numbers the stages of a renovation handbook with byte codes and maps each code to a stage label
 * in a lazily built ordered map. Codes run from -1 to 12, and every constant has an entry.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum HouseHandbookStatus {
	/**
	 * Unlike the -1 entries in the filter and select maps, -1 here is a real constant, DELETE. The
	 * remaining stages follow in order from 0 to 12.
	 */
	DELETE((byte)-1),BEFORECHECKHOUSE((byte)0),CHECKHOUSE((byte)1),DESIGN((byte)2),CONTRACT((byte)3),MUD((byte)4),
	WATERELECTRICITY((byte)5),WORM((byte)6),WOOD((byte)7),PAINT((byte)8),INSTALLATION((byte)9),
	ACCOUNT((byte)10),SOFT((byte)11),LIVEING((byte)12);	
	static LinkedHashMap<Byte, String> values = null;
	private byte value;
	
	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	HouseHandbookStatus(byte value){
		this.value = value;
	}
	
	/**
	 * Checks for null without locking and defers to the synchronized init, which rechecks so the
	 * map is filled only once. Iteration order is -1, then 0 to 12.
	 */
	public static Map<Byte, String> getValues() {

		if (values == null) {
			init();
		}
		return values;
	}	
	
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(DELETE.getValue(), "删除状态");
			values.put(BEFORECHECKHOUSE.getValue(), "待收房");
			values.put(CHECKHOUSE.getValue(), "收房验房");
			values.put(DESIGN.getValue(), "设计阶段");
			values.put(CONTRACT.getValue(), "装修合同");	
			values.put(MUD.getValue(), "泥瓦阶段");	
			values.put(WATERELECTRICITY.getValue(), "水电阶段");
			values.put(WORM.getValue(), "暖通阶段");	
			values.put(WOOD.getValue(), "木工阶段");
			values.put(PAINT.getValue(), "漆作阶段");
			values.put(INSTALLATION.getValue(), "安装阶段");	
			values.put(ACCOUNT.getValue(), "决算阶段");
			values.put(SOFT.getValue(), "软装布置");
			values.put(LIVEING.getValue(), "入住阶段");		
		}
		
	}	
}
