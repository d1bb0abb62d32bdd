/*
 * Holds two lazily built maps keyed by the same byte codes 0 to 3. getValues gives the display
 * label shown to users, and getColumns gives the ORDER BY fragment used in the query. A caller
 * shows labels from one map and passes the chosen key to the other. Both maps are created on their
 * first call and cached in static fields.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

/***
 *    案例排序类型
 *
 */
public enum PhotoOrderType {
	
	//  默认排序，上传时间 
	DEFAULT((byte) 0),
	
	//最新 
	CREATETIME((byte) 1),
	
	//  最热
	VIEWCOUNT((byte) 2),
	
    //  最受欢迎(用户收藏的)  
	POPULAR((byte) 3);
	
	static LinkedHashMap<Byte, String> values = null;
	
	static LinkedHashMap<Byte, String> columns = null;
	
	private byte value;
	
	PhotoOrderType(byte value) {
		this.value = value;
    }
	
	public byte getValue() {
        return this.value;
    }
	
	/**
	 *  显示值
	 * @return
	 */
	public static Map<Byte, String> getValues(){
		 if (null == values) {
            values = new LinkedHashMap<Byte, String>();
            values.put(DEFAULT.getValue(), "默认");
            values.put(CREATETIME.getValue(), "最新");
            values.put(VIEWCOUNT.getValue(), "最热门");
            values.put(POPULAR.getValue(), "最受欢迎");
        }
        return values;
	}
	
	/**
	 * 实际值
	 * @return
	 */
	public static Map<Byte,String> getColumns(){
		 // Entries go in as DEFAULT, VIEWCOUNT, CREATETIME, POPULAR, so iterating this map runs 0,
		 // 2, 1, 3, which differs from the key order of getValues.
		 if (null == columns) {
            columns = new LinkedHashMap<Byte, String>();
            columns.put(DEFAULT.getValue(), "casephoto.id desc");//  默认排序，上传时间 
            // Rows tied on the stats column fall back to casephoto.id desc, which gives a
            // deterministic order across pages.
            columns.put(VIEWCOUNT.getValue(), "stats_casephoto.likeCount desc, casephoto.id desc");// 最热 
            columns.put(CREATETIME.getValue(), "stats_casephoto.degree desc, casephoto.id desc");//最新  (推荐)
            columns.put(POPULAR.getValue(), "pushCount desc");// 收藏总数
        }
        return columns;
	}
}
