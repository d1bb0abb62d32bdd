/*
 * Gives space categories byte codes and builds lookup tables keyed by those codes: labels,
 * class-name strings, default and maximum counts, and a merge table. Codes 1 to 13 form a detailed
 * set and 123 to 127 a classic set. Every getter is synchronized, checks its own field for null
 * and calls initMap. initMap fills all the tables in one pass behind a single null check, so
 * whichever getter runs first builds all of them. The tables are returned directly, so every
 * caller shares the same mutable maps.
 */
package com.evrorel.util.enumcommon.entity.calculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *结算单元类别
 */
public enum CalcSpace {
	/**
	 * JICHUGONGCHENG (13) appears only in values and classNames. It has no display label, count or
	 * merge entry.
	 */
	KETING((byte)1), CANTING((byte)2), ZHUWO((byte)3), CIWO((byte)4),
	ERTONGFANG((byte)5), CHUFANG((byte)6), WEISHENGJIAN((byte)7),
	YANGTAI((byte)8), YIMAOJIAN((byte)9), SHUFANG((byte)10), ZOULANG((byte)11),
	WOSHINEIZOULANG((byte)12), JICHUGONGCHENG((byte)13), SHI((byte)123),
	TING((byte)124), CHU((byte)125), WEI((byte)126), YANG((byte)127);
	private byte value;
	CalcSpace(byte value) {
		this.value = value;
	}
	public byte getValue() {
		return this.value;
	}
	/**
	 * disPlayValues and disPlayValuesClassic hold the detailed and the classic labels. values is
	 * the detailed labels plus code 13, valuesClassic is a separate copy of the classic labels,
	 * and classNames holds identifier strings for codes 1 to 13.
	 */
	static Map<Byte,String> disPlayValuesClassic = null,
	disPlayValues = null, values = null, valuesClassic = null, classNames = null;
	/**
	 * Counts exist for codes 1 to 12 and 123 to 127. These are HashMaps, so their iteration order
	 * is not the listing order.
	 */
	static Map<Byte,Integer> defaultCounts = null, maxCounts = null;
	static Map<Byte,List<Byte>> spaceCountMergeMap = null;
	/**
	 * A getter only checks its own field, but initMap assigns every table in the same pass, so the
	 * first call of any getter fills them all.
	 */
	synchronized public static Map<Byte,List<Byte>> getSpaceCountMergeMap() {
		if(CalcSpace.spaceCountMergeMap == null) {
			CalcSpace.initMap();
		}
		return CalcSpace.spaceCountMergeMap;
	}
	synchronized public static Map<Byte,String> getValues() {
		if(CalcSpace.values == null) {
			CalcSpace.initMap();
		}
		return CalcSpace.values;
	}
	synchronized public static Map<Byte,String> getValuesClassic() {
		if(CalcSpace.valuesClassic == null) {
			CalcSpace.initMap();
		}
		return CalcSpace.valuesClassic;
	}
	synchronized public static Map<Byte,String> getClassNames() {
		if(CalcSpace.classNames == null) {
			CalcSpace.initMap();
		}
		return CalcSpace.classNames;
	}
	synchronized public static Map<Byte,String> getDisplayValues() {
		if(CalcSpace.disPlayValues == null) {
			CalcSpace.initMap();
		}
		return CalcSpace.disPlayValues;
	}
	synchronized public static Map<Byte,String> getDisPlayValuesClassic() {
		if(CalcSpace.disPlayValuesClassic == null) {
			CalcSpace.initMap();
		}
		return CalcSpace.disPlayValuesClassic;
	}
	synchronized public static Map<Byte,Integer> getDefaultCounts() {
		if(CalcSpace.defaultCounts == null) {
			CalcSpace.initMap();
		}
		return CalcSpace.defaultCounts;
	}
	synchronized public static Map<Byte,Integer> getMaxCounts() {
		if(CalcSpace.maxCounts == null) {
			CalcSpace.initMap();
		}
		return CalcSpace.maxCounts;
	}
	
