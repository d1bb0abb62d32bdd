package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Discussion topics keyed by the codes 1 and 9 to 12, which are not contiguous. Their labels are
 * cached in a map on first request.
 */
public enum ConsultType {

	PHOTO(1), STYLE(9), COLORE(10), TYPE(11), FENGSHUI(12);

	static LinkedHashMap<Integer, String> values = null;

	private int value;

	ConsultType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static Map<Integer, String> getValues() {
		if (values == null) {
			init();
		}
		return values;
	}

	/**
	 * Keys are the codes, not ordinals, so STYLE is found under 9, not under 1.
	 */
	private synchronized static void init() {
		if (values == null) {
			values = new LinkedHashMap<Integer, String>();
			values.put(PHOTO.getValue(), "美图讨论");
			values.put(STYLE.getValue(), "风格讨论");
			values.put(COLORE.getValue(), "色彩讨论");
			values.put(TYPE.getValue(), "户型讨论");
			values.put(FENGSHUI.getValue(), "风水讨论");
		}
	}

}
