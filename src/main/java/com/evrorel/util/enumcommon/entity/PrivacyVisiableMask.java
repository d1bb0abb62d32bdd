/*
 * Single-bit flags for which contact fields a user makes public, combined by OR;
 * MOBILEPHONE|ADDRESS is 0x1|0x8 = 9. NONE is 0, and ALL is 255 with every low-byte bit set.
 */
package com.evrorel.util.enumcommon.entity;

/**
 * 隐私信息可见度
 * 
 * 
 */
public enum PrivacyVisiableMask {
	/**
	 * 完全不可见
	 */
    NONE(0),
	/**
	 * 完全可见
	 */
    ALL (255),
    /**
     * 用户手机是否公开
     */
	MOBILEPHONE(0x1),
    /**
     * 用户固话是否公开
     */
	TELEPHONE(0x2),
    /**
     * 用户QQ是否公开
     */
	QQ(0x4),
    /**
     * 用户地址是否公开
     */
	ADDRESS(0x8),
    /**
     * 用户生日是否公开
     */
	BIRTHDAY(0x10);

	private int value;

	PrivacyVisiableMask(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
