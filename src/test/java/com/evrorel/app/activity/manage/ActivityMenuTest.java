/*
 * Tests the launcher, ActivityMenu: a TabHost and a four-page ViewPager that follow each other,
 * with the tab icons swapped to match. The photo page loads ten showcase tiles and opens the case
 * list from a style label. The calculator page caps room counts, takes a style back through an
 * activity result and sends a PostData plan. The report page pages and refreshes its list, and the
 * last page checks for a newer version. Each test calls launch first, and page(position) reaches a
 * fragment's view through the tag FragmentPagerAdapter gives it, so it works only after setup.
 */
package com.evrorel.app.activity.manage;

import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.drag;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.pullUp;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.settle;
import static com.evrorel.app.activity.report.ReportJobTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.evrorel.app.Await;
import com.evrorel.app.R;
import com.evrorel.app.activity.calculator.CalculatorSelectStyle;
import com.evrorel.app.activity.calculator.QuotationsListActivity;
import com.evrorel.app.activity.casephoto.CaseSelectionActivity;
import com.evrorel.app.activity.report.ActivityReportStage;
import com.evrorel.app.dao.PostData;
import com.evrorel.app.dao.ReportItem;
import com.evrorel.app.fragment.CalculatorFragment;
import com.evrorel.app.util.ShrefUtil;
import com.evrorel.app.view.PullListView;

