/*
 * Tests the paged case list. Each pull-up appends a row, a drag from the top reloads the first
 * page, and a filter chosen from a popup grid replaces the rows even while a page request is
 * pending. The static helpers settle, rowView, rowText, pullUp, drag and choose are shared with
 * the other test classes, which use them in the same order: act, settle the main looper, then read
 * laid-out children. List counts include the pull-down header and the footer, so a count of 3
 * means one data row.
 */
package com.evrorel.app.activity.casephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.evrorel.app.Await;
import com.evrorel.app.R;
import com.evrorel.app.view.PullListView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J3: the case list as the photo tab opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CaseSelectionActivityTest {

	@BeforeClass
	public static void server() {
		stub.SiteServer.start();
	}

	/** Runs the next frames, so the list lays out what its adapter now holds. */
	public static void settle() {
		// Runs what the paused main looper has queued up to 100 ms ahead. Without it, children for
		// rows just added are not laid out, and getChildAt returns stale views or null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** A view in a list row (row 0 is the pull-down header). */
	static View rowView(AbsListView list, int row, int id) {
		settle();
		// getChildAt takes an index among the visible children, so the adapter position is shifted
		// by the first visible position. A row scrolled off screen gives null and the call throws.
		return list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(id);
	}

	static String rowText(AbsListView list, int row, int id) {
		return ((TextView) rowView(list, row, id)).getText().toString();
	}

	/** Scrolls to the footer and lets the list come to rest there. */
	public static void pullUp(PullListView list) {
		// Capped at 20 half-height scrolls, so a list that never reaches its footer cannot loop
		// forever. Each scroll is settled so that the last visible position is up to date.
		for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
			list.scrollListBy(list.getHeight() / 2);
			settle();
		}
		// The idle state is reported directly, so the list sees a scroll that has come to rest at
		// the footer; the tests expect the next page to load after this call.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	public static void drag(PullListView list, float fromY, float toY) {
		// Every event shares one down time, t. The moves come 10 ms apart and the up comes at
		// t+200.
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		for (int i = 1; i <= 10; i++) {
			// Ten equal steps at x=100. From 10 to 700, each move adds 69 px and the last lands on
			// 700, so the list sees a steady pull rather than one jump.
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100,
					fromY + (toY - fromY) * i / 10, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	/** Opens the popup of the button and chooses the label in its grid. */
	static void choose(Activity activity, int button, int gridId, String label) {
		activity.findViewById(button).performClick();
		settle();
		GridView grid = (GridView) shadowOf(activity.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(gridId);
		// Matches the adapter item, not the view text. A label missing from the grid clicks
		// nothing, and getChildAt(i) assumes every cell is laid out.
		for (int i = 0; i < grid.getCount(); i++) {
			if (label.equals(grid.getAdapter().getItem(i))) {
				grid.performItemClick(grid.getChildAt(i), i, i);
			}
		}
	}

	@Test
	public void aFilterChosenWhileAPageLoadsReplacesTheRows() {
		ActivityController<CaseSelectionActivity> controller = Robolectric
				.buildActivity(CaseSelectionActivity.class);
		Await.offline(() -> {
			// The first load runs offline, so the list starts empty and the no-data toast marks
			// the end of the failure path.
			controller.setup();
			Await.until(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));
		});
		CaseSelectionActivity activity = controller.get();
		PullListView list = (PullListView) activity.findViewById(R.id.pulllistview);
		// A 690 px drag down from the top, now online, refreshes and brings in the first page:
		// header, one row, footer.
		drag(list, 10, 700);
		Await.until(() -> list.getCount() == 3);

		// The next page is still on its way when 三室一厅 is chosen.
		Await.queued(() -> {
			pullUp(list);
			choose(activity, R.id.btn_types, R.id.poptypes_grid, "三室一厅");
		});
		// Once the queued block ends, the filtered first page must stand; the late page for the
		// old filter must not be appended, so the count stays 3.
		settle();
		assertEquals(3, list.getCount());
		assertEquals("阳光花园现代简约三居", rowText(list, 1, R.id.textView1));
		assertEquals("滨江一号灰调三居", rowText(list, 1, R.id.textView2));
		pullUp(list);
		Await.until(() -> list.getCount() == 4);
		assertEquals("棕榈泉东南亚三居", rowText(list, 2, R.id.textView1));

		// A style no case has empties the list.
		choose(activity, R.id.btn_styles, R.id.popstyles_grid, "北欧");
		// Two is just the header and the footer.
		Await.until(() -> list.getCount() == 2);

		// Leaving while a filter loads closes its dialog.
		Await.queued(() -> {
			choose(activity, R.id.btn_styles, R.id.popstyles_grid, "欧式");
			controller.pause().stop().destroy();
			// Destroying the activity mid-load must dismiss the dialog the filter opened.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		});
	}

	@Test
	public void casesPageFilterRefreshAndOpen() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseSelectionActivity.class);
		// The filter extra is a byte, the same type the launcher test reads back for STYLE.
		intent.putExtra("TYPE", (byte) 0);
		CaseSelectionActivity activity = Robolectric.buildActivity(CaseSelectionActivity.class,
				intent).setup().get();
		PullListView list = (PullListView) activity.findViewById(R.id.pulllistview);
		// header + one row of six + footer
		Await.until(() -> list.getCount() == 3);
		assertEquals("阳光花园现代简约三居", rowText(list, 1, R.id.textView1));
		// textView1 to textView6 are the six cases of one row.
		assertEquals("天府新城简约复式", rowText(list, 1, R.id.textView6));

		// The second image of the row opens the second case, anli-102.
		rowView(list, 1, R.id.imageView2).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(CaseActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("http://www.casegallery.example/app/caseproject/anli-102",
				opened.getStringExtra("Url"));

		pullUp(list);
		Await.until(() -> list.getCount() == 4);
		assertEquals("南湖国际原木四居", rowText(list, 2, R.id.textView1));
		pullUp(list);
		Await.until(() -> list.getCount() == 5);
		pullUp(list);
		// The third pull-up finds no further page: the count stays 5 and only the toast appears.
		Await.until(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(5, list.getCount());

		// Pulling down from the top reloads the first page in place of the others.
		list.setSelection(0);
		settle();
		drag(list, 10, 700);
		Await.until(() -> list.getCount() == 3);
		assertEquals("阳光花园现代简约三居", rowText(list, 1, R.id.textView1));

		activity.findViewById(R.id.btn_styles).performClick();
		settle();
		GridView grid = (GridView) shadowOf(activity.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.popstyles_grid);
		// The style grid holds 欧式 at index 2, so clicking child 2 at position 2 picks it.
		assertEquals("欧式", grid.getAdapter().getItem(2));
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Await.until(() -> "香榭丽舍欧式别墅".equals(rowText(list, 1, R.id.textView1)));
		assertEquals("金沙水岸欧式三居", rowText(list, 1, R.id.textView2));
		// A row holding fewer than six cases leaves the remaining text views empty, here from the
		// third one on.
		assertEquals("", rowText(list, 1, R.id.textView3));
		assertEquals("欧式", ((TextView) activity.findViewById(R.id.btn_styles)).getText().toString());
	}
}
