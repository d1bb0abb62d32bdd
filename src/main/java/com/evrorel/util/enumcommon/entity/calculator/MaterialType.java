/*
 * Gives material categories byte codes and builds two code-keyed maps, one of labels and one of
 * class-name strings. Both are filled in a single synchronized initMap pass, guarded only by the
 * labels map, so either getter causes both to be built. Both getters return the shared instances.
 */
package com.evrorel.util.enumcommon.entity.calculator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *材料类别
 */
public enum MaterialType {
	JIANCAI((byte)1), JIAJU((byte)2), JIADIAN((byte)3), JIASHI((byte)4), OTHERS((byte)0);
	private byte value;
	MaterialType(byte value) {
		this.value = value;
	}
	public byte getValue() {
		return this.value;
	}
	
	static Map<Byte,String> values = null;
	static Map<Byte,String> classes = null;
	synchronized public static Map<Byte,String> getValues() {
		if(MaterialType.values == null) {
			MaterialType.initMap();
		}
		return MaterialType.values;
	}
	synchronized public static Map<Byte,String> getClasses() {
		if(MaterialType.classes == null) {
			MaterialType.initMap();
		}
		return MaterialType.classes;
	}
	synchronized private static void initMap() {
		if(MaterialType.values == null) {
			MaterialType.values = new LinkedHashMap<Byte,String>();
			// Labels are inserted as codes 1 to 4 and then 0, and callers see that order when they
			// iterate.
			MaterialType.values.put(MaterialType.JIANCAI.getValue(), "建材");
			MaterialType.values.put(MaterialType.JIAJU.getValue(), "家具");
			MaterialType.values.put(MaterialType.JIADIAN.getValue(), "家电");
			MaterialType.values.put(MaterialType.JIASHI.getValue(), "家饰");
			MaterialType.values.put(MaterialType.OTHERS.getValue(), "其他");
			// classes holds only codes 1 to 4. OTHERS (0) has no entry, so getClasses().get((byte)
			// 0) returns null, while getValues() does have a label for code 0.
			MaterialType.classes = new LinkedHashMap<Byte,String>();
			MaterialType.classes.put(MaterialType.JIANCAI.getValue(), "material");
			MaterialType.classes.put(MaterialType.JIAJU.getValue(), "furniture");
			MaterialType.classes.put(MaterialType.JIADIAN.getValue(), "appliance");
			MaterialType.classes.put(MaterialType.JIASHI.getValue(), "decoration");
		}
	}
}
