package com.evrorel.app.activity.manage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static registry of open activities, plus a separate slot for one activity that can be finished
 * on its own.
 */
public class ActivityCollectorStyleTest {

	public static Activity styleTestActivity;
	
	public static List<Activity>activitys=new ArrayList<Activity>();
	public static void finishAllActivity(){
		// Activities already finishing are skipped, so finish() is called at most once per pass.
		for(Activity ait:activitys){
			if(!ait.isFinishing()){
				ait.finish();
			}
		}
	}
	
	public static void setStyleTestActivity(Activity activity){
		styleTestActivity = activity;
	}
	public static void finishStyleTestActivity(){
		styleTestActivity.finish();
	}
	
	public static void addActivity(Activity act){
		activitys.add(act);
	}
	
	public static void removerActivity(Activity act){
		activitys.remove(act);
	}
}
