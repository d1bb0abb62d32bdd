/*
 * Plays the style test end to end: it opens a picker page, then question 1 from it, answers nine
 * questions through StyleTestPages.answer, and inspects the tenth page. Each answer starts the
 * next page and also marks its tile red, so the loop keeps every page in order to check both
 * later. The run ends by tapping the calculator button, which must finish every question page, the
 * result page and the picker at once, without starting anything.
 */
package com.evrorel.app.activity.styletest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evrorel.app.R;
import com.evrorel.app.util.EvrorelConstants;
import com.evrorel.app.view.CircleImageView;

/** J9: the style test from the picker's intent to the result page and back to the calculator. */
@RunWith(RobolectricTestRunner.class)
public class StyleTestJobTest {

	@Before
	public void setUp() {
		StyleTestPages.resetCollector();
	}

	@Test
	public void nineAnswersNameTheStyleStoreItAndCalculatorClosesTheTest() {
		Activity picker = StyleTestPages.openPicker();
		Activity page = StyleTestPages.openQuestion1(picker);
		assertNull("the picker sends no tally", StyleTestPages.tally(page));

		// tiles: 1 modern, 2 european, 3 asia, 4 chinese, 5 rural -> asia 3, chinese 4, modern 1, european 1
		int[] answers = { 3, 4, 3, 4, 3, 4, 1, 4, 2 };
		// Holds questions 1 to 9 in order and then the result page; all ten must still be open
		// until the calculator click.
		List<Activity> pages = new ArrayList<>();
		for (int q = 1; q <= 9; q++) {
			pages.add(page);
			page = StyleTestPages.answer(page, q, answers[q - 1]);
			// The tile is looked up on the page just answered, not on the one answer returned,
			// which is already the next question.
			CircleImageView chosen = (CircleImageView) pages.get(q - 1)
					.findViewById(idOf(picker, "iv_style_test" + q + "_" + answers[q - 1]));
			assertEquals("the chosen tile turns red", Color.RED, chosen.getBorderInsideColor());
		}
		Activity result = page;
		pages.add(result);
		assertEquals(ActivityStyleTest10.class, result.getClass());
		// The tile counts above put into scores' order. Rural is 0 because tile 5 was never
		// chosen, and chinese leads with 4.
		assertArrayEquals(new int[] { 1, 1, 3, 4, 0 }, StyleTestPages.scores(StyleTestPages.tally(result)));

		assertEquals("中式", ((TextView) result.findViewById(R.id.tv_style_test_result)).getText().toString());
		assertEquals(EvrorelConstants.STYLE_DESCRIBE_CHINESE,
				((TextView) result.findViewById(R.id.tv_style_test_describe)).getText().toString());
		for (int id : new int[] { R.id.iv_style_test_result1, R.id.iv_style_test_result2, R.id.iv_style_test_result3 }) {
			assertTrue(((ImageView) result.findViewById(id)).getDrawable() instanceof BitmapDrawable);
		}

		SharedPreferences prefs = result.getSharedPreferences("StyleTest", Context.MODE_PRIVATE);
		// The default of -1 makes a missing key fail; 13 is the code for chinese, the leading
		// score.
		assertEquals(13, prefs.getInt("StyleTest", -1));
		assertTrue(prefs.getBoolean("isStyleTest", false));

		for (Activity a : pages) {
			assertFalse(a.isFinishing());
		}
		result.findViewById(R.id.iv_style_test_calculator).performClick();
		// Idling runs whatever the click posted before the finishing checks read the pages.
		shadowOf(Looper.getMainLooper()).idle();
		for (Activity a : pages) {
			assertTrue(a.getClass().getSimpleName() + " is closed", a.isFinishing());
		}
		assertTrue("the picker is closed", picker.isFinishing());
		assertNull("calculator starts nothing", shadowOf(result).getNextStartedActivity());
	}

	/**
	 * getIdentifier returns 0 when no id has that name, so a misnamed tile gives a null view and
	 * fails the test.
	 */
	private static int idOf(Context c, String name) {
		return c.getResources().getIdentifier(name, "id", c.getPackageName());
	}
}
