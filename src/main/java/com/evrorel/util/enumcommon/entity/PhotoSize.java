/*
 * Lists image size and crop variants, each with a byte code. The codes are 1 and 3 to 19, with no
 * 2, and are not in declaration order. getPath derives a lowercase path segment from the
 * constant's name.
 */
package com.evrorel.util.enumcommon.entity;

public enum PhotoSize {
	/**
	 * 普通300x200尺寸
	 */
	M((byte)1),
	/**
	 * 极大尺寸下的满屏1200x0（锐化)
	 */
	XL((byte)3),
	/**
	 * 极大尺寸下的满屏1200x0
	 */
	FULL((byte)4),
	/**
	 * used in upload only
	 */
	ORIGINAL((byte)5),
	/**
	 * 3:4
	 */
	M1((byte)6),
	/**
	 * 3:4(锐化)
	 */
	M1X((byte)14),
	/**
	 * 640X480
	 */
	L((byte)7),
	/**
	 * 120X90
	 */
	S((byte)8),
	/**
	 * 60X45
	 */
	XS((byte)9),
	/**
	 * 4:3
	 */
	M0((byte)10),
	/**
	 * 4:3(锐化)
	 */
	M0X((byte)13),
	/**
	 * 1:1
	 */
	M2((byte)11),
	/**
	 * 1:1(锐化)
	 */
	M2X((byte)15),
	/**
	 * 3:3完全裁剪
	 */
	M3((byte)17),
	/**
	 * 2:1
	 */
	M10((byte)12),
	/**
	 * 2:1(锐化)
	 */
	M10X((byte)16),
	/**
	 * 8:8缩放到原图大小
	 */
	TO8TOORIGINAL((byte)18),
	/**
	 * 8:8原图居中裁剪比例为默认比例
	 */
	TO8TODEFAULT((byte)19);

	
	private Byte value;

	public Byte getValue() {
		return value;
	}

	public void setValue(Byte value) {
		this.value = value;
	}

	PhotoSize(Byte value) {
		this.value = value;
	}
	
	/**
	 * toString is not overridden here, so it yields the constant name. M1X gives "m1x" and
	 * TO8TODEFAULT gives "to8todefault".
	 */
	public String getPath(){
		return this.toString().toLowerCase();
	}

}
