/*
 * Byte codes for name categories such as house type, style and area. The values are 1 to 4, then
 * 10, 11 and 13.
 */
package com.evrorel.util.enumcommon.entity;

public enum SeoNameType {
	/**
	 * 户型
	 */
	HOUSETYPE((byte)1),
	/**
	 * 风格
	 */
	HOUSESTYLE((byte)2),
	/**
	 * 面积
	 */
	HOUSEAREA((byte)3),
	/**
	 * 三级家装
	 */
	HOUSESPACE((byte)4),
	/**
	 * 家装收尾
	 */
	NAMEENDS((byte)10),
	/**
	 * 效果图户型
	 */
	PHOTOHOUSETYPE((byte)11),
	/**
	 * 效果图竣工
	 */
	PHOTOHOUSEAREA((byte)13)
	;
	
	private byte value;

	public byte getValue() {
		return value;
	}

	SeoNameType(byte value) {
		this.value = value;
	}
}
