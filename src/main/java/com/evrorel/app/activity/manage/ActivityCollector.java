/*
 * Static list that ImagePagerActivity joins in onCreate and leaves in onDestroy. finishAllActivity
 * finishes every listed activity not already finishing; the entries leave the list later, as each
 * activity's onDestroy calls removerActivity.
 */
package com.evrorel.app.activity.manage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static registry of the app's open activities, finished together when the app exits.
 */
public class ActivityCollector {

	public static List<Activity> activitys = new ArrayList<Activity>();

	public static void finishAllActivity() {
		for (Activity ait : activitys) {
			if (!ait.isFinishing()) {
				ait.finish();
			}
		}
	}

	public static void addActivity(Activity act) {
		activitys.add(act);
	}

	public static void removerActivity(Activity act) {
		activitys.remove(act);
	}
}
