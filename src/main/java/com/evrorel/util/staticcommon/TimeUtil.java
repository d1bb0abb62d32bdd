/*
 * Turns a past Date into a Chinese relative-time label and tests its age against one-day and
 * 30-day windows, all counted in whole seconds back from the current clock.
 */
package com.evrorel.util.staticcommon;

import java.util.Date;

public class TimeUtil {
	public static String getDiffTime(Date date){
		String diff=null;
		if(null!=date){
			long diffInteval=(System.currentTimeMillis()-date.getTime())/1000;
			// Months count as 30 days and years as 365; the strict comparisons mean exactly 3600
			// seconds shows as 60 minutes.
			if(diffInteval>31536000)
				diff=(int)(diffInteval/31536000)+"年前";
			else if(diffInteval>2592000)
				diff=(int)(diffInteval/2592000)+"月前";
			else if(diffInteval>86400)
				diff=(int)(diffInteval/86400)+"天前";
			else if(diffInteval>3600)
				diff=(int)(diffInteval/3600)+"小时前";
			else if(diffInteval>60)
				diff=(int)(diffInteval/60)+"分钟前";
			else if(diffInteval>1)
				diff=diffInteval+"秒前";
			else
				diff="1秒前";
		}
		
		return diff;
	}
	
	public static boolean isFirstTimeOfday(Date date){
		if(null==date)
			return false;
		
		return (System.currentTimeMillis()-date.getTime())/1000>86400;
	}
	
	public static boolean islatestMonth(Date date){
		if(null==date)
			return false;
		
		return (System.currentTimeMillis()-date.getTime())/1000<2592000;
	}
	
}
