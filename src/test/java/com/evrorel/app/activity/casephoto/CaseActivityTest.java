/*
 * Drives the case page through Robolectric. An intent carrying a case Url starts CaseActivity, and
 * the test waits for its photo list to fill. It then checks the header fields and one row, taps
 * that row's image and feeds the intent it starts to ImagePagerActivity. The helpers text, page
 * and loaded are imported by other test classes. page relies on settle from
 * CaseSelectionActivityTest to lay the pager out before reading its children.
 */
package com.evrorel.app.activity.casephoto;

import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.settle;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.rowText;
import static com.evrorel.app.activity.casephoto.CaseSelectionActivityTest.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrorel.app.Await;
import com.evrorel.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J4 and J6: the case page as the case list opens it, and the pager it opens. */
@RunWith(RobolectricTestRunner.class)
public class CaseActivityTest {

	@BeforeClass
	public static void server() {
		stub.SiteServer.start();
	}

	public static String text(Activity activity, int id) {
		// The cast is unchecked, so the id must name a TextView in this activity; an id that is
		// not found gives null and the call throws NullPointerException.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void casePageShowsTheCaseAndPagesItsPhotos() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseActivity.class);
		intent.putExtra("Url", "http://www.casegallery.example/app/caseproject/anli-101");
		CaseActivity activity = Robolectric.buildActivity(CaseActivity.class, intent).setup().get();
		ListView photos = (ListView) activity.findViewById(R.id.lv_case_photo);
		// The fetch is not assumed to finish during setup(), so the adapter count is polled until
		// all four photos are in.
		Await.until(() -> photos.getCount() == 4);
		assertEquals("阳光花园现代简约三居", text(activity, R.id.tv_title));
		assertEquals("林设计", text(activity, R.id.tv_stylist_name));
		assertEquals("98平米", text(activity, R.id.tv_title_area));
		assertEquals("12万", text(activity, R.id.tv_title_cost));
		assertEquals("现代简约", text(activity, R.id.tv_title_style));
		assertEquals("三室一厅", text(activity, R.id.tv_title_type));
		assertEquals("成都", text(activity, R.id.tv_title_address));
		assertEquals("主卧飘窗", rowText(photos, 2, R.id.tv_case_photo));

		// Row 2 is the row whose text was just checked, so the pager intent must carry index 2
		// and, at index 2 of its URL list, that photo's full-size address.
		rowView(photos, 2, R.id.iv_case_photo).performClick();
		Intent pagerIntent = shadowOf(activity).getNextStartedActivity();
		assertEquals(2, pagerIntent.getIntExtra("image_index", -1));
		assertEquals("http://img.homecases.example/photos/caseprojects/full/101/1003.jpg",
				pagerIntent.getStringArrayListExtra("image_urls").get(2));

		ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, pagerIntent)
				.setup().get();
		// Index 2 of four photos shows as 3/4: the indicator counts from one while image_index
		// counts from zero.
		assertEquals("3/4", text(pager, R.id.indicator));
		ViewPager viewPager = (ViewPager) pager.findViewById(R.id.pager);
		// The page in view shows the photo, once loaded, and its description.
		Await.until(() -> loaded((ImageView) page(viewPager).findViewById(R.id.image)));
		assertEquals("主卧飘窗", text(page(viewPager), R.id.photo_describe));
		// Passing false skips the scroll animation, so the indicator and the page in view can be
		// read straight away.
		viewPager.setCurrentItem(3, false);
		assertEquals("4/4", text(pager, R.id.indicator));
		assertEquals("干湿分离卫生间", text(page(viewPager), R.id.photo_describe));
	}

	@Test
	public void aFailedLoadOrLeavingEndsTheDialog() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseActivity.class);
		intent.putExtra("Url", "http://www.casegallery.example/app/caseproject/anli-101");
		Await.offline(() -> {
			Robolectric.buildActivity(CaseActivity.class, intent).setup();
			// Offline the load fails, and the dialog shown during setup must still be dismissed by
			// that failure path.
			Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
		});
		Await.queued(() -> {
			// The request is still pending when the activity is destroyed, so only the teardown
			// can close the dialog.
			Robolectric.buildActivity(CaseActivity.class, intent).setup().pause().stop().destroy();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		});
	}

	/** The pager's page now in view. */
	static View page(ViewPager pager) {
		settle();
		for (int i = 0; i < pager.getChildCount(); i++) {
			// A ViewPager also keeps neighbouring pages as children. The page in view is the child
			// whose left edge equals the pager's scrollX. For example, with 480 px pages and item
			// 2 current, scrollX is 960 and the child laid out at left 960 is returned.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		// Null when no child lines up, for instance mid-scroll; callers then fail on findViewById.
		return null;
	}

	/** Whether the view shows an image from the server (64 px wide), not the failure art. */
	static boolean loaded(ImageView image) {
		Drawable drawable = image.getDrawable();
		// Width 64 tells a server image apart from other art. A null drawable, or one that is not
		// a BitmapDrawable, gives false.
		return drawable instanceof BitmapDrawable
				&& ((BitmapDrawable) drawable).getBitmap().getWidth() == 64;
	}
}
