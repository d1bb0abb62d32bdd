/*
 * Builds the leave dialog shared by every style test page's onBackPressed. The helper itself never
 * finishes the activity passed in; only the collector does, when the user confirms.
 */
package com.evrorel.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollectorStyleTest;

/**
 * Back on a style test page: asks whether to leave the test.
 */
public class StyleTestBackPressed {

	/**
	 * Shows the leave dialog over the given page. "Leave" closes every registered test page
	 * (ActivityCollectorStyleTest.finishAllActivity); "continue" only closes the dialog. The
	 * picker that opened the test is not closed, so leaving returns to it.
	 */
	public static void isFinishStyleTest(Activity activity) {
		// The page is the builder's context, so the dialog appears over it. AlertDialog is
		// cancelable by default, so back or a tap outside just closes it, like "continue".
		new AlertDialog.Builder(activity)
				.setTitle(R.string.style_test_leave_title)
				.setMessage(R.string.style_test_leave_message)
				.setPositiveButton(R.string.style_test_leave_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Dismissed first so the dialog is gone before its host page finishes.
						dialog.dismiss();
						ActivityCollectorStyleTest.finishAllActivity();
					}
				})
				.setNegativeButton(R.string.style_test_leave_no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
	}
}
