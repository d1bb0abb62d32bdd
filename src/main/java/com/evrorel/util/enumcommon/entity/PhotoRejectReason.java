/*
 * Codes why an uploaded photo was rejected as byte values 1 to 5. On its first call, getValues
 * builds a shared, insertion-ordered map from each code to a Chinese message and keeps it for
 * later calls.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 上传图片被拒绝的原因
 *
 */
public enum PhotoRejectReason {
	/**
	 * 图片清晰度差
	 */
	CLARITY((byte) 1),
	/**
	 * 图片不合格（包括尺寸太小，有水印等情况）
	 */
	NOTQUALIFIED((byte) 2),	
	/**
	 * 图片与描述不一致
	 */
	NOTINTUNE((byte) 3),
	/**
	 * 图片已经存在
	 */
	SAMEPHOTO((byte) 4),
	/**
	 * 图片不合法
	 */
	ILLEGALPHOTO((byte) 5);

	private byte value;
	static LinkedHashMap<Byte, String> values = null;

	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	PhotoRejectReason(byte value) {
		this.value = value;
	}

	/**
	 * @return 上传图片被拒绝原因
	 * 
	 */
	public static synchronized Map<Byte, String> getValues() {
		// The check and the fill both run under the class lock held by the synchronized getValues,
		// so the map is built once and later calls just return it.
		if (values == null) {
			values = new LinkedHashMap<Byte, String>();
			values.put(CLARITY.getValue(), "图片清晰度差");
			values.put(NOTQUALIFIED.getValue(),"图片不合格（包括尺寸太小，有水印等情况）");
			values.put(NOTINTUNE.getValue(), "图片与描述不一致");
			values.put(SAMEPHOTO.getValue(), "图片已经存在");
			values.put(ILLEGALPHOTO.getValue(), "图片不合法");
		}
		return values;
	}

}
