/*
 * Codes the outcome of adding a label as int values 0 to 5, with 0 for success. getValues lazily
 * builds one shared map from each code to a Chinese message and calls init only while that map is
 * still null.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 添加标签的结果及失败原因
 * 
 * 
 */
public enum LabelFailureReason {
	/**
	 * 成功添加标签
	 */
	ADDSUCCESS(0),
	/**
	 * 标签数量达到上限
	 */
	LENGTHNOTENOUGH(1),	
	/**
	 * 此图片已有此类标签
	 */
	SAMEPRODUCT(2),
	/**
	 * 链接解析失败
	 */
	URLANALYZE(3),
	/**
	 * 带验证的标签产品资料信息不完整
	 */
	LACKINFO(4),
	/**
	 * 由于一些未知原因导致操作失败
	 */
	OTHERS(5);

	private int value;
	static LinkedHashMap<Integer, String> values = null;

	LabelFailureReason(int value) {
		this.value = value;

	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * @return 添加标签结果说明
	 * 
	 */
	public static Map<Integer, String> getValues() {
		// Returns the shared map itself, not a copy, so an edit by one caller is seen by every
		// later caller.
		if (values == null) {
			init();
		}
		return values;
	}

	/**
	 * Re-checks null under the class lock, so callers that race past getValues on first use build
	 * the map only once.
	 */
	private synchronized static void init() {
		if (values == null) {
			values = new LinkedHashMap<Integer, String>();
			values.put(ADDSUCCESS.getValue(), "成功添加标签");
			values.put(LENGTHNOTENOUGH.getValue(), "标签数量达到上限");
			values.put(SAMEPRODUCT.getValue(), "此图片已有此类标签");
			values.put(URLANALYZE.getValue(), "链接解析失败");
			values.put(LACKINFO.getValue(), "产品信息不完整");
			values.put(OTHERS.getValue(), "由于一些未知原因导致操作失败");
		}
	}
}
