/*
 * Exercises PullListView on its own rather than from a layout. A two-item list is measured and
 * laid out at 480 by 800, so scroll and touch handling has a real size. Counters record how often
 * the load and refresh callbacks fire. One test walks setResultSize through its footer states and
 * load triggers; the other drags the header with raw touch events.
 */
package com.evrorel.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evrorel.app.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paging rules of PullListView that J3, J5 and J14 rest on. */
@RunWith(RobolectricTestRunner.class)
public class PullListViewTest {

	private PullListView list;
	private int loads;
	private int refreshes;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new PullListView(activity, null);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				Arrays.asList("a", "b")));
		list.setOnLoadListener(() -> loads++);
		list.setOnRefreshListener(() -> refreshes++);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
	}

	/**
	 * Reports an idle scroll state directly; with two short rows the list's end is on screen, so
	 * stopping counts as reaching it.
	 */
	private void reachEnd() {
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	private int shown(int id) {
		return list.findViewById(id).getVisibility();
	}

	@Test
	public void resultSizeDecidesWhetherTheEndLoadsMore() {
		// The refresh tip sits at position 0, above the adapter's rows.
		assertEquals(0, list.getPositionForView(list.findViewById(R.id.tip)));
		list.setResultSize(-1);
		assertEquals(View.VISIBLE, shown(R.id.loading));
		// A size of 6 allows more loading; later, 3 shows the full footer and 0 the no-data
		// footer, and neither loads again.
		list.setResultSize(6);
		assertEquals(View.VISIBLE, shown(R.id.more));
		reachEnd();
		reachEnd(); // still loading
		assertEquals(1, loads);
		// onLoadComplete re-arms loading, so the next end reaches the listener once more.
		list.onLoadComplete();
		reachEnd();
		assertEquals(2, loads);
		list.onLoadComplete();
		list.setResultSize(3);
		assertEquals(View.VISIBLE, shown(R.id.loadFull));
		assertEquals(View.GONE, shown(R.id.more));
		reachEnd();
		list.setResultSize(0);
		assertEquals(View.VISIBLE, shown(R.id.noData));
		assertEquals(View.GONE, shown(R.id.loadFull));
		reachEnd();
		// Still 2: after sizes 3 and 0 reaching the end calls nothing.
		assertEquals(2, loads);
	}

	private void touch(int action, float y) {
		long now = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
	}

	@Test
	public void pullingDownFarEnoughRefreshes() {
		TextView tip = (TextView) list.findViewById(R.id.tip);
		touch(MotionEvent.ACTION_DOWN, 10);
		touch(MotionEvent.ACTION_MOVE, 20);
		touch(MotionEvent.ACTION_UP, 20);
		// A 10-pixel drag is too short, so lifting refreshes nothing.
		assertEquals(0, refreshes);
		touch(MotionEvent.ACTION_DOWN, 10);
		// A drag to 700 passes the threshold, and the tip switches to its release text before the
		// finger lifts.
		touch(MotionEvent.ACTION_MOVE, 700);
		assertEquals("松开刷新", tip.getText().toString());
		touch(MotionEvent.ACTION_UP, 700);
		assertEquals(1, refreshes);
		assertEquals("正在刷新…", tip.getText().toString());
		// Completing the refresh puts the pull text back and fills in the last-update line.
		list.onRefreshComplete();
		assertEquals("下拉刷新", tip.getText().toString());
		assertTrue(((TextView) list.findViewById(R.id.lastUpdate)).getText().toString()
				.startsWith("最近更新："));
	}
}