/** J1, J2, J7, J14, J18: the launcher, its four tabs and what each tab starts. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMenuTest {

	@BeforeClass
	public static void startServer() {
		stub.SiteServer.start();
	}

	/**
	 * Set by launch; tests that pause, restart or destroy the launcher drive those lifecycle steps
	 * through it.
	 */
	private ActivityController<ActivityMenu> controller;
	private ActivityMenu menu;

	private void launch() {
		controller = Robolectric.buildActivity(ActivityMenu.class).setup();
		menu = controller.get();
	}

	/** The view of the pager's page, as FragmentPagerAdapter tags it. */
	private View page(int position) {
		// The tag is "android:switcher:", then the pager id, a colon and the position. A page not
		// yet created gives a null fragment, and the next line throws.
		Fragment fragment = menu.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + position);
		return fragment.getView();
	}

	private int iconOf(TabHost tabHost, String tag, int id) {
		// The indicator view comes from the tab spec with this tag. Its icon is compared by the
		// drawable resource it was created from, read through its shadow.
		View indicator = shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getIndicatorAsView();
		return shadowOf(((ImageView) indicator.findViewById(id)).getBackground()).getCreatedFromResId();
	}

	@Test
	public void tabsMoveThePagerSwapIconsAndBackTwiceExits() {
		launch();
		TabHost tabHost = (TabHost) menu.findViewById(android.R.id.tabhost);
		ViewPager pager = (ViewPager) menu.findViewById(R.id.vp);
		assertEquals(4, pager.getAdapter().getCount());
		assertNotNull(shadowOf(tabHost).getSpecByTag("tab4"));
		assertEquals(R.drawable.ico1_1, iconOf(tabHost, "tab1", R.id.tab_view));

		// Selecting tab index 2 moves the pager to 2. tab3 switches to its selected icon, ico3_3,
		// and tab1 goes back to ico1.
		tabHost.setCurrentTab(2);
		assertEquals(2, pager.getCurrentItem());
		assertEquals(R.drawable.ico3_3, iconOf(tabHost, "tab3", R.id.tab_view3));
		assertEquals(R.drawable.ico1, iconOf(tabHost, "tab1", R.id.tab_view));

		// The link also runs the other way: moving the pager selects the matching tab and swaps
		// the icons.
		pager.setCurrentItem(1, false);
		assertEquals(1, tabHost.getCurrentTab());
		assertEquals(R.drawable.ico2_2, iconOf(tabHost, "tab2", R.id.tab_view2));
		assertEquals(R.drawable.ico3, iconOf(tabHost, "tab3", R.id.tab_view3));

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press only shows a toast. The second press, with nothing in between,
		// finishes the activity.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void photoTabLoadsTenShowcasesAndAStyleLabelOpensTheCaseList() {
		launch();
		View photo = page(0);
		// Ten tiles, two per showcase group. The wait ends only when every tile holds a drawable,
		// whether a loaded image or the failure art.
		final int[] tiles = { R.id.iv_type2, R.id.iv_type3, R.id.iv_style2, R.id.iv_style3, R.id.iv_space2,
				R.id.iv_space3, R.id.iv_style_photo2, R.id.iv_style_photo3, R.id.iv_part2, R.id.iv_part3 };
		Await.until(() -> {
			for (int id : tiles) {
				if (((ImageView) photo.findViewById(id)).getDrawable() == null) {
					return false;
				}
			}
			return true;
		});
		for (int id : tiles) {
			// Once every tile is set, none may show the failure art, which means every fetch
			// succeeded.
			assertNotEquals(R.drawable.failure, shadowOf(((ImageView) photo.findViewById(id)).getDrawable()).getCreatedFromResId());
		}

		photo.findViewById(R.id.tv_style_chinese).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(CaseSelectionActivity.class.getName(), intent.getComponent().getClassName());
		// The label sends STYLE as the byte 13 and saves its own text to chooseXML, which the
		// photo list reads later.
		assertEquals(13, intent.getByteExtra("STYLE", (byte) 0));
		assertEquals("中式", new ShrefUtil(menu, "chooseXML").read("Choose", ""));
	}

	@Test
	public void photoTabOfflineShowsPlaceholders() {
		Await.offline(() -> {
			launch();
			ImageView tile = (ImageView) page(0).findViewById(R.id.iv_part3);
			Await.until(() -> tile.getDrawable() != null);
			assertEquals(R.drawable.failure, shadowOf(tile.getDrawable()).getCreatedFromResId());
		});
	}

	@Test
	public void calculatorCapsCountsTakesTheStyleAndSubmitsThePlan() {
		launch();
		View calculator = page(1);
		// Two taps take the display to 3室, which the plan later shows as one master bedroom plus
		// two bedrooms. The toast shows that the cap has been reached at that count.
		for (int i = 0; i < 2; i++) {
			calculator.findViewById(R.id.iv_bedroom_add).performClick();
		}
		assertEquals("3室", ((TextView) calculator.findViewById(R.id.tv_bedroom)).getText().toString());
		assertEquals("对不起，该空间已达到最大数量", ShadowToast.getTextOfLatestToast());

		calculator.findViewById(R.id.iv_style).performClick();
		Intent pick = shadowOf(menu).getNextStartedActivity();
		assertEquals(CalculatorSelectStyle.class.getName(), pick.getComponent().getClassName());
		// The result is delivered as if CalculatorSelectStyle had returned style 12, and the
		// fragment shows that style's name.
		shadowOf(menu).receiveResult(pick, CalculatorFragment.RESULT_OK,
				new Intent().putExtra(CalculatorFragment.STYLE_RETURN, (byte) 12));
		TextView style = (TextView) calculator.findViewById(R.id.tv_style);
		assertEquals("东南亚", style.getText().toString());

		// a budget and an area typed and then cleared are sent as 0, not as the old numbers
		for (int field : new int[] { R.id.edt_money, R.id.edt_area }) {
			((TextView) calculator.findViewById(field)).setText("80");
			((TextView) calculator.findViewById(field)).setText("");
		}
		calculator.findViewById(R.id.submit_list).performClick();
		Intent submit = shadowOf(menu).getNextStartedActivity();
		assertEquals(QuotationsListActivity.class.getName(), submit.getComponent().getClassName());
		PostData plan = (PostData) submit.getSerializableExtra(CalculatorFragment.PLAN_DATA);
		assertEquals(1, plan.getMaster());
		assertEquals(2, plan.getBedroom());
		assertEquals(12, plan.getStyle());
		assertEquals(0, plan.getMoney(), 0);
		assertEquals(0, plan.getArea(), 0);

		// Leaves style 13 and isStyleTest=true in the StyleTest preferences. After the restart the
		// fragment shows 中式 and isStyleTest reads false, so the saved style is taken only once.
		ShrefUtil styleTest = new ShrefUtil(menu, "StyleTest");
		styleTest.save("StyleTest", 13);
		styleTest.save("isStyleTest", true);
		// A full stop-and-restart cycle, so the fragment's start-time code reads the saved flags.
		controller.pause().stop().restart().start().resume();
		assertEquals("中式", style.getText().toString());
		assertFalse(styleTest.read("isStyleTest", true));
	}

	@Test
	public void reportTabPagesAndARowOpensItsStages() {
		launch();
		final PullListView list = (PullListView) page(2).findViewById(R.id.lv_report);
		// Six reports plus the header and the footer.
		Await.until(() -> list.getCount() == 6 + 2);
		// 208's row shows two thumbnails; bound again to 206, which has one, its second slot empties.
		View row = list.getAdapter().getView(1, null, list);
		Await.until(() -> image(row, R.id.iv_builder_show2) != null);
		// Passing row as convertView rebinds the same view, which is where a leftover second
		// thumbnail would show.
		list.getAdapter().getView(3, row, list);
		Await.until(() -> image(row, R.id.iv_builder_show1) != null);
		assertNull(image(row, R.id.iv_builder_show2));
		pullUp(list);
		// The wait accepts any growth; the exact count that follows checks that the second page
		// added two reports.
		Await.until(() -> list.getCount() > 6 + 2);
		assertEquals(8 + 2, list.getCount());

		// Pulling down from the top reloads the first page in place of both.
		list.setSelection(0);
		settle();
		drag(list, 10, 700);
		Await.until(() -> list.getCount() == 6 + 2);

		// Position 1 is the first report after the header, and its item carries tender 208.
		list.performItemClick(null, 1, 1);
		Intent stages = shadowOf(menu).getNextStartedActivity();
		assertEquals(ActivityReportStage.class.getName(), stages.getComponent().getClassName());
		assertEquals(208, ((ReportItem) stages.getSerializableExtra("ReportItemData")).getTenderId());
	}

	@Test
	public void closingTheLauncherWhileItsTabsLoadTakesTheirDialogsAlong() {
		Await.queued(() -> {
			launch();
			// the photo tab's and the report tab's
			List<Dialog> loading = new ArrayList<>(ShadowDialog.getShownDialogs());
			// Index 1 is the report tab's AlertDialog; the title check tells it apart from the
			// photo tab's dialog.
			assertEquals("优我家  “指”控您的装修", shadowOf((AlertDialog) loading.get(1)).getTitle().toString());
			// The dialogs are captured before teardown, so each one can be checked after destroy,
			// while its load is still pending.
			controller.pause().stop().destroy();
			for (Dialog dialog : loading) {
				assertFalse(dialog.isShowing());
			}
		});
	}

	@Test
	public void aFailedReportFetchEndsInTheNoDataFooter() throws Exception {
		Await.offline(() -> {
			launch();
			// Offline, the report list ends by showing its noData footer.
			Await.until(() -> page(2).findViewById(R.id.noData).getVisibility() == View.VISIBLE);
		});
	}

	@Test
	public void moreIconOffersTheNewerVersionAndAFailedFetchToasts() throws Exception {
		launch();
		View icon = page(3).findViewById(R.id.iv_iv);
		icon.performClick();
		// Earlier alert dialogs do not end the wait; only the one titled for a newer version does.
		Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "发现新版本".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
		// Confirming is expected to start a view intent whose data is the download URL, so the
		// test polls for it before reading.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Await.until(() -> shadowOf(menu).peekNextStartedActivity() != null);
		assertEquals("http://www.decor-site.example/download/app.apk",
				shadowOf(menu).getNextStartedActivity().getDataString());

		Await.offline(() -> {
			icon.performClick();
			// The same check made offline reports its failure with a toast.
			Await.until(() -> "检查更新失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		});
	}
}
