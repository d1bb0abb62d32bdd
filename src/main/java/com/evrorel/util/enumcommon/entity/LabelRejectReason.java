/*
 * Codes why a label was rejected as boxed Byte values 1 to 6. It lazily builds a shared,
 * insertion-ordered map from each code to a Chinese message, which callers read through getValues;
 * getValues calls init on first use.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 创建标签被拒绝的原因
 * 
 * 
 */
public enum LabelRejectReason {
	/**
	 * 标签内容与实际内容不符
	 */
	CONTENTDISAGREE((byte) 1),
	/**
	 * 该图片含有色情、暴力、反动等不适合公众内容
	 */
	PORNOGRAPHYANDANTIPOLITICS((byte) 2),
	/**
	 * 该图片下已存在同名标签
	 */
	SAMELABEL((byte) 3),
	/**
	 * 同一张图片内标签数量达到上限
	 */
	LENGTHNOTENOUGH((byte) 4),
	/**
	 * 若用户在同一张图片短时间内打上很多自己的标签，评估用户是否存在恶意行为
	 */
	MALICIOUS((byte) 5),
	/**
	 * 标签位置不符合图片内实物的实际位置
	 */
	DISLOCATION((byte) 6);

	/**
	 * Map keys are Byte, so a lookup must pass a byte. getValues().get((byte) 3) finds the
	 * SAMELABEL text, while get(3) boxes to Integer and returns null.
	 */
	private Byte value;
	static LinkedHashMap<Byte, String> values = null;

	LabelRejectReason(Byte value) {
		this.value = value;

	}

	public Byte getValue() {
		return value;
	}

	public void setValue(Byte value) {
		this.value = value;
	}

	/**
	 * 
	 * @return 创建标签被拒绝原因
	 */
	public static Map<Byte, String> getValues() {
		if (values == null) {
			init();
		}
		return values;
	}

	private synchronized static void init() {
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(CONTENTDISAGREE.getValue(), "标签内容与实际内容不符");
			values.put(PORNOGRAPHYANDANTIPOLITICS.getValue(), "标签内容含有黄色暴力反动");
			values.put(SAMELABEL.getValue(), "同一张图片内已存在相同标签");
			values.put(LENGTHNOTENOUGH.getValue(), "同一张图片内标签数量达到上限");
			values.put(MALICIOUS.getValue(), "若用户在同一张图片短时间内打上很多自己的标签，评估用户是否存在恶意行为");
			values.put(DISLOCATION.getValue(), "标签位置不符合图片内实物的实际位置");
		}
	}
}
