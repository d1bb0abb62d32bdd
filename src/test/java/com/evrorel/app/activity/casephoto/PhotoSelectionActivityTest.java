/*
 * Tests the photo list the same way as the case list, using the photo list's own view ids. It
 * covers an offline start, a refresh by drag, filter popups that replace pending pages, and a
 * tapped photo that fetches its case's photos before starting ImagePagerActivity. It reuses the
 * helpers from the two other casephoto test classes, so their rules on settling and on header and
 * footer rows hold here too. The second test saves a label under chooseXML before starting, and
 * the space button and its popup are expected to show it.
 */
package com.evrorel.app.activity.casephoto;

import static com.evrorel.app.activity.casephoto.CaseActivityTest.loaded;
import static com.evrorel.app.activity.casephoto.CaseActivityTest.page;
import static com.evrorel.app.activity.casephoto.CaseActivityTest.text;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.choose;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.drag;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.pullUp;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.rowText;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.rowView;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrorel.app.Await;
import com.evrorel.app.R;
import com.evrorel.app.util.ShrefUtil;
import com.evrorel.app.view.PullListView;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J5 and J6: the photo list as the photo tab's 客厅 label opens it, and the pager it opens. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSelectionActivityTest {

	@BeforeClass
	public static void server() {
		stub.SiteServer.start();
	}

	@Test
	public void aFilterChosenWhileAPageLoadsReplacesTheList() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSelectionActivity.class);
		intent.putExtra("SPACE", (byte) 9);
		ActivityController<PhotoSelectionActivity> controller = Robolectric
				.buildActivity(PhotoSelectionActivity.class, intent);
		Await.offline(() -> {
			controller.setup();
			// Offline, the first load ends with the no-data toast and leaves the list empty until
			// the drag refreshes it.
			Await.until(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));
		});
		PhotoSelectionActivity activity = controller.get();
		PullListView list = (PullListView) activity.findViewById(R.id.photo_pulllistview);
		drag(list, 10, 700);
		Await.until(() -> list.getCount() == 3);

		// The next page is still on its way when all spaces are chosen.
		Await.queued(() -> {
			// The pull-up's page is held back while the space filter is chosen, so the filter's
			// first page and the stale next page are both pending at once.
			pullUp(list);
			choose(activity, R.id.btn_photo_space, R.id.pop_pht_space_grid, "不限");
		});
		settle();
		// Still header, one row and footer: the stale page was not appended to the new results.
		assertEquals(3, list.getCount());
		assertEquals("客厅电视背景墙", rowText(list, 1, R.id.tv_photo1));
		assertEquals("开放式餐厅", rowText(list, 1, R.id.tv_photo2));
		pullUp(list);
		Await.until(() -> list.getCount() == 4);
		assertEquals("阳台休闲区", rowText(list, 2, R.id.tv_photo1));

		// Offline, a tapped photo's load still ends its dialog.
		Await.offline(() -> {
			// Tapping a photo starts a fetch for its case's photos. Offline that fetch fails, and
			// the dialog it opened must still close.
			rowView(list, 1, R.id.iv_photo1).performClick();
			Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
		});

		// A style no photo has empties the list.
		choose(activity, R.id.btn_photo_styles, R.id.pop_pht_styles_grid, "北欧");
		Await.until(() -> list.getCount() == 2);

		// Leaving while a filter loads closes its dialog.
		Await.queued(() -> {
			choose(activity, R.id.btn_photo_styles, R.id.pop_pht_styles_grid, "欧式");
			controller.pause().stop().destroy();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		});
	}

	@Test
	public void spaceFilterPagesAndOpensTheCasePhotos() {
		// Saved before the activity starts, under key Choose in chooseXML, so the space popup can
		// mark that label.
		new ShrefUtil(RuntimeEnvironment.getApplication(), "chooseXML").save("Choose", "客厅");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSelectionActivity.class);
		intent.putExtra("SPACE", (byte) 9);
		PhotoSelectionActivity activity = Robolectric.buildActivity(PhotoSelectionActivity.class,
				intent).setup().get();
		PullListView list = (PullListView) activity.findViewById(R.id.photo_pulllistview);
		Await.until(() -> list.getCount() == 3);
		assertEquals("客厅", text(activity, R.id.btn_photo_space));
		assertEquals("客厅电视背景墙", rowText(list, 1, R.id.tv_photo1));
		assertEquals("复式客厅楼梯", rowText(list, 1, R.id.tv_photo6));
		pullUp(list);
		Await.until(() -> list.getCount() == 4);
		assertEquals("中式客厅博古架", rowText(list, 2, R.id.tv_photo4));
		// The second page holds four photos, so the fifth and sixth slots stay empty.
		assertEquals("", rowText(list, 2, R.id.tv_photo5));

		// The space popup marks the label the photo tab saved.
		activity.findViewById(R.id.btn_photo_space).performClick();
		settle();
		GridView grid = (GridView) shadowOf(activity.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.pop_pht_space_grid);
		String marked = "";
		// Marked cells are found by the tv_border2 background. Joining their texts lets the
		// assertion catch both a missing mark and a second mark.
		for (int i = 0; i < grid.getChildCount(); i++) {
			TextView label = (TextView) grid.getChildAt(i);
			if (shadowOf(label.getBackground()).getCreatedFromResId() == R.drawable.tv_border2) {
				marked += label.getText();
			}
		}
		assertEquals("客厅", marked);
		activity.findViewById(R.id.btn_photo_space).performClick();

		rowView(list, 1, R.id.iv_photo1).performClick();
		// Here the intent starts only after a fetch, so it is polled with peek. peek leaves it
		// queued for the getNextStartedActivity call that follows.
		Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent pagerIntent = shadowOf(activity).getNextStartedActivity();
		ArrayList<String> urls = pagerIntent.getStringArrayListExtra("image_urls");
		// All four photos of the case are passed, with the tapped first photo at index 0.
		assertEquals(4, urls.size());
		assertEquals("http://img.decor-app.example/photos/caseprojects/full/101/1001.jpg", urls.get(0));

		ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, pagerIntent)
				.setup().get();
		assertEquals("1/4", text(pager, R.id.indicator));
		ViewPager viewPager = (ViewPager) pager.findViewById(R.id.pager);
		viewPager.setCurrentItem(1, false);
		assertEquals("2/4", text(pager, R.id.indicator));
		// The neighbouring page's image must also load to the 64 px width once it is in view.
		Await.until(() -> loaded((ImageView) page(viewPager).findViewById(R.id.image)));
	}
}
