/*
 * Holds a fixed table from short room codes to lists of Chinese alias terms, built once on first
 * access. The public getter checks for null and hands off to a synchronized init that checks
 * again, so the table is created only once and callers share the same map. Because the table is a
 * LinkedHashMap, iteration follows the order in which the entries are put.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HouseSpaceTdkMapper {

	/**
	TDK映射
	*/
	public static Map<Short,List<String>> getTdkMappingValues()
	{
		if(tdkMappingValues==null)
		{
			initTdkMapping();
		}
		return tdkMappingValues;
	}
	static LinkedHashMap<Short,List<String>> tdkMappingValues=null;
	
	private synchronized static void initTdkMapping()
	{
		if(tdkMappingValues==null)
		{
			tdkMappingValues=new LinkedHashMap<>();
			// Each list is an anonymous ArrayList subclass filled by an instance initializer.
			// Lists hold one to three aliases: key 8, for example, maps to three terms, and key 9
			// maps to one.
			tdkMappingValues.put((short) 9, new ArrayList<String>(){{add("客厅");}});
			tdkMappingValues.put((short) 8, new ArrayList<String>(){{add("卧室");add("主卧");add("主卧室");}});
			tdkMappingValues.put((short) 6, new ArrayList<String>(){{add("餐厅");}});
			tdkMappingValues.put((short) 5, new ArrayList<String>(){{add("厨房");}});
			tdkMappingValues.put((short) 7, new ArrayList<String>(){{add("卫生间");add("卫浴");}});
			tdkMappingValues.put((short) 20, new ArrayList<String>(){{add("阳台");}});
			tdkMappingValues.put((short) 18, new ArrayList<String>(){{add("门厅");}});
			tdkMappingValues.put((short) 15, new ArrayList<String>(){{add("儿童房");add("儿童房间");}});
			tdkMappingValues.put((short) 23, new ArrayList<String>(){{add("书房");}});
			tdkMappingValues.put((short) 11, new ArrayList<String>(){{add("衣帽间");}});
			tdkMappingValues.put((short) 29, new ArrayList<String>(){{add("阁楼");}});
			tdkMappingValues.put((short) 10, new ArrayList<String>(){{add("走廊");}});
			tdkMappingValues.put((short) 16, new ArrayList<String>(){{add("楼梯");}});
			tdkMappingValues.put((short) 13, new ArrayList<String>(){{add("娱乐室");add("娱乐");}});
			tdkMappingValues.put((short) 12, new ArrayList<String>(){{add("家庭影院");}});
			tdkMappingValues.put((short) 25, new ArrayList<String>(){{add("户外");add("室外");}});
			
		}
	}
	
}
