/*
 * Pins down the style test's rules step by step on one shared picker. First, result pages are
 * opened directly with hand-made tallies to fix tie order and the stored codes. Next, questions
 * are answered, undone with the sixth tile and answered again, and finally the back key's dialog
 * is cancelled and then confirmed. The steps run in a fixed order because later ones reuse pages
 * opened earlier, q3 and q4 above all.
 */
package com.evrorel.app.activity.styletest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.evrorel.app.R;
import com.evrorel.app.dao.StyleTestData;

/** The rules behind J9: tie order, the sixth tile, and back's leave dialog. */
@RunWith(RobolectricTestRunner.class)
public class StyleTestRulesTest {

	@Before
	public void setUp() {
		StyleTestPages.resetCollector();
	}

	@Test
	public void tieOrderSixthTileAndLeaveDialog() {
		Activity picker = StyleTestPages.openPicker();

		// Tie order: modern 15, european 1, asia 12, chinese 13, rural 2; the first of equals wins.
		assertResult(picker, new StyleTestData(2, 2, 2, 2, 1), 15, "现代简约");
		// Taking the arguments in scores' order, european and asia tie at 3, and european, listed
		// first, wins with code 1.
		assertResult(picker, new StyleTestData(1, 3, 3, 1, 1), 1, "欧式");
		assertResult(picker, new StyleTestData(0, 1, 4, 4, 0), 12, "东南亚");
		// Four styles tie at 2; modern comes first, so it wins over the later rural.
		assertResult(picker, new StyleTestData(2, 2, 1, 2, 2), 15, "现代简约");
		// Chinese and rural tie at 3, and chinese, earlier in the order, wins.
		assertResult(picker, new StyleTestData(0, 2, 1, 3, 3), 13, "中式");
		Activity result = assertResult(picker, new StyleTestData(1, 1, 1, 1, 5), 2, "田园");
		// "Again" starts over at question 1 and closes the finished run.
		result.findViewById(R.id.iv_style_test_again).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The next page is a fresh question 1; only the finished result page closes, while the
		// picker stays open.
		assertEquals(ActivityStyleTest1.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertTrue(result.isFinishing());
		assertFalse(picker.isFinishing());
		StyleTestPages.resetCollector();

		// Sixth tile: back one question, nothing scored, nothing started.
		Activity q1 = StyleTestPages.openQuestion1(picker);
		Activity q2 = StyleTestPages.answer(q1, 1, 1);                  // modern
		Activity q3 = StyleTestPages.answer(q2, 2, 5);                  // rural
		Activity q4 = StyleTestPages.answer(q3, 3, 1);                  // modern
		// Tiles 1, 5 and 1 give modern 2 and rural 1, the tally q4 was opened with.
		assertArrayEquals(new int[] { 2, 0, 0, 0, 1 }, StyleTestPages.scores(StyleTestPages.tally(q4)));
		StyleTestPages.tap(q4, 4, 6);
		assertTrue("the sixth tile closes its question", q4.isFinishing());
		assertNull("the sixth tile starts no page", shadowOf(q4).getNextStartedActivity());
		// Only q4 finishes, so q3 can be answered anew.
		assertFalse(q3.isFinishing());
		// Answering question 3 again counts only the new answer.
		q4 = StyleTestPages.answer(q3, 3, 4);                           // chinese instead of modern
		// q3 was opened with modern 1 and rural 1 from questions 1 and 2. Adding only the new
		// chinese answer gives 1, 0, 0, 1, 1.
		assertArrayEquals(new int[] { 1, 0, 0, 1, 1 }, StyleTestPages.scores(StyleTestPages.tally(q4)));
		assertArrayEquals("question 3's own tally is untouched", new int[] { 1, 0, 0, 0, 1 },
				StyleTestPages.scores(StyleTestPages.tally(q3)));
		// Questions 4 to 9 alike: a page answered twice sends on its own tally plus the last answer.
		Activity page = q4;
		// Each page gets tile 1 and then tile 2 without being left. The first started intent is
		// discarded, and the second must carry the page's own tally plus one european (index 1),
		// so the earlier tap adds nothing.
		for (int q = 4; q <= 9; q++) {
			int[] expected = StyleTestPages.scores(StyleTestPages.tally(page));
			expected[1]++;
			StyleTestPages.tap(page, q, 1);
			shadowOf(page).getNextStartedActivity();
			StyleTestPages.tap(page, q, 2);
			Intent second = shadowOf(page).getNextStartedActivity();
			assertArrayEquals("question " + q, expected, StyleTestPages.scores(
					(StyleTestData) second.getSerializableExtra(ActivityStyleTest1.STYLE_TEST_DATA)));
			// After question 9 the started page is the result, which is not opened; page stays on
			// question 9.
			page = q < 9 ? StyleTestPages.start(second) : page;
		}
		// On question 1 the sixth tile returns to the picker without scoring.
		Activity q1b = StyleTestPages.openQuestion1(picker);
		StyleTestPages.tap(q1b, 1, 6);
		assertTrue(q1b.isFinishing());
		assertNull(shadowOf(q1b).getNextStartedActivity());

		// Back: the leave dialog. "Continue" keeps every page; "leave" closes every test page.
		pressBack(q4);
		// The shadow records the latest dialog shown, which is how the test reaches the dialog the
		// page builds itself.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("back opens the leave dialog", dialog);
		assertTrue(dialog.isShowing());
		assertFalse("back itself closes nothing", q4.isFinishing());
		// The negative button is the one that keeps the test going; the positive one below leaves.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		for (Activity a : new Activity[] { q1, q2, q3, q4 }) {
			assertFalse(a.isFinishing());
		}

		pressBack(q4);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Leaving finishes every question page of this run, including q1 to q3 under q4, while the
		// picker stays open.
		for (Activity a : new Activity[] { q1, q2, q3, q4 }) {
			assertTrue(a.getClass().getSimpleName() + " is closed", a.isFinishing());
		}
		assertFalse("leaving returns to the picker", picker.isFinishing());
	}

	/** The back key, as the device sends it: down then up. */
	private static void pressBack(Activity page) {
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Opens the result page straight from an intent carrying the tally, skipping the questions. It
	 * then checks the shown label and the code saved under the StyleTest key of the StyleTest
	 * preferences; -1 makes a missing key fail.
	 */
	private static Activity assertResult(Context context, StyleTestData data, int code, String label) {
		Intent intent = new Intent(context, ActivityStyleTest10.class);
		intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, data);
		Activity result = StyleTestPages.start(intent);
		assertEquals(label, ((TextView) result.findViewById(R.id.tv_style_test_result)).getText().toString());
		assertEquals(code, result.getSharedPreferences("StyleTest", Context.MODE_PRIVATE).getInt("StyleTest", -1));
		return result;
	}
}
