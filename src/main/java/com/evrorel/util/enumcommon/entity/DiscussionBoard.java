/*
 * Assigns each discussion board a fixed byte code from 1 to 8, which getValue reads back.
 */
package com.evrorel.util.enumcommon.entity;

public enum DiscussionBoard {

	MEITU((byte)1),DIARY((byte)2),HELP((byte)3),INN((byte)4),
	DESIGN_HELP((byte)5),CONSTRUCT_HELP((byte)6),STUFF_HELP((byte)7),
	SOFT_LOAD_HELP((byte)8);
	
	private byte value;
	
	public byte getValue() {
		return value;
	}

	DiscussionBoard(byte value){
		this.value = value;
	}
}