	/**
	 * Only disPlayValues is checked, so every call after the first does nothing. A getter already
	 * holds the class lock, and this synchronized method re-enters that same lock.
	 */
	synchronized private static void initMap() {
		if(CalcSpace.disPlayValues == null) {
			CalcSpace.disPlayValues = new LinkedHashMap<Byte,String>();
			CalcSpace.disPlayValuesClassic = new LinkedHashMap<Byte,String>();
			CalcSpace.values = new LinkedHashMap<Byte,String>();
			CalcSpace.valuesClassic = new LinkedHashMap<Byte,String>();
			CalcSpace.disPlayValues.put(KETING.getValue(), "客厅");
			CalcSpace.disPlayValues.put(CANTING.getValue(), "餐厅");
			CalcSpace.disPlayValues.put(ZHUWO.getValue(), "主卧");
			CalcSpace.disPlayValues.put(CIWO.getValue(), "次卧");
			CalcSpace.disPlayValues.put(ERTONGFANG.getValue(), "儿童房");
			CalcSpace.disPlayValues.put(CHUFANG.getValue(), "厨房");
			CalcSpace.disPlayValues.put(WEISHENGJIAN.getValue(), "卫生间");
			CalcSpace.disPlayValues.put(YANGTAI.getValue(), "阳台");
			CalcSpace.disPlayValues.put(YIMAOJIAN.getValue(), "衣帽间");
			CalcSpace.disPlayValues.put(SHUFANG.getValue(), "书房");
			CalcSpace.disPlayValues.put(ZOULANG.getValue(), "走廊");
			CalcSpace.disPlayValues.put(WOSHINEIZOULANG.getValue(), "卧室内走廊");
			// The twelve detailed labels are copied before code 13 is added. As a result, values
			// has thirteen entries in code order while disPlayValues keeps twelve.
			CalcSpace.values.putAll(CalcSpace.disPlayValues);
			CalcSpace.values.put(JICHUGONGCHENG.getValue(), "基础工程");
			CalcSpace.disPlayValuesClassic.put(SHI.getValue(), "室");
			CalcSpace.disPlayValuesClassic.put(TING.getValue(), "厅");
			CalcSpace.disPlayValuesClassic.put(CHU.getValue(), "厨");
			CalcSpace.disPlayValuesClassic.put(WEI.getValue(), "卫");
			CalcSpace.disPlayValuesClassic.put(YANG.getValue(), "阳台");
			CalcSpace.valuesClassic.putAll(CalcSpace.disPlayValuesClassic);
			// Only codes 1 to 13 have class names, so a lookup with a classic code such as 123
			// returns null.
			CalcSpace.classNames = new LinkedHashMap<Byte,String>();
			CalcSpace.classNames.put(KETING.getValue(), "guestroom");
			CalcSpace.classNames.put(CANTING.getValue(), "mealroom");
			CalcSpace.classNames.put(ZHUWO.getValue(), "firstbedroom");
			CalcSpace.classNames.put(CIWO.getValue(), "minorbedroom");
			CalcSpace.classNames.put(ERTONGFANG.getValue(), "childrenroom");
			CalcSpace.classNames.put(CHUFANG.getValue(), "kitchen");
			CalcSpace.classNames.put(WEISHENGJIAN.getValue(), "toilet");
			CalcSpace.classNames.put(YANGTAI.getValue(), "balcony");
			CalcSpace.classNames.put(YIMAOJIAN.getValue(), "cloakroom");
			CalcSpace.classNames.put(SHUFANG.getValue(), "studyroom");
			CalcSpace.classNames.put(ZOULANG.getValue(), "corridor");
			CalcSpace.classNames.put(WOSHINEIZOULANG.getValue(), "innercorridor");
			CalcSpace.classNames.put(JICHUGONGCHENG.getValue(), "basework");
			// Among the detailed codes, KETING, ZHUWO, CIWO, CHUFANG, WEISHENGJIAN and YANGTAI
			// default to 1 and the rest to 0. The classic codes follow: SHI 2, and TING, CHU, WEI
			// and YANG 1 each.
			CalcSpace.defaultCounts = new HashMap<Byte,Integer>();
			CalcSpace.defaultCounts.put(KETING.getValue(), 1);
			CalcSpace.defaultCounts.put(CANTING.getValue(), 0);
			CalcSpace.defaultCounts.put(ZHUWO.getValue(), 1);
			CalcSpace.defaultCounts.put(CIWO.getValue(), 1);
			CalcSpace.defaultCounts.put(ERTONGFANG.getValue(), 0);
			CalcSpace.defaultCounts.put(CHUFANG.getValue(), 1);
			CalcSpace.defaultCounts.put(WEISHENGJIAN.getValue(), 1);
			CalcSpace.defaultCounts.put(YANGTAI.getValue(), 1);
			CalcSpace.defaultCounts.put(YIMAOJIAN.getValue(), 0);
			CalcSpace.defaultCounts.put(SHUFANG.getValue(), 0);
			CalcSpace.defaultCounts.put(ZOULANG.getValue(), 0);
			CalcSpace.defaultCounts.put(WOSHINEIZOULANG.getValue(), 0);
			CalcSpace.defaultCounts.put(SHI.getValue(), 2);
			CalcSpace.defaultCounts.put(TING.getValue(), 1);
			CalcSpace.defaultCounts.put(CHU.getValue(), 1);
			CalcSpace.defaultCounts.put(WEI.getValue(), 1);
			CalcSpace.defaultCounts.put(YANG.getValue(), 1);
			// Each default is at or below its maximum. For example, SHI has default 2 and maximum
			// 3, and CHU has 1 in both tables.
			CalcSpace.maxCounts = new HashMap<Byte,Integer>();
			CalcSpace.maxCounts.put(KETING.getValue(), 2);
			CalcSpace.maxCounts.put(CANTING.getValue(), 2);
			CalcSpace.maxCounts.put(ZHUWO.getValue(), 3);
			CalcSpace.maxCounts.put(CIWO.getValue(), 5);
			CalcSpace.maxCounts.put(ERTONGFANG.getValue(), 2);
			CalcSpace.maxCounts.put(CHUFANG.getValue(), 2);
			CalcSpace.maxCounts.put(WEISHENGJIAN.getValue(), 5);
			CalcSpace.maxCounts.put(YANGTAI.getValue(), 10);
			CalcSpace.maxCounts.put(YIMAOJIAN.getValue(), 5);
			CalcSpace.maxCounts.put(SHUFANG.getValue(), 2);
			CalcSpace.maxCounts.put(ZOULANG.getValue(), 4);
			CalcSpace.maxCounts.put(WOSHINEIZOULANG.getValue(), 5);
			CalcSpace.maxCounts.put(SHI.getValue(), 3);
			CalcSpace.maxCounts.put(TING.getValue(), 2);
			CalcSpace.maxCounts.put(CHU.getValue(), 1);
			CalcSpace.maxCounts.put(WEI.getValue(), 3);
			CalcSpace.maxCounts.put(YANG.getValue(), 3);
			// A list is created for each of the five classic codes before the adds below, which
			// fetch those lists with get. Codes 1 to 8 and 10 each land in exactly one group, and
			// codes 9, 11, 12 and 13 land in none.
			CalcSpace.spaceCountMergeMap = new HashMap<Byte,List<Byte>>();
			CalcSpace.spaceCountMergeMap.put(CalcSpace.SHI.getValue(), new ArrayList<Byte>());
			CalcSpace.spaceCountMergeMap.put(CalcSpace.TING.getValue(), new ArrayList<Byte>());
			CalcSpace.spaceCountMergeMap.put(CalcSpace.CHU.getValue(), new ArrayList<Byte>());
			CalcSpace.spaceCountMergeMap.put(CalcSpace.WEI.getValue(), new ArrayList<Byte>());
			CalcSpace.spaceCountMergeMap.put(CalcSpace.YANG.getValue(), new ArrayList<Byte>());
			// SHI groups ZHUWO (3), CIWO (4), ERTONGFANG (5) and SHUFANG (10). Their defaults 1,
			// 1, 0 and 0 add up to 2, the same as SHI's default. Likewise TING's members KETING
			// and CANTING add up to 1, matching TING.
			CalcSpace.spaceCountMergeMap.get(CalcSpace.SHI.getValue()).add(CalcSpace.ZHUWO.getValue());
			CalcSpace.spaceCountMergeMap.get(CalcSpace.SHI.getValue()).add(CalcSpace.CIWO.getValue());
			CalcSpace.spaceCountMergeMap.get(CalcSpace.SHI.getValue()).add(CalcSpace.ERTONGFANG.getValue());
			CalcSpace.spaceCountMergeMap.get(CalcSpace.SHI.getValue()).add(CalcSpace.SHUFANG.getValue());
			CalcSpace.spaceCountMergeMap.get(CalcSpace.TING.getValue()).add(CalcSpace.KETING.getValue());
			CalcSpace.spaceCountMergeMap.get(CalcSpace.TING.getValue()).add(CalcSpace.CANTING.getValue());
			CalcSpace.spaceCountMergeMap.get(CalcSpace.CHU.getValue()).add(CalcSpace.CHUFANG.getValue());
			CalcSpace.spaceCountMergeMap.get(CalcSpace.WEI.getValue()).add(CalcSpace.WEISHENGJIAN.getValue());
			CalcSpace.spaceCountMergeMap.get(CalcSpace.YANG.getValue()).add(CalcSpace.YANGTAI.getValue());
		}
	}
	
}
