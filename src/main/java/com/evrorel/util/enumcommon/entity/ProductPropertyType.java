/*
 * Short bit codes for a product property's kind and flags. containsIn tests a constant's bits
 * against a combined value.
 */
package com.evrorel.util.enumcommon.entity;

/**
 * 产品属性类型
 * 
 * 
 */
public enum ProductPropertyType {
	/**
	 * 枚举型，提供一种枚举选择项，用户选择时从中选取
	 */
	ENUM((short) 0),
	/**
	 * 只读属性，不需要用户去指定，以方便产品归类
	 */
	READONLY((short) 1),
	/**
	 * 输入型，此类型不需要用户去指定，但是以输入型为准
	 */
	INPUT((short) 2),
	/**
	 * 深度枚举型，用于多级属性层级	展示</br>
	 * 	 深度枚举亦可为NULL值,在树结构中可自行判断
	 */
	DEEPENUM((short) 4),
	/**
	 * 过滤可见属性，用于在筛选中用户可操作的属性
	 */
	FILTERVISIABLE((short) (1<<3)),
	/**
	 * 是否是可选属性或可定义属性的选项
	 */
	ISOPTION((short) (1<<4)),
	/**
	 * 是否是数字
	 */
	ISNUMBER((short) (1<<5)),
	/**
	 * 是否应填
	 */
	ISREQUIRED((short) (1<<6)),
	/**
	 * 添加城市
	 */
	ISCITY((short) (1<<7)),
	
	;

	private short value;

	ProductPropertyType(short value) {
		this.value = value;
	}

	public short getValue() {
		return value;
	}
	
	/**
	 * True when every bit of this constant is set in the argument. For 72 (8|64), FILTERVISIABLE
	 * gives 8&72 = 8, which is true, and ISNUMBER gives 32&72 = 0, which is false. ENUM is 0, so
	 * it passes for any input.
	 */
	public boolean containsIn(short value){
		return (this.value&value)==this.value;
	}
}
