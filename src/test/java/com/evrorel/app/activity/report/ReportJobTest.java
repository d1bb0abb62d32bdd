/*
 * Tests the report screens. ActivityReportStage lists a tender's stages under a header built from
 * the ReportItem extra. A row tap starts ActtivityReportStageDetail with the item and the stage,
 * and the header's check button opens QuotationsListActivity on the plan's address. openStages
 * builds the ReportItem by hand and waits until the list holds more than its header; openDetail
 * waits the same way, so every assertion reads loaded rows. Rows are inflated straight from the
 * adapter with getView, so no layout pass is needed.
 */
package com.evrorel.app.activity.report;

import static com.evrorel.app.activity.casephoto.CaseActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.evrorel.app.Await;
import com.evrorel.app.R;
import com.evrorel.app.activity.calculator.QuotationsListActivity;
import com.evrorel.app.dao.PostData;
import com.evrorel.app.dao.ReportItem;
import com.evrorel.app.dao.ReportItemStage;
import com.evrorel.app.fragment.CalculatorFragment;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.LoadFailedDialog;

/** J15-J17: a report's stages, a stage's detail, the plan behind a report. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

	@BeforeClass
	public static void startServer() {
		stub.SiteServer.start();
	}

	@Test
	public void stagesAreGroupedByDateThenPendingAndARowOpensItsDetail() {
		Activity stages = openStages(201);
		// Position 0 is the header, filled from the intent's ReportItem. Address, area and type
		// end with a slash that separates them.
		View header = row(stages, 0);
		assertEquals("王先生", text(header, R.id.tv_report_stage_header_owner));
		assertEquals("签约时间：2015-03-02", text(header, R.id.tv_report_stage_header_time));
		assertEquals("锦江区/", text(header, R.id.tv_report_stage_header_house_address));
		assertEquals("98.0㎡/", text(header, R.id.tv_report_stage_header_house_area));
		assertEquals("3室2厅1厨2卫/", text(header, R.id.tv_report_stage_header_house_type));
		assertEquals("现代简约", text(header, R.id.tv_report_stage_header_house_style));
		assertEquals("蓝天装饰", text(header, R.id.tv_report_stage_header_project_builder));

		// tender 201: 5011 on 03-10, 5012 and 5013 on 03-18; stages 4 to 7 still to come
		String[] tags = { "2015-03-10", null, "2015-03-18", null, null, "待验收", null, null, null, null };
		// tags and names run in parallel: each row has either a date or pending tag, or a stage
		// name.
		String[] names = { null, "水电巡检", null, "水电验收", "防水验收", null, "泥木巡检", "泥木验收", "油漆验收", "竣工阶段" };
		// Ten rows after the header: two date tags, three stages already checked, the pending tag
		// and four stages still to come.
		assertEquals(tags.length + 1, list(stages).getAdapter().getCount());
		for (int i = 0; i < tags.length; i++) {
			View row = row(stages, i + 1);
			if (tags[i] != null) {
				assertEquals(tags[i], text(row, R.id.tv_report_stage_time));
				boolean pending = tags[i].equals("待验收");
				// A pending tag hides the description and shows time_down; a date tag shows the
				// description and time_up.
				assertEquals(pending ? View.GONE : View.VISIBLE, row.findViewById(R.id.tv_report_stage_describe).getVisibility());
				assertEquals(pending ? R.drawable.time_down : R.drawable.time_up, drawable(row, R.id.iv_report_stage_watch));
			} else if (i < 5) {
				assertEquals(names[i], text(row, R.id.tv_report_stage_name));
			} else {
				assertEquals(names[i], text(row, R.id.tv_report_stage_rectify_name));
			}
		}
		// Position 2 is the first stage row, 水电巡检 from report 5011. It counts one finished item
		// and one item to rectify.
		View first = row(stages, 2);
		assertEquals("10", text(first, R.id.tv_report_stage_day));
		assertEquals("星期二", text(first, R.id.tv_report_stage_week));
		assertEquals("1项", text(first, R.id.tv_report_stage_finish_item));
		assertEquals("1项待整改", text(first, R.id.tv_report_stage_rectify_item));

		// Position 4 is 水电验收, report 5012 of tender 201.
		Intent toDetail = tap(stages, 4);
		assertEquals(201, ((ReportItem) toDetail.getSerializableExtra("ReportItem")).getTenderId());
		assertEquals(5012, ((ReportItemStage) toDetail.getSerializableExtra("ReportItemStage")).getReportId());
	}

	@Test
	public void stageDetailShowsRatingsDescriptionAndNumberedItems() {
		Activity stages = openStages(201);
		Activity detail = openDetail(tap(stages, 4));
		View header = row(detail, 0);
		// The title sits outside the list, so it is read from the window's decor view.
		assertEquals("水电验收", text(detail.getWindow().getDecorView(), R.id.tv_report_stage_detail_title_name));
		assertEquals("插座位置按要求改了。", text(header, R.id.tv_report_stage_detail_header_describe));
		// 5012: degree1..2 = 4, 5; userDegree1..3 = 4, 5, 5; the stage-7 rows stay hidden
		int[] bars = { R.id.rb_report_stage_detail_header_construction, R.id.rb_report_stage_detail_header_coordinate,
				R.id.rb_report_stage_detail_header_quality, R.id.rb_report_stage_detail_header_schedule,
				R.id.rb_report_stage_detail_header_attitude };
		// The order follows bars: construction and coordinate take degree1 and degree2, then
		// quality, schedule and attitude take userDegree1 to 3.
		int[] ratings = { 4, 5, 4, 5, 5 };
		for (int i = 0; i < bars.length; i++) {
			assertEquals(ratings[i], ((RatingBar) header.findViewById(bars[i])).getRating(), 0);
		}
		assertEquals(View.GONE, header.findViewById(R.id.layout_report_stage_detail_header_jungong).getVisibility());

		// Header, one group tag row and two items.
		assertEquals(4, list(detail).getAdapter().getCount());
		assertEquals("水电验收", text(row(detail, 1), R.id.tv_report_stage_detail_projectName));
		// A group tag row hides its content layout; the completion test uses this to tell tags
		// from items.
		assertEquals(View.GONE, row(detail, 1).findViewById(R.id.layout_report_stage_detail_content).getVisibility());
		View item = row(detail, 3);
		assertEquals("2", text(item, R.id.tv_report_stage_detail_number));
		assertEquals("开关插座底盒平整牢固", text(item, R.id.tv_report_stage_detail_description));
		// A passed item shows the sure icon. Its tag, remark and user-remark sections stay hidden
		// while its photos show.
		assertEquals(R.drawable.sure, drawable(item, R.id.iv_report_stage_detail_judge));
		assertEquals(View.GONE, item.findViewById(R.id.layout_report_stage_detail_tag).getVisibility());
		assertEquals(View.GONE, item.findViewById(R.id.layout_report_stage_detail_remark).getVisibility());
		assertEquals(View.GONE, item.findViewById(R.id.layout_report_stage_detail_userRemark).getVisibility());
		assertEquals(View.VISIBLE, item.findViewById(R.id.layout_report_stage_detail_photo).getVisibility());

		// 5013 has no owner description: the description view goes
		Activity noDescription = openDetail(tap(stages, 5));
		assertEquals(View.GONE, row(noDescription, 0).findViewById(R.id.tv_report_stage_detail_header_describe).getVisibility());
	}

	@Test
	public void aRecycledItemRowShowsOnlyItsOwnPhotos() {
		// 5013: the first item has two photos, the second one
		Activity detail = openDetail(tap(openStages(201), 5));
		ListView list = list(detail);
		// Position 2 is 5013's first item, which has two photos. Rebinding the same view to
		// position 3, which has one photo, must clear the second slot.
		View row = list.getAdapter().getView(2, null, list);
		Await.until(() -> image(row, R.id.iv_report_stage_detail_p2) != null);
		list.getAdapter().getView(3, row, list);
		Await.until(() -> image(row, R.id.iv_report_stage_detail_p1) != null);
		assertNull(image(row, R.id.iv_report_stage_detail_p2));
	}

	@Test
	public void aScreenClosedWhileLoadingTakesItsDialogAlong() {
		Activity stages = openStages(201);
		Intent toDetail = tap(stages, 4);
		Await.queued(() -> {
			// Both screens are set up inside one queued block, so each one still has its loading
			// dialog up when it is destroyed. Each dialog is captured right after its own setup.
			ActivityController<ActivityReportStage> list = Robolectric.buildActivity(ActivityReportStage.class, stages.getIntent()).setup();
			Dialog listLoading = ShadowDialog.getLatestDialog();
			ActivityController<ActtivityReportStageDetail> detail = Robolectric.buildActivity(ActtivityReportStageDetail.class, toDetail).setup();
			Dialog detailLoading = ShadowDialog.getLatestDialog();
			list.pause().stop().destroy();
			detail.pause().stop().destroy();
			assertFalse(listLoading.isShowing());
			assertFalse(detailLoading.isShowing());
		});
	}

	@Test
	public void aFailedFetchShowsTheFailureDialogThatClosesTheScreen() throws Exception {
		Activity stages = openStages(201);
		Intent toDetail = tap(stages, 4);
		Await.offline(() -> {
			Activity stageList = Robolectric.buildActivity(ActivityReportStage.class, stages.getIntent()).setup().get();
			// null accepts any failure dialog. The second call passes the first dialog, so it
			// waits for the detail screen's own.
			Dialog failed = closeFailureDialog(null);
			// Only the header remains, and pressing the dialog's button finishes the screen.
			assertEquals(1, list(stageList).getAdapter().getCount());
			assertTrue(stageList.isFinishing());
			Activity detail = Robolectric.buildActivity(ActtivityReportStageDetail.class, toDetail).setup().get();
			closeFailureDialog(failed);
			assertEquals(1, list(detail).getAdapter().getCount());
			assertTrue(detail.isFinishing());
		});
	}

	/** Waits for a failure dialog other than the one given, and presses its button. */
	private static Dialog closeFailureDialog(Dialog earlier) {
		// Compared by identity, so the earlier dialog, which stays latest until a new one shows,
		// cannot end the wait.
		Await.until(() -> ShadowDialog.getLatestDialog() instanceof LoadFailedDialog && ShadowDialog.getLatestDialog() != earlier);
		Dialog failed = ShadowDialog.getLatestDialog();
		failed.findViewById(R.id.btn_load_failed_confirm).performClick();
		return failed;
	}

	@Test
	public void completionReportIsGroupedByJungongMapKey() {
		Activity stages = openStages(202);
		// The completion stage is the last row.
		int last = list(stages).getAdapter().getCount() - 1;
		assertEquals("竣工阶段", text(row(stages, last), R.id.tv_report_stage_name));
		Activity detail = openDetail(tap(stages, last));
		View header = row(detail, 0);
		// Both completion rating blocks show here, whereas stage 5012 keeps them hidden.
		assertEquals(View.VISIBLE, header.findViewById(R.id.layout_report_stage_detail_header_sup_jungong).getVisibility());
		assertEquals(View.VISIBLE, header.findViewById(R.id.layout_report_stage_detail_header_jungong).getVisibility());
		assertEquals(4, ((RatingBar) header.findViewById(R.id.rb_report_stage_detail_header_sup_offer)).getRating(), 0);
		assertEquals(5, ((RatingBar) header.findViewById(R.id.rb_report_stage_detail_header_offer)).getRating(), 0);

		// groups 水电 (2 items), 泥木 (2), 油漆 (1), 清洁 (1); numbering restarts in each group
		String[] rows = { "水电", "1", "2", "泥木", "1", "2", "油漆", "1", "清洁", "1" };
		// Ten rows after the header: four tags and six items.
		assertEquals(rows.length, list(detail).getAdapter().getCount() - 1);
		for (int i = 0; i < rows.length; i++) {
			View row = row(detail, i + 1);
			// A hidden content layout marks a tag row. Tags are checked by group name and items by
			// number.
			boolean tag = row.findViewById(R.id.layout_report_stage_detail_content).getVisibility() == View.GONE;
			assertEquals(rows[i], text(row, tag ? R.id.tv_report_stage_detail_projectName : R.id.tv_report_stage_detail_number));
		}
		// Position 6 is the second 泥木 item, the failed one, shown with the cancel icon and its
		// suggestion.
		View failed = row(detail, 6);
		assertEquals(R.drawable.cancel, drawable(failed, R.id.iv_report_stage_detail_judge));
		assertEquals("主卧门有异响，需调整合页", text(failed, R.id.tv_report_stage_detail_suggestions));
		// Position 3, the second 水电 item, has no photos, so its photo layout is hidden.
		assertEquals(View.GONE, row(detail, 3).findViewById(R.id.layout_report_stage_detail_photo).getVisibility());
		// Position 10 is the single 清洁 item.
		assertEquals("保洁很干净", text(row(detail, 10), R.id.tv_report_stage_detail_comment));
	}

	@Test
	public void checkReportShowsThePlanAndAlterTypeRePlansIt() throws Exception {
		Activity stages = openStages(201);
		row(stages, 0).findViewById(R.id.btn_report_stage_header_check_report).performClick();
		Intent toList = shadowOf(stages).getNextStartedActivity();
		String address = toList.getStringExtra("UserReport");
		assertEquals("http://www.renovation.example/app/calculator/detail/301", address);
		QuotationsListActivity list = Robolectric.buildActivity(QuotationsListActivity.class, toList).setup().get();
		Await.until(() -> list.findViewById(R.id.tv_total).getVisibility() == View.VISIBLE);
		// Fetches the same address the list screen used, so the expected figures come from the
		// same served JSON.
		JSONArray rooms = new JSONObject(HttpUtil.getHttpRequest(address)).getJSONArray("rooms");
		int shown = 0;
		for (int id : new int[] { R.id.layout_living, R.id.layout_restaurant, R.id.layout_master, R.id.layout_bedroom1,
				R.id.layout_bedroom2, R.id.layout_kitchen, R.id.layout_toilet, R.id.layout_toilet1, R.id.layout_toilet2,
				R.id.layout_balcony, R.id.layout_balcony1, R.id.layout_balcony2, R.id.layout_base }) {
			// One visible layout is expected for each room the plan returns.
			shown += list.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		assertEquals(rooms.length(), shown);
		// the construction total: amount x (accessories + worker) over every room's items
		double total = 0;
		for (int i = 0; i < rooms.length(); i++) {
			JSONArray items = rooms.getJSONObject(i).getJSONArray("roomConstructionList");
			for (int j = 0; j < items.length(); j++) {
				JSONObject base = items.getJSONObject(j).getJSONObject("caculatorConstruction")
						.getJSONObject("caculatorConstructionBase");
				total += items.getJSONObject(j).getDouble("amount")
						* (base.getDouble("accessoriesUnitPrice") + base.getDouble("workerUnitPrice"));
			}
		}
		// DecimalFormat("0") rounds to a whole number with half-even rounding; for example, 1234.5
		// gives 1234.
		assertEquals("半包合计￥" + new DecimalFormat("0").format(total), text(list.getWindow().getDecorView(), R.id.tv_total));

		list.findViewById(R.id.iv_alter_type).performClick();
		Activity replan = Robolectric.buildActivity(ActivityReportQuptations.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		replan.findViewById(R.id.submit_list).performClick();
		Intent toNewList = shadowOf(replan).getNextStartedActivity();
		assertEquals(QuotationsListActivity.class.getName(), toNewList.getComponent().getClassName());
		PostData plan = (PostData) toNewList.getSerializableExtra(CalculatorFragment.PLAN_DATA);
		// the screen's defaults: 2 bedrooms = master + 1, 1 living room, kitchen, toilet, balcony
		assertEquals(1, plan.getMaster());
		assertEquals(1, plan.getBedroom());
		assertEquals(1, plan.getLiving());
		assertEquals(0, plan.getRestaurant());
		// Matches the style 15 set on the ReportItem in openStages.
		assertEquals(15, plan.getStyle());
	}

	/** The stage list as the report list opens it for a tender, once its rows are in. */
	private static Activity openStages(int tenderId) {
		ReportItem item = new ReportItem();
		item.setTenderId(tenderId);
		item.setTime("2015-03-02");
		item.setHouseOwner("王先生");
		item.setAddress("锦江区");
		item.setArea(98.0);
		item.setType("3室2厅1厨2卫");
		item.setStyle(15);
		item.setBuilder("蓝天装饰");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityReportStage.class)
				.putExtra("ReportItemData", item);
		Activity stages = Robolectric.buildActivity(ActivityReportStage.class, intent).setup().get();
		// More than 1 because the header is always present, so the wait ends once any stage row
		// arrives.
		Await.until(() -> list(stages).getAdapter().getCount() > 1);
		return stages;
	}

	private static Activity openDetail(Intent intent) {
		assertEquals(ActtivityReportStageDetail.class.getName(), intent.getComponent().getClassName());
		Activity detail = Robolectric.buildActivity(ActtivityReportStageDetail.class, intent).setup().get();
		Await.until(() -> list(detail).getAdapter().getCount() > 1);
		return detail;
	}

	/** Taps the report row at this list position and returns the intent it starts. */
	private static Intent tap(Activity stages, int position) {
		// The click listener sits on the layout_report_stage child, not on the row view itself.
		row(stages, position).findViewById(R.id.layout_report_stage).performClick();
		return shadowOf(stages).getNextStartedActivity();
	}

	private static ListView list(Activity activity) {
		// Picks the list id by screen class: any activity other than the stage list is treated as
		// the detail screen.
		return (ListView) activity.findViewById(
				activity instanceof ActivityReportStage ? R.id.lv_report_stage : R.id.lv_report_stage_detail);
	}

	/** The view of a list position; position 0 is the header. */
	private static View row(Activity activity, int position) {
		ListAdapter adapter = list(activity).getAdapter();
		// A null convertView inflates a fresh view on every call, so two calls for one position
		// return different views.
		return adapter.getView(position, null, list(activity));
	}

	public static Drawable image(View row, int id) {
		return ((ImageView) row.findViewById(id)).getDrawable();
	}

	private static int drawable(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
