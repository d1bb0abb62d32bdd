/*
 * Maps each construction-progress constant's byte code to a Chinese display label, kept in three
 * lazily built tables: the full stage list, a selection list headed by a -1 prompt entry, and a
 * calculator list. One synchronized init fills all three, so the first call to any getter builds
 * every table, and later calls return the same map instances.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

//房屋进度
public enum HouseProgress {

	COMPLETED((byte) 0),
	BEGIN((byte) 1),
	
	STEP1((byte) 2),
	STEP2((byte) 3),
	STEP3((byte) 4),
	STEP4((byte) 5),
	STEP5((byte) 6);
	
	private byte value;
	public byte getValue() {
		return value;
	}
	public void setValue(byte value) {
		this.value = value;
	}

	private HouseProgress(byte value) {
		this.value = value;
	}
	
	public static Map<Byte,String> getValues()
	{
		if(values==null) init();
		return values;
	}
	
	public static Map<Byte,String> getSelectedValues()
	{
		if(selectedValues==null) init();
		return selectedValues;
	}
	
	public static Map<Byte,String> getCalcValues()
	{
		if(calcValues==null) init();
		return calcValues;
	}
	
	static LinkedHashMap<Byte,String> values=null;
	static LinkedHashMap<Byte,String> selectedValues=null;
	static LinkedHashMap<Byte,String> calcValues=null;
	
	/**
	 * Only values is tested here, because all three maps are assigned in the same pass.
	 */
	private synchronized static void init() {
		if(values==null)
		{
			values=new LinkedHashMap<Byte,String>();
			values.put(COMPLETED.getValue(), "已完工");
			values.put(BEGIN.getValue(), "准备开工");
			values.put(STEP1.getValue(), "水电阶段");
			values.put(STEP2.getValue(), "泥瓦阶段");
			values.put(STEP3.getValue(), "木工阶段");
			values.put(STEP4.getValue(), "油漆阶段");
			values.put(STEP5.getValue(), "竣工阶段");
			
			selectedValues=new LinkedHashMap<Byte,String>();
			// The -1 prompt goes in before putAll so that it iterates first, which gives eight
			// entries.
			selectedValues.put(((byte)-1),"请选择施工阶段");
			selectedValues.putAll(values);
			
			// Leaves out COMPLETED, puts BEGIN last, and gives STEP4 and STEP5 labels that differ
			// from the ones in values.
			calcValues=new LinkedHashMap<Byte,String>();
			calcValues.put(STEP1.getValue(), "水电阶段");
			calcValues.put(STEP2.getValue(), "泥瓦阶段");
			calcValues.put(STEP3.getValue(), "木工阶段");
			calcValues.put(STEP4.getValue(), "漆作阶段");
			calcValues.put(STEP5.getValue(), "安装阶段");
			calcValues.put(BEGIN.getValue(),"其他");
		}
	}
}
