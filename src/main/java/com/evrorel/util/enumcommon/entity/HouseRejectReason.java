/*
 * Maps the two rejection-reason byte codes to Chinese messages. The synchronized getValues builds
 * the map on its first call and returns that same instance afterwards.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum HouseRejectReason {
	
	ISNOTHOUSE((byte) 1),
	ISNOTUSER((byte) 2)
	;
	
	private byte value;
	public byte getValue() {
		return value;
	}
	public void setValue(byte value) {
		this.value = value;
	}
	private HouseRejectReason(byte value) {
		this.value = value;
	}
	public static synchronized Map<Byte,String> getValues()
	{
		if(values==null)
		{
			values=new LinkedHashMap<Byte,String>();
			values.put(ISNOTHOUSE.getValue(), "房产证与姓名不符");
			values.put(ISNOTUSER.getValue(), "身份证信息与本人信息不符");
		}
		return values;
	}
	static LinkedHashMap<Byte,String> values=null;
}
