/*
 * Three bid kinds, each tied to a byte code from 1 to 3, with no label map.
 */
package com.evrorel.util.enumcommon.entity;

public enum BidType {
	FREE_CASE((byte)1),
	FREE_DECORATIONCOMPANY((byte)2),
	FREE_CHECK((byte)3);
	
	private byte value;

	BidType(byte value){
		this.value = value;
	}

	public byte getValue() {
		return value;
	}
	
}
