/*
 * Adds pull-to-refresh and load-at-the-end to a ListView. Touch events drive a state machine
 * (DONE, PULL, RELEASE, REFRESHING) that slides the header in through its top padding. Lifting the
 * finger in RELEASE calls OnRefreshListener, and the header stays open until onRefreshComplete.
 * Scroll callbacks track the first visible row; when the list idles with its last row in view,
 * they call OnLoadListener once until onLoadComplete. setResultSize, called by the owner for each
 * page, sets the footer text and can block further loads.
 */
package com.evrorel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrorel.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ListView with a pull-down header that refreshes and a footer that loads the next page when the
 * list reaches its end. The header is row 0, so adapter item i is list row i + 1.
 */
public class PullListView extends ListView implements OnScrollListener {

	/** 每页条数：收到一整页说明还有更多 */
	private static final int PAGE_SIZE = 6;
	/** The header moves a third of the finger's distance. */
	private static final int RATIO = 3;
	// 下拉头部的状态
	private static final int DONE = 0;
	private static final int PULL = 1;
	private static final int RELEASE = 2;
	private static final int REFRESHING = 3;

	private View header;
	private ImageView arrow;
	private ProgressBar refreshing;
	private TextView tip;
	private TextView lastUpdate;
	private TextView loadFull;
	private TextView more;
	private ProgressBar loading;
	private TextView noData;

	private int headerHeight;
	/**
	 * Only setState changes this, so the header's arrow, spinner and tip always match it.
	 */
	private int state = DONE;
	/**
	 * Last value from onScroll; 0 means row 0, the header, is at least partly on screen.
	 */
	private int firstVisibleItem;
	/** A pull is tracked only from a point where row 0 was in view. */
	private boolean recording;
	/**
	 * Finger y where tracking of the current pull started; drag distances are measured from here.
	 */
	private int startY;
	/**
	 * Set when onLoad is called and cleared only by onLoadComplete, so without that call no later
	 * page is requested.
	 */
	private boolean isLoading;
	private boolean isLoadFull;

	private OnRefreshListener onRefreshListener;
	private OnLoadListener onLoadListener;

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		header = inflater.inflate(R.layout.pull_header, this, false);
		arrow = (ImageView) header.findViewById(R.id.arrow);
		refreshing = (ProgressBar) header.findViewById(R.id.refreshing);
		tip = (TextView) header.findViewById(R.id.tip);
		lastUpdate = (TextView) header.findViewById(R.id.lastUpdate);
		View footer = inflater.inflate(R.layout.pull_footer, this, false);
		loadFull = (TextView) footer.findViewById(R.id.loadFull);
		more = (TextView) footer.findViewById(R.id.more);
		loading = (ProgressBar) footer.findViewById(R.id.loading);
		noData = (TextView) footer.findViewById(R.id.noData);

		// 测量头部高度，并把头部藏在列表上方
		header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = header.getMeasuredHeight();
		// A top padding of minus its height hides the header above the list; pull raises the
		// padding toward 0 to reveal it.
		header.setPadding(0, -headerHeight, 0, 0);
		// Passing false makes the header and footer rows not selectable.
		addHeaderView(header, null, false);
		addFooterView(footer, null, false);
		setOnScrollListener(this);
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	public void setOnLoadListener(OnLoadListener onLoadListener) {
		this.onLoadListener = onLoadListener;
	}

	/**
	 * -1 while a page loads; otherwise the size of the page received: a full page means more may
	 * follow, fewer means all is loaded, 0 means no data.
	 */
	public void setResultSize(int resultSize) {
		// Example with PAGE_SIZE 6: 6 shows more and allows loading; 3 shows loadFull and blocks
		// loading; 0 shows noData and blocks; -1 shows the spinner and leaves loading allowed.
		isLoadFull = resultSize >= 0 && resultSize < PAGE_SIZE;
		loading.setVisibility(resultSize < 0 ? VISIBLE : GONE);
		more.setVisibility(resultSize >= PAGE_SIZE ? VISIBLE : GONE);
		loadFull.setVisibility(resultSize > 0 && resultSize < PAGE_SIZE ? VISIBLE : GONE);
		noData.setVisibility(resultSize == 0 ? VISIBLE : GONE);
	}

	/** 下拉刷新结束：记下更新时间，收起头部 */
	public void onRefreshComplete() {
		// Ignored unless a refresh is running, so a stray call neither collapses a pull in
		// progress nor changes the shown time.
		if (state == REFRESHING) {
			String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
			lastUpdate.setText(getContext().getString(R.string.last_update, time));
			setState(DONE);
		}
	}

	/** 上拉加载结束，列表再到底部时可以加载下一页 */
	public void onLoadComplete() {
		isLoading = false;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 停在底部（页脚可见）时加载下一页，正在加载或已全部加载时不加载
		if (scrollState == SCROLL_STATE_IDLE && !isLoading && !isLoadFull
				&& onLoadListener != null && getLastVisiblePosition() == getCount() - 1) {
			// The flag is set before the callback, so another idle at the bottom during the load
			// cannot fire it again. getCount includes header and footer, so the bottom test holds
			// only with the footer row in view.
			isLoading = true;
			onLoadListener.onLoad();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A pull is tracked at once only if the gesture starts with the header row in view;
			// pull can still start tracking later if the list reaches the top mid-gesture.
			recording = firstVisibleItem == 0;
			startY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			pull((int) ev.getY());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			recording = false;
			if (state == RELEASE) {
				setState(REFRESHING);
				if (onRefreshListener != null) {
					onRefreshListener.onRefresh();
				}
			} else if (state == PULL) {
				setState(DONE);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void pull(int y) {
		// While refreshing, moves are ignored and the header stays fully open.
		if (state == REFRESHING) {
			return;
		}
		if (!recording && firstVisibleItem == 0) {
			recording = true;
			startY = y;
		}
		if (!recording) {
			return;
		}
		// Example with headerHeight 60: a 150 px drag gives space 50, state PULL and top padding
		// -10; a 240 px drag gives 80, RELEASE and padding 20, pushing the header below its own
		// height.
		int space = (y - startY) / RATIO;
		if (space <= 0) {
			setState(DONE);
			return;
		}
		setState(space > headerHeight ? RELEASE : PULL);
		header.setPadding(0, space - headerHeight, 0, 0);
	}

	private void setState(int state) {
		this.state = state;
		arrow.setVisibility(state == REFRESHING ? GONE : VISIBLE);
		// The arrow turns half a turn when letting go would refresh.
		arrow.setRotation(state == RELEASE ? 180 : 0);
		refreshing.setVisibility(state == REFRESHING ? VISIBLE : GONE);
		switch (state) {
		case DONE:
			header.setPadding(0, -headerHeight, 0, 0);
			tip.setText(R.string.pull_to_refresh);
			break;
		case PULL:
			tip.setText(R.string.pull_to_refresh);
			break;
		case RELEASE:
			tip.setText(R.string.release_to_refresh);
			break;
		case REFRESHING:
			header.setPadding(0, 0, 0, 0);
			tip.setText(R.string.refreshing);
			break;
		}
	}

	/** 下拉刷新的回调 */
	public interface OnRefreshListener {
		void onRefresh();
	}

	/** 上拉加载更多的回调 */
	public interface OnLoadListener {
		void onLoad();
	}
}
