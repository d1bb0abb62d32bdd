/*
 * Keeps two lazily built maps keyed by the same int codes 0 to 3. getValues holds the labels shown
 * to users, and getColumns holds the ORDER BY column for each code. A selected label's key is used
 * to fetch its column. Each map is created on the first call of its getter and then cached.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

 /***
  *    专题排序类型
  *
  */
public enum ProjectCompetitionOrderType {
	
	//  默认排序，上传时间 
	DEFAULT(0),
	
	//最新 
	CREATETIME(1),
	
	//  最热
	VIEWCOUNT(2),
	
    //  最受欢迎(用户收藏的)  
	POPULAR(3);
	
	static LinkedHashMap<Integer, String> values = null;
	
	static LinkedHashMap<Integer, String> columns = null;
	
	private int value;
	
	ProjectCompetitionOrderType(int value) {
		this.value = value;
    }
	
	public int getValue() {
        return this.value;
    }
	
	/**
	 *  显示值
	 * @return
	 */
	public static Map<Integer, String> getValues(){
		 if (null == values) {
            values = new LinkedHashMap<Integer, String>();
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
	public static Map<Integer,String> getColumns(){
		 if (null == columns) {
            columns = new LinkedHashMap<Integer, String>();
            // None of these column entries has a direction, so each sorts ascending unless the
            // caller adds one.
            columns.put(DEFAULT.getValue(), "caseproject.photoIncreasedTime");//  默认排序，上传时间 
            // This column name is not qualified by a table, unlike the other entries.
            columns.put(CREATETIME.getValue(), "degree");//最新  (推荐)
            columns.put(VIEWCOUNT.getValue(), "stats_caseproject.viewcount");// 最热
            columns.put(POPULAR.getValue(), "pushCount");// 收藏总数
        }
        return columns;
	}
}
