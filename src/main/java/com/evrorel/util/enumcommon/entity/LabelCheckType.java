/*
 * Two label check modes, each carrying a fixed byte code, 0 or 1.
 */
package com.evrorel.util.enumcommon.entity;

public enum LabelCheckType {

	TIME((byte) 0),
	AUTHOR((byte) 1);
	
	private byte value;
	private LabelCheckType(byte value) {
		this.value=value;
	}
	public byte getValue()
	{
		return value;
	}
	
}
