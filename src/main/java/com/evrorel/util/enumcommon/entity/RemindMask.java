/*
 * Byte bit flags for first-login guide items, one bit per page. A lazily built, shared map goes
 * from a lowercase item name to that item's flag.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 首次登陆引导项
 * 
 * 
 */
public enum RemindMask {

	/**
	 * Flags run from 0x1 to 0x40, one bit each, so a combined state is their OR;
	 * PERSONALPAGE|CONTACTINFORMATION is 0x2|0x8 = 10. A further flag at 0x80 would come out as
	 * -128 in a byte.
	 */
	CASEPROJECTEDIT((byte) 0x1),
	/**
	 * 个人页面
	 */
	PERSONALPAGE((byte) 0x2),
	/**
	 * 首次登陆店长
	 */
	COMPANYINFORMATION((byte) 0x4),
	/**
	 * 联系方式
	 */
	CONTACTINFORMATION((byte) 0x8),
	/**
	 * 添加产品页面
	 */
	PRODUCTADDINFORMATION((byte) 0x10),
	/**
	 * 产品管理页面
	 */
	PRODUCTMANAGEINFROMATION((byte)0x20),
	/**
	 * 公司编辑页面
	 */
	COMPANYEDITINFORMATION((byte)0x40)
	;
	static LinkedHashMap<String, Byte> values = null;
	private byte value;

	RemindMask(byte value) {
		this.value = value;

	}

	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	/**
	 * @return 引导项名称与对应掩码值
	 * 
	 */
	public static Map<String, Byte> getValues() {
		if (values == null) {
			init();
		}
		return values;
	}

	private synchronized static void init() {
		if (values == null) {
			values = new LinkedHashMap<String, Byte>();
			// Keys are the lowercased constant names, except that the product management key is
			// spelled "productmanageinformation" while its constant is PRODUCTMANAGEINFROMATION.
			values.put("caseprojectedit", CASEPROJECTEDIT.getValue());
			/**
			 * 个人页面
			 */
			values.put("personalpage", PERSONALPAGE.getValue());
			/**
			 * 首次登陆店长
			 */
			values.put("companyinformation", COMPANYINFORMATION.getValue());
			/**
			 * 联系方式
			 */
			values.put("contactinformation", CONTACTINFORMATION.getValue());
			/**
			 * 添加产品页面
			 */
			values.put("productaddinformation", PRODUCTADDINFORMATION.getValue());
			/**
			 * 产品管理
			 */
			values.put("productmanageinformation", PRODUCTMANAGEINFROMATION.getValue());
			/*
			 * 公司信息编辑
			 */
			values.put("companyeditinformation",COMPANYEDITINFORMATION.getValue());		
			
		}
	}
}
