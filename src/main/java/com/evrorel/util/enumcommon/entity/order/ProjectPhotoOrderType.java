/*
 * Serves project-photo sorting in three ways. getValues gives labels for codes 1 and 2.
 * getSelectedValues puts a -1 placeholder entry in front of those labels for a dropdown. Parse
 * turns a Byte code into an ORDER BY column. All of these share the class lock, and initSelect
 * relies on getValues having filled its map.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

 /***
  * 专题图片 排序类型
 */

public enum ProjectPhotoOrderType {
	
	//    名称排序
	NAME(0),
	  
	//    上传时间 
	UPLOADTIME(1),
	
	//空间ID
	SPACE_ID(2);
	
	static LinkedHashMap<Integer, String> values = null;
	
	static LinkedHashMap<Integer, String> selectedValues = null;
	
	private int value;
	
	public int getValue() {
		return value;
	}

	/**
	 * This changes the code of a shared enum constant, so later getValue calls see it everywhere.
	 * Maps that were already built keep the keys they were filled with.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	ProjectPhotoOrderType(int value) {
		this.value = value;
	}
	
	/**
	 * 获取排序类型
	 * @return
	 */
	public static synchronized Map<Integer, String> getValues() {
		if (values == null) {
			init();
		}
		return values;
	}
	
	public static synchronized Map<Integer, String> getSelectedValues() {
		if (selectedValues == null) {
			initSelect();
		}
		return selectedValues;
	}
	
	
	/**
	 * A null order gives "casephoto.name". A non-null order is unboxed and compared numerically: 1
	 * gives the upload column, 2 gives the space order number, and 0 or any other value gives
	 * "casephoto.NAME".
	 */
	public static String Parse(Byte order){
		return order==null ? "casephoto.name" :
			   order==UPLOADTIME.getValue() ? "casephoto.UPLOADTIME" :
				   order==SPACE_ID.getValue() ? "common_space.orderNumber" : "casephoto.NAME";
	}
	
	private static synchronized void init() {
		if (values == null) {
			values = new LinkedHashMap<Integer, String>();
			// NAME has no label, so these maps offer only codes 1 and 2.
			values.put(ProjectPhotoOrderType.UPLOADTIME.getValue(), "上传时间");
			values.put(ProjectPhotoOrderType.SPACE_ID.getValue(), "空间");
		}
	}
	
	private static synchronized void initSelect() {
		if (selectedValues == null) {
			selectedValues = new LinkedHashMap<Integer, String>();
			// The -1 entry goes in first, so the resulting order is -1, 1, 2. Calling getValues
			// while holding the lock works because Java monitors are reentrant.
			selectedValues.put(-1, "排序方式");
			selectedValues.putAll(getValues());
		}
	}

}
