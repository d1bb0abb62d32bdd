/*
 * Steps through the style test pages without a real activity stack: each page is built by hand
 * from the intent the previous page recorded as started. The picker is a plain Activity registered
 * with the collector. tap finds tile views by resource name, and answer adds a check of the
 * started class before building that page. tally and scores read the StyleTestData each page was
 * opened with.
 */
package com.evrorel.app.activity.styletest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import com.evrorel.app.activity.manage.ActivityCollectorStyleTest;
import com.evrorel.app.dao.StyleTestData;

/** Drives the style test pages the way a user does: tap a tile, follow the started page. */
final class StyleTestPages {

	private StyleTestPages() {
	}

	/** Empties the static collector that earlier tests in this JVM filled. */
	static void resetCollector() {
		ActivityCollectorStyleTest.activitys.clear();
		ActivityCollectorStyleTest.styleTestActivity = null;
	}

	/** A stand-in for CalculatorSelectStyle: an open activity registered as the picker. */
	static Activity openPicker() {
		// setup takes the activity through create, start and resume, so the picker is live and
		// unfinished and later isFinishing checks mean something.
		Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityCollectorStyleTest.setStyleTestActivity(picker);
		return picker;
	}

	/** Question 1, opened with the intent the picker sends (no extras). */
	static Activity openQuestion1(Activity picker) {
		return start(new Intent(picker, ActivityStyleTest1.class));
	}

	static Activity start(Intent intent) {
		try {
			// The class comes from the intent's component, so only explicit intents can be started
			// here; an implicit one has no component.
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A missing class surfaces as a test failure rather than a checked exception.
			throw new AssertionError(e);
		}
	}

	/** Taps tile n (1..6) of question q on the given page. */
	static void tap(Activity page, int q, int n) {
		int id = page.getResources().getIdentifier("iv_style_test" + q + "_" + n, "id", page.getPackageName());
		page.findViewById(id).performClick();
		// After idling, the started intent and any finish the click caused are already recorded
		// when tap returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps tile n of question q and opens the page it started, checking that page's class. */
	static Activity answer(Activity page, int q, int n) {
		tap(page, q, n);
		// getNextStartedActivity removes the intent it returns, so each started page is seen once.
		Intent next = shadowOf(page).getNextStartedActivity();
		assertNotNull("question " + q + " tile " + n + " started no page", next);
		// Question q must lead to ActivityStyleTest(q+1); after question 9 that is the result
		// page, ActivityStyleTest10.
		assertEquals("com.evrorel.app.activity.styletest.ActivityStyleTest" + (q + 1), next.getComponent().getClassName());
		return start(next);
	}

	static StyleTestData tally(Activity page) {
		// Null when the page was opened without the extra, as question 1 is from the picker.
		return (StyleTestData) page.getIntent().getSerializableExtra(ActivityStyleTest1.STYLE_TEST_DATA);
	}

	/** modern, european, asia, chinese, rural */
	static int[] scores(StyleTestData d) {
		return new int[] { d.getModern(), d.getEuropean(), d.getAsia(), d.getChinese(), d.getRural() };
	}
}
