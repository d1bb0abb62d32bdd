/*
 * Keeps two lazily built maps for product sorting, both keyed by byte codes. getValues holds the
 * labels shown in the sort menu, and getColumns holds the ORDER BY fragment for each code. A code
 * chosen from the labels is looked up in getColumns to build the query. Each map is created on its
 * first call.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

 /**
  *	产品查询排序类型 
 */

public enum ProductOrderType {
	
	//  综合排序(与营销有关)  
	SID((byte) 0),
	
	//  最新产品
	UPLOADTIME((byte) 1),
	
	//  人气 
	HOT((byte) 2),
	
	//  价格(正序) 
	COSTASC((byte) 3),
	
	//  价格(反序)
	COSTDESC((byte) 4);
	
	static LinkedHashMap<Byte,String> values = null;
	
	static LinkedHashMap<Byte ,String> columns = null;
	
	private byte value;
	 
	ProductOrderType(byte value) {
		this.value = value;
	}
	
	public byte getValue() {
		return value;
	}
	
	public static Map<Byte, String> getValues(){
		if (null == values) {
			values = new LinkedHashMap<Byte, String>();
			values.put(ProductOrderType.SID.getValue(), "综合");
			values.put(ProductOrderType.UPLOADTIME.getValue(), "最新产品");
			values.put(ProductOrderType.HOT.getValue(), "人气");
			// Only four labels are registered. Code 3 stands for price, while codes 3 and 4 both
			// have entries in getColumns.
			values.put(ProductOrderType.COSTASC.getValue(), "价格");
		}
		return values;
	}
	
	public static Map<Byte, String> getColumns(){
		if (null==columns) {
			columns = new LinkedHashMap<Byte, String>();
			columns.put(ProductOrderType.SID.getValue(), "product.orderCol desc");
			columns.put(ProductOrderType.UPLOADTIME.getValue(), "product.uploadtime desc");
			columns.put(ProductOrderType.HOT.getValue(), "stats_product.viewCount desc");
			// COSTASC and COSTDESC sort on the same column. This one has no direction, so SQL's
			// default ascending order applies.
			columns.put(ProductOrderType.COSTASC.getValue(), "product.costfrom");
			columns.put(ProductOrderType.COSTDESC.getValue(), "product.costfrom desc");
		}
		return columns;
	}
}
