/*
 * Robolectric tests for the renovation calculator screens, run against the server started from
 * stub.SiteServer once for the class. Most tests open QuotationsListActivity for the plan built by
 * planIntent and fetch the same answer directly through post or HttpUtil. They recompute each
 * room's price with cost and room and compare it with the text on screen. Await supplies the
 * waits, a held AsyncTask queue and a network that refuses connections. openList and alterSizes
 * wait on tv_total, so they depend on it becoming visible or changing.
 */
package com.evrorel.app.activity.calculator;

import static com.evrorel.app.activity.casephoto.CaseActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.evrorel.app.Await;
import com.evrorel.app.R;
import com.evrorel.app.activity.styletest.ActivityStyleTest1;
import com.evrorel.app.dao.PostData;
import com.evrorel.app.fragment.CalculatorFragment;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.HintDialog;
import com.evrorel.app.view.LoadFailedDialog;
import com.evrorel.app.view.PresentPhoneDialog;

/** J8, J10-J13: style picker, quotation list, room detail, room sizes, phone number. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorJobTest {

	/**
	 * post appends spacesubmit or editroom to this base.
	 */
	private static final String SERVICE = "http://www.quote-service.example/app/calculator/";
	private static final String REPORT_PLAN = "http://www.renovation.example/app/calculator/detail/301";
	/** Row ids of the list in the app's room order, and the room names the server uses. */
	private static final String[] KEYS = { "living", "restaurant", "master", "bedroom1", "bedroom2", "kitchen",
			"toilet", "toilet1", "toilet2", "balcony", "balcony1", "balcony2", "base" };
	/**
	 * NAMES[i] is the server's name for the row KEYS[i], and SHOWN[i] says whether that row
	 * appears for the plan.
	 */
	private static final String[] NAMES = { "客厅", "餐厅", "主卧", "次卧", "次卧1", "厨房", "卫生间", "卫生间1",
			"卫生间2", "阳台", "阳台1", "阳台2", "基础工程" };
	/** 3 bedrooms, 2 living rooms, 1 kitchen, 2 toilets, 1 balcony: the rooms the list shows. */
	private static final boolean[] SHOWN = { true, true, true, true, true, true, true, true, false, true, false,
			false, true };
	/**
	 * Pattern 0 prints whole numbers without grouping, e.g. 1234.6 as 1235, so expected and shown
	 * prices are compared as whole yuan.
	 */
	private static final DecimalFormat DF = new DecimalFormat("0");

	@BeforeClass
	public static void startServer() {
		stub.SiteServer.start();
	}

	@Test
	public void eachStyleTileReturnsItsCodeAndTheTestTileOpensTheTest() {
		int[] tiles = { R.id.iv_modern, R.id.iv_european, R.id.iv_asia, R.id.iv_chinese, R.id.iv_rural };
		// codes[i] is the style byte expected back for tiles[i], together with result code 2.
		byte[] codes = { 15, 1, 12, 13, 2 };
		for (int i = 0; i < tiles.length; i++) {
			// A new picker for each tile, since a click finishes the one it is on.
			Activity picker = openPicker();
			picker.findViewById(tiles[i]).performClick();
			assertEquals(2, shadowOf(picker).getResultCode());
			assertEquals(codes[i], shadowOf(picker).getResultIntent().getByteExtra(CalculatorFragment.STYLE_RETURN, (byte) 0));
			assertTrue(picker.isFinishing());
		}
		Activity picker = openPicker();
		picker.findViewById(R.id.iv_test).performClick();
		assertEquals(ActivityStyleTest1.class.getName(),
				shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
		// The test tile only starts ActivityStyleTest1 and leaves the picker open.
		assertFalse(picker.isFinishing());
	}

	@Test
	public void planIsPricedRoomByRoomAndFailureShowsTheDialog() throws Exception {
		QuotationsListActivity list = openList();
		// The same plan posted directly gives the answer the list should show.
		JSONObject answer = post("spacesubmit", "planData", planJson());
		assertPrices(list, answer);
		for (int i = 0; i < KEYS.length; i++) {
			// Each room row is visible only where SHOWN is true, e.g. toilet2 and balcony1 are
			// hidden.
			assertEquals(KEYS[i], SHOWN[i] ? View.VISIBLE : View.GONE, list.findViewById(id("layout_" + KEYS[i])).getVisibility());
		}
		// planIntent sets master 1, bedroom 2, living 1, restaurant 1, kitchen 1 and toilet 2,
		// which the description must show as 3室2厅1厨2卫.
		assertTrue(text(list, R.id.tv_type_describe).contains("3室2厅1厨2卫"));
		list.findViewById(R.id.iv_alter_type).performClick();
		assertTrue("alter type goes back to the calculator", list.isFinishing());

		// Offline, both the plan's POST and the report's GET fail, and each must end in
		// LoadFailedDialog.
		Await.offline(() -> {
			Activity failed = openList();
			Await.until(() -> ShadowDialog.getLatestDialog() instanceof LoadFailedDialog);
			// Kept so the later wait can tell a new failure dialog from this one.
			Dialog first = ShadowDialog.getLatestDialog();
			first.findViewById(R.id.btn_load_failed_confirm).performClick();
			assertTrue(failed.isFinishing());
			// a report's plan that can't be fetched fails the same way
			Robolectric.buildActivity(QuotationsListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
					QuotationsListActivity.class).putExtra("UserReport", REPORT_PLAN)).setup();
			Await.until(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof LoadFailedDialog);
		});
	}

	@Test
	public void roomDetailShowsStageSubtotalsAndProductTotal() throws Exception {
		QuotationsListActivity list = openList();
		JSONArray rooms = post("spacesubmit", "planData", planJson()).getJSONArray("rooms");

		list.findViewById(R.id.tv_check_master).performClick();
		Activity master = Robolectric.buildActivity(ActivityQuotationsDetail.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		JSONObject room = room(rooms, "主卧");
		// Indexed by the base's stage number 1 to 6; slot 0 stays unused.
		double[] stages = new double[7];
		JSONArray items = room.getJSONArray("roomConstructionList");
		for (int i = 0; i < items.length(); i++) {
			stages[base(items.getJSONObject(i)).getInt("stage")] += cost(items.getJSONObject(i));
		}
		String[] labels = { "start", "准备开工", "water", "水电阶段", "nasonry", "泥瓦阶段", "wood", "木工阶段",
				"paint", "油漆阶段", "completed", "竣工阶段" };
		// labels holds pairs of id part and caption: stage s uses labels[2s-2] in the view id and
		// labels[2s-1] in the text, e.g. s = 2 expects tv_water_total to read 水电阶段￥ followed by
		// the water sum.
		for (int s = 1; s <= 6; s++) {
			assertEquals(labels[2 * s - 1] + "￥" + DF.format(stages[s]), text(master, id("tv_" + labels[2 * s - 2] + "_total")));
		}
		assertEquals("主卧", text(master, R.id.tv_room_name));
		// The construction total is the sum of the six stage subtotals.
		assertEquals("总价：￥" + DF.format(stages[1] + stages[2] + stages[3] + stages[4] + stages[5] + stages[6]),
				text(master, R.id.tv_construction_total));
		JSONArray products = room.getJSONArray("roomProductList");
		double productTotal = 0;
		for (int i = 0; i < products.length(); i++) {
			// A product line costs productCount times its product's costFrom.
			productTotal += products.getJSONObject(i).getDouble("productCount")
					* products.getJSONObject(i).getJSONObject("product").getDouble("costFrom");
		}
		assertTrue(products.length() > 0);
		assertEquals("总价：￥" + DF.format(productTotal), text(master, R.id.tv_product_total));
		// The product list has one row per product.
		assertEquals(products.length(), ((ListView) master.findViewById(R.id.lv_building)).getAdapter().getCount());

		// the base work has no products: the product block is hidden
		list.findViewById(R.id.tv_check_base).performClick();
		Activity base = Robolectric.buildActivity(ActivityQuotationsDetail.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		// Checked on the server's data, so the hidden block follows from an empty product list.
		assertEquals(0, room(rooms, "基础工程").getJSONArray("roomProductList").length());
		assertEquals(View.GONE, base.findViewById(R.id.layout_product).getVisibility());
		assertEquals(View.VISIBLE, base.findViewById(R.id.layout_stage_water).getVisibility());
	}

	@Test
	public void newSizesArePostedToEditroomAndThePricesChange() throws Exception {
		QuotationsListActivity list = openList();
		// an empty size before a filled one is refused, not sent as 0 with the later sizes unread
		list.findViewById(R.id.iv_alter_size).performClick();
		Activity sizes = Robolectric.buildActivity(ActivityAlterLW.class, shadowOf(list).getNextStartedActivity())
				.setup().get();
		((EditText) sizes.findViewById(R.id.edt_livig_w)).setText("4");
		// With only one field filled, the press must be refused and the page stay open.
		sizes.findViewById(R.id.btn_present).performClick();
		assertEquals("请填写每个房间的长和宽", ShadowToast.getTextOfLatestToast());
		assertFalse(sizes.isFinishing());
		// alterSizes then opens a new size page, fills every shown row and checks the new prices
		// against editroom's answer.
		assertPrices(list, post("editroom", "roomSize", alterSizes(list)));
	}

	@Test
	public void cancellingTheLoadClosesTheListAndItsLaterFailureShowsNothing() {
		// offline makes the load fail and queued holds it until the dialog is cancelled, so the
		// failure arrives after the list has finished.
		Await.offline(() -> Await.queued(() -> {
			Activity list = Robolectric.buildActivity(QuotationsListActivity.class, planIntent()).setup().get();
			ShadowDialog.getLatestDialog().cancel();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(list.isFinishing());
		}));
		shadowOf(Looper.getMainLooper()).idle();
		// Idling delivers the late failure; no LoadFailedDialog may appear for the closed list.
		assertFalse(ShadowDialog.getLatestDialog() instanceof LoadFailedDialog);
	}

	@Test
	public void planFromAReportIsShownAndItsSizesArePostedToEditroom() throws Exception {
		// ActivityReportStage's "check report" intent; plan 301 has the rooms of the plan above
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotationsListActivity.class)
				.putExtra("UserReport", REPORT_PLAN);
		QuotationsListActivity list = Robolectric.buildActivity(QuotationsListActivity.class, intent).setup().get();
		Await.until(() -> list.findViewById(R.id.tv_total).getVisibility() == View.VISIBLE);
		// The list for a report plan must match a direct GET of the same address.
		assertPrices(list, new JSONObject(HttpUtil.getHttpRequest(REPORT_PLAN)));
		assertPrices(list, post("editroom", "roomSize", alterSizes(list)));
	}

	/** Types sizes into the room-size page opened from the list, returns them and waits for new prices. */
	private static JSONObject alterSizes(QuotationsListActivity list) throws Exception {
		// Kept so the wait below can tell when the total has been replaced.
		String before = text(list, R.id.tv_total);
		list.findViewById(R.id.iv_alter_size).performClick();
		Intent toSizes = shadowOf(list).getNextStartedActivity();
		Activity sizes = Robolectric.buildActivity(ActivityAlterLW.class, toSizes).setup().get();
		// Id parts of the size fields, in KEYS order without base, so rows[i] pairs with SHOWN[i]
		// and NAMES[i].
		String[] rows = { "livig", "restaurant", "firstbedroom", "minorbedroom1", "minorbedroom2", "kitchen",
				"toilet", "toilet1", "toilet2", "balcony", "balcony1", "balcony2" };
		StringBuilder names = new StringBuilder(), spaces = new StringBuilder(), lengths = new StringBuilder(),
				widths = new StringBuilder();
		for (int i = 0; i < rows.length; i++) {
			// A size row is the parent of its length field; it is visible only for shown rooms.
			View row = ((View) sizes.findViewById(id("edt_" + rows[i] + "_l")).getParent());
			assertEquals(rows[i], SHOWN[i], row.getVisibility() == View.VISIBLE);
			if (SHOWN[i]) {
				((EditText) sizes.findViewById(id("edt_" + rows[i] + "_l"))).setText(String.valueOf(3 + i));
				((EditText) sizes.findViewById(id("edt_" + rows[i] + "_w"))).setText("2.5");
				// Builds comma-separated lists for the expected editroom form, one entry per shown
				// room.
				String sep = names.length() == 0 ? "" : ", ";
				names.append(sep).append('"').append(NAMES[i]).append('"');
				// roomSpace is the 1-based position in this order, so with rows 9, 11 and 12
				// hidden the list reads 1, 2, 3, 4, 5, 6, 7, 8, 10.
				spaces.append(sep).append(i + 1);
				// Lengths are 3 + i, e.g. 3.0 for the living room and 8.0 for the kitchen; every
				// width is 2.5.
				lengths.append(sep).append(3.0 + i);
				widths.append(sep).append(2.5);
			}
		}
		sizes.findViewById(R.id.btn_present).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(sizes).getResultCode());
		// The result is handed back to the list by hand, then the wait runs until tv_total
		// changes.
		shadowOf(list).receiveResult(toSizes, Activity.RESULT_OK, shadowOf(sizes).getResultIntent());
		Await.until(() -> !text(list, R.id.tv_total).equals(before));
		// Each list is stored as a string holding a bracketed array, such as [3.0, 4.0, ...].
		return new JSONObject().put("roomName", "[" + names + "]").put("roomSpace", "[" + spaces + "]")
				.put("roomLength", "[" + lengths + "]").put("roomWidth", "[" + widths + "]");
	}

	@Test
	public void phoneNumberIsCheckedPostedAndBackAsksAgain() {
		QuotationsListActivity list = openList();
		list.findViewById(R.id.btn_gain_offer).performClick();
		Dialog phone = ShadowDialog.getLatestDialog();
		assertTrue(phone instanceof PresentPhoneDialog);

		// A ten-digit number and an eleven-digit one starting 154 must each be refused with
		// exactly one toast.
		for (String wrong : new String[] { "1381234567", "15412345678" }) {
			int toasts = ShadowToast.shownToastCount();
			((EditText) phone.findViewById(R.id.edt_phone_number)).setText(wrong);
			phone.findViewById(R.id.btn_sure).performClick();
			assertEquals(toasts + 1, ShadowToast.shownToastCount());
			assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
		}
		assertTrue(phone.isShowing());

		((EditText) phone.findViewById(R.id.edt_phone_number)).setText("13812345678");
		phone.findViewById(R.id.btn_sure).performClick();
		assertFalse(phone.isShowing());
		// The success toast comes only after the server answers, so it is awaited.
		Await.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

		list.findViewById(R.id.btn_gain_offer).performClick();
		// Back on the phone dialog brings up HintDialog; its cancel button must bring the phone
		// dialog back on screen.
		ShadowDialog.getLatestDialog().onBackPressed();
		Dialog hint = ShadowDialog.getLatestDialog();
		assertTrue(hint instanceof HintDialog);
		hint.findViewById(R.id.btn_final_cancel).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof PresentPhoneDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	private static Activity openPicker() {
		return Robolectric.buildActivity(CalculatorSelectStyle.class,
				new Intent(RuntimeEnvironment.getApplication(), CalculatorSelectStyle.class)).setup().get();
	}

	/** The list as the calculator opens it for the plan above, once its prices are shown. */
	private static QuotationsListActivity openList() {
		QuotationsListActivity list = Robolectric.buildActivity(QuotationsListActivity.class, planIntent()).setup().get();
		// Waits for either outcome, so the offline tests can use it too.
		Await.until(() -> list.findViewById(R.id.tv_total).getVisibility() == View.VISIBLE
				|| ShadowDialog.getLatestDialog() instanceof LoadFailedDialog);
		return list;
	}

	private static Intent planIntent() {
		// planJson holds the same plan in the form the server takes.
		PostData plan = new PostData();
		plan.setLiving(1);
		plan.setRestaurant(1);
		plan.setMaster(1);
		plan.setBedroom(2);
		plan.setKitchen(1);
		plan.setToilet(2);
		plan.setBalcony(1);
		plan.setMoney(15);
		plan.setArea(120);
		plan.setStyle((byte) 15);
		return new Intent(RuntimeEnvironment.getApplication(), QuotationsListActivity.class)
				.putExtra(CalculatorFragment.PLAN_DATA, plan);
	}

	private static JSONObject planJson() throws Exception {
		JSONObject count = new JSONObject();
		// Count for each room number from 1 to 12, stored under the keys "1" to "12".
		int[] counts = { 1, 1, 1, 2, 0, 1, 2, 1, 0, 0, 0, 0 };
		for (int k = 1; k <= 12; k++) {
			count.put(String.valueOf(k), counts[k - 1]);
		}
		return new JSONObject().put("budget", 15.0).put("area", 120.0).put("style", 15).put("spaceCount", count);
	}

	/** The stub's answer fetched directly. */
	private static JSONObject post(String path, String field, JSONObject value) throws Exception {
		Map<String, Object> form = new HashMap<>();
		form.put(field, value);
		// The JSON object is sent as the value of a single form field.
		return new JSONObject(HttpUtil.postHttpRequest(SERVICE + path, form));
	}

	/** Each shown room costs the sum of amount x unit price of its items; the total adds them up. */
	private static void assertPrices(Activity list, JSONObject answer) throws Exception {
		JSONArray rooms = answer.getJSONArray("rooms");
		int shown = 0;
		double total = 0;
		for (int i = 0; i < KEYS.length; i++) {
			// Hidden rooms are skipped; the size check after the loop makes sure the server sent
			// no room beyond the shown ones.
			if (!SHOWN[i]) {
				continue;
			}
			shown++;
			JSONArray items = room(rooms, NAMES[i]).getJSONArray("roomConstructionList");
			double cost = 0;
			for (int j = 0; j < items.length(); j++) {
				cost += cost(items.getJSONObject(j));
			}
			total += cost;
			// Example: one item of amount 10 with unit prices 20 and 15 costs 350, and the row
			// must read ￥350.
			assertEquals(NAMES[i], "￥" + DF.format(cost), text(list, id("tv_money_" + KEYS[i])));
		}
		assertEquals(shown, rooms.length());
		assertEquals("半包合计￥" + DF.format(total), text(list, R.id.tv_total));
	}

	private static JSONObject base(JSONObject item) throws Exception {
		return item.getJSONObject("caculatorConstruction").getJSONObject("caculatorConstructionBase");
	}

	/** A construction line: amount x (accessories + worker unit price). */
	private static double cost(JSONObject item) throws Exception {
		// E.g. amount 12.5 with unit prices 30 and 18 gives 12.5 x 48 = 600.
		return item.getDouble("amount")
				* (base(item).getDouble("accessoriesUnitPrice") + base(item).getDouble("workerUnitPrice"));
	}

	private static JSONObject room(JSONArray rooms, String name) throws Exception {
		for (int i = 0; i < rooms.length(); i++) {
			if (rooms.getJSONObject(i).getString("name").equals(name)) {
				return rooms.getJSONObject(i);
			}
		}
		// Fails the test when the server's answer lacks the room.
		throw new AssertionError("no room " + name);
	}

	private static int id(String name) {
		// getIdentifier returns 0 for an unknown name, so a misspelt id makes the view lookup find
		// nothing.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.evrorel.app");
	}
}
