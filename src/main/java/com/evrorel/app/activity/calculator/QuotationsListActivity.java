/*
 * Shows a renovation quote broken down by room. The rooms present come from a plan, a remote
 * service prices them through a background task, and the list shows a cost per room and a total.
 * The plan comes either from a PostData passed in the intent, which is filtered and posted
 * straight away, or from a report address, whose response is fetched and counted into a new
 * PostData. filtrateView builds roomExist, a 13-entry yes/no list in roomName order, and both
 * setTextview and organizeLWData read by that position. A result from the size editor posts the
 * edited lengths and widths, and the accessService flag, cleared after the first response, picks
 * which endpoint doInBackground calls.
 */
package com.evrorel.app.activity.calculator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollector;
import com.evrorel.app.activity.report.ActivityReportQuptations;
import com.evrorel.app.dao.ConstructionDetail;
import com.evrorel.app.dao.PostData;
import com.evrorel.app.dao.Room;
import com.evrorel.app.dao.RoomLW;
import com.evrorel.app.fragment.CalculatorFragment;
import com.evrorel.app.util.AnalysisJOSN;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.LoadFailedDialog;
import com.evrorel.app.view.PresentPhoneDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuotationsListActivity extends Activity implements View.OnClickListener {

	/**
	 * Markers stored in roomExist and compared with equals, so only these exact strings count as
	 * present or absent.
	 */
	private static String ROOMEXIST_YES = "yes";
	private static String ROOMEXIST_NO = "no";

	private ImageLoader imageLoader;
	// 控件
	private LinearLayout layoutLiving, layoutRestaurant, layoutMaster,
			layoutBedroom1, layoutBedroom2, layoutKitchen, layoutToilet,
			layoutToilet1, layoutToilet2, layoutBalcony, layoutBalcony1,
			layoutBalcony2, layoutBase;
	private TextView tvLiving, tvRestaurant, tvMaster, tvBedroom1, tvBedroom2,
			tvKitchen, tvToilet, tvToilet1, tvToilet2, tvBalcony, tvBalcony1,
			tvBalcony2, tvBase, tvTotal, tvTypeDescribe, tvTypeMoney,
			tvMoneyLiving, tvMoneyRestaurant, tvMoneyMaster, tvMoneyBedroom1,
			tvMoneyBedroom2, tvMoneyKitchen, tvMoneyToilet, tvMoneyToilet1,
			tvMoneyToilet2, tvMoneyBalcony, tvMoneyBalcony1, tvMoneyBalcony2,
			tvMoneyBase;
	/**
	 * Price views in the same index order as roomName, so tvMoney.get(i) shows the cost of
	 * roomName[i]; filled by initData.
	 */
	private ArrayList<TextView> tvMoney;
	private Button btnGainOffer;
	private ImageView ivAlterType, ivAlterSize;

	/**
	 * Report address from the UserReport extra; when non-null it moves onCreate, doInBackground,
	 * onPostExecute and the alter-type button onto the report path.
	 */
	private String userReportAddress;

	/**
	 * One yes/no entry per roomName slot, appended by filtrateView; setTextview and organizeLWData
	 * index it by position, so it must already hold all 13 entries, in order, before either runs.
	 */
	private ArrayList<String> roomExist;
	private RoomLW roomLW;
	/**
	 * Plan counts, taken from the intent or rebuilt by userReportDispose on the report path; also
	 * passed on to the size editor.
	 */
	private PostData postData;
	private boolean accessService = true;// 判断调用service接口是一次请求还是调整了空间尺寸

	/**
	 * Keys used to look up each room in the service response, and names passed to the detail
	 * screen; index i lines up with rooms, tvMoney and roomExist.
	 */
	private String[] roomName = { "客厅", "餐厅", "主卧", "次卧", "次卧1", "厨房", "卫生间",
			"卫生间1", "卫生间2", "阳台", "阳台1", "阳台2", "基础工程" };

	/**
	 * The first 12 names wrapped in double quotes, so that ArrayList.toString in organizeLWData
	 * yields text shaped like a JSON string array; base has no entry here because it is never sent
	 * with sizes.
	 */
	private String[] roomNamePost = { "\"客厅\"", "\"餐厅\"", "\"主卧\"", "\"次卧\"",
			"\"次卧1\"", "\"厨房\"", "\"卫生间\"", "\"卫生间1\"", "\"卫生间2\"", "\"阳台\"",
			"\"阳台1\"", "\"阳台2\"" };

	private Room living, restaurant, master, bedroom1, bedroom2, kitchen,
			toilet, toilet1, toilet2, balcony, balcony1, balcony2, base;
	/**
	 * The room fields are still null when this initializer runs, so the array starts as 13 nulls
	 * and is not linked to those fields; setTextview stores parsed rooms here by index.
	 */
	private Room[] rooms = { living, restaurant, master, bedroom1, bedroom2,
			kitchen, toilet, toilet1, toilet2, balcony, balcony1, balcony2,
			base };

	/**
	 * Pattern "0" formats costs as whole numbers, with no grouping and no decimals, e.g. 1234.4
	 * becomes "1234".
	 */
	private static DecimalFormat df = new DecimalFormat("0");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quotations_list);
		ActivityCollector.addActivity(this);

		// initData must follow setContentView because it looks up views; it also creates roomExist
		// and tvMoney, which filtrateView and setTextview later fill and read.
		initData();

		postData = (PostData) getIntent().getSerializableExtra(
				CalculatorFragment.PLAN_DATA);
		userReportAddress = getIntent().getStringExtra("UserReport");// 判断用户是从报价单进入报价列表的还是手动输入页面

		// Report path: doInBackground ignores the map built from an empty PostData and fetches the
		// report instead, so filtrateView waits until onPostExecute has the counts. With neither
		// extra present, no request is made.
		if (userReportAddress != null) {
			PostPlanData postPlanData = new PostPlanData();
			Map<String, Object> map = organizeData(new PostData());
			postPlanData.execute(map);
		} else if (postData != null) {
			// Layout and roomExist are set before the request so that the response can be read
			// against them.
			filtrateView(postData);
			PostPlanData postPlanData = new PostPlanData();
			Map<String, Object> map = organizeData(postData);
			postPlanData.execute(map);
		}

	}

	@Override
	public void onClick(View v) {
		// Each room row opens the detail screen with the Room at its index and its roomName; the
		// Room is null until a response has been parsed for that slot.
		Intent intent = new Intent(QuotationsListActivity.this,
				ActivityQuotationsDetail.class);
		switch (v.getId()) {
		case R.id.tv_check_living:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[0]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[0]);
			startActivity(intent);
			break;
		case R.id.tv_check_restaurant:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[1]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[1]);
			startActivity(intent);
			break;
		case R.id.tv_check_master:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[2]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[2]);
			startActivity(intent);
			break;
		case R.id.tv_check_bedroom1:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[3]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[3]);
			startActivity(intent);
			break;
		case R.id.tv_check_bedroom2:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[4]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[4]);
			startActivity(intent);
			break;
		case R.id.tv_check_kitchen:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[5]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[5]);
			startActivity(intent);
			break;
		case R.id.tv_check_toilet:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[6]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[6]);
			startActivity(intent);
			break;
		case R.id.tv_check_toilet1:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[7]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[7]);
			startActivity(intent);
			break;
		case R.id.tv_check_toilet2:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[8]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[8]);
			startActivity(intent);
			break;
		case R.id.tv_check_balcony:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[9]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[9]);
			startActivity(intent);
			break;
		case R.id.tv_check_balcony1:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[10]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[10]);
			startActivity(intent);
			break;
		case R.id.tv_check_balcony2:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[11]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[11]);
			startActivity(intent);
			break;
		case R.id.tv_check_base:
			intent.putExtra(CalculatorFragment.ROOM_DATA, rooms[12]);
			intent.putExtra(CalculatorFragment.ROOM_NAME, roomName[12]);
			startActivity(intent);
			break;
		case R.id.iv_alter_type:
			// On the report path the report screen opens on top; otherwise finishing returns to
			// the screen that supplied the plan.
			if (userReportAddress != null) {
				Intent reportIntent = new Intent(QuotationsListActivity.this,
						ActivityReportQuptations.class);
				startActivity(reportIntent);
			} else {
				finish();
			}
			break;
		case R.id.iv_alter_size:
			Intent alterSizeIntent = new Intent(QuotationsListActivity.this,
					ActivityAlterLW.class);
			alterSizeIntent.putExtra(CalculatorFragment.PLAN_DATA, postData);
			// Request code 2 is the one handled in onActivityResult.
			startActivityForResult(alterSizeIntent, 2);
			break;
		case R.id.btn_gain_offer:
			PresentPhoneDialog dialog = new PresentPhoneDialog(
					QuotationsListActivity.this);
			dialog.show();

			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 2:
			// Only a confirmed edit carrying a RoomLW starts a new request; once a first response
			// has been handled, accessService is false, so doInBackground sends this map to the
			// editroom endpoint.
			if (resultCode == RESULT_OK) {
				// 获得传递过来的roomLW
				roomLW = (RoomLW) data
						.getSerializableExtra(CalculatorFragment.ROOM_LW_DATA);
				if (roomLW != null) {
					PostPlanData postPlanData = new PostPlanData();
					Map<String, Object> roomMap = organizeLWData(roomLW);
					postPlanData.execute(roomMap);
				}
			}
			break;
		default:
			break;
		}
	}

	// 根据平面数据限制界面显示
	private void filtrateView(PostData postData) {
		// 客厅
		if (postData.getLiving() != 1) {
			// Single rooms count as present only when their value is exactly 1; each single check
			// adds one entry, each multi-room check adds two or three, and base adds one, giving
			// 13 entries in roomName order.
			layoutLiving.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_NO);
		} else
			roomExist.add(ROOMEXIST_YES);
		// 餐厅
		if (postData.getRestaurant() != 1) {
			layoutRestaurant.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_NO);
		} else
			roomExist.add(ROOMEXIST_YES);
		if (postData.getMaster() != 1) {
			layoutMaster.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_NO);
		} else
			roomExist.add(ROOMEXIST_YES);
		// Bedroom count 0 hides both secondary bedrooms, 1 hides the second, and any other value
		// hides neither; every branch adds exactly two entries so later indexes stay aligned.
		if (postData.getBedroom() == 0) {
			layoutBedroom1.setVisibility(View.GONE);
			layoutBedroom2.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_NO);
			roomExist.add(ROOMEXIST_NO);
		} else if (postData.getBedroom() == 1) {
			layoutBedroom2.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_NO);
		} else {
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_YES);
		}
		if (postData.getKitchen() != 1) {
			layoutKitchen.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_NO);
		} else
			roomExist.add(ROOMEXIST_YES);
		// Toilet count 0 hides all three rows, 1 keeps the first, 2 keeps two, any other value
		// keeps three; every branch adds three entries, e.g. 2 gives yes, yes, no for slots 6 to
		// 8.
		if (postData.getToilet() == 0) {
			layoutToilet.setVisibility(View.GONE);
			layoutToilet1.setVisibility(View.GONE);
			layoutToilet2.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_NO);
			roomExist.add(ROOMEXIST_NO);
			roomExist.add(ROOMEXIST_NO);
		} else if (postData.getToilet() == 1) {
			layoutToilet1.setVisibility(View.GONE);
			layoutToilet2.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_NO);
			roomExist.add(ROOMEXIST_NO);
		} else if (postData.getToilet() == 2) {
			layoutToilet2.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_NO);
		} else {
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_YES);
		}
		// Same scheme as toilets, filling slots 9 to 11.
		if (postData.getBalcony() == 0) {
			layoutBalcony.setVisibility(View.GONE);
			layoutBalcony1.setVisibility(View.GONE);
			layoutBalcony2.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_NO);
			roomExist.add(ROOMEXIST_NO);
			roomExist.add(ROOMEXIST_NO);
		} else if (postData.getBalcony() == 1) {
			layoutBalcony1.setVisibility(View.GONE);
			layoutBalcony2.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_NO);
			roomExist.add(ROOMEXIST_NO);
		} else if (postData.getBalcony() == 2) {
			layoutBalcony2.setVisibility(View.GONE);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_NO);
		} else {
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_YES);
			roomExist.add(ROOMEXIST_YES);
		}
		// 基础工程默认改为yes
		roomExist.add(ROOMEXIST_YES);
	}

	private void initData() {
		roomExist = new ArrayList<String>();
		tvMoney = new ArrayList<TextView>();

		imageLoader = ImageLoader.getInstance();

		// Screen width in pixels sets each row's height to (screenW - 40) / 8, e.g. a 1080 px wide
		// screen gives 130 px rows.
		int screenW = getWindowManager().getDefaultDisplay().getWidth();

		// 布局
		layoutLiving = (LinearLayout) findViewById(R.id.layout_living);
		layoutRestaurant = (LinearLayout) findViewById(R.id.layout_restaurant);
		layoutMaster = (LinearLayout) findViewById(R.id.layout_master);
		layoutBedroom1 = (LinearLayout) findViewById(R.id.layout_bedroom1);
		layoutBedroom2 = (LinearLayout) findViewById(R.id.layout_bedroom2);
		layoutKitchen = (LinearLayout) findViewById(R.id.layout_kitchen);
		layoutToilet = (LinearLayout) findViewById(R.id.layout_toilet);
		layoutToilet1 = (LinearLayout) findViewById(R.id.layout_toilet1);
		layoutToilet2 = (LinearLayout) findViewById(R.id.layout_toilet2);
		layoutBalcony = (LinearLayout) findViewById(R.id.layout_balcony);
		layoutBalcony1 = (LinearLayout) findViewById(R.id.layout_balcony1);
		layoutBalcony2 = (LinearLayout) findViewById(R.id.layout_balcony2);
		layoutBase = (LinearLayout) findViewById(R.id.layout_base);
		layoutLiving.getLayoutParams().height = (screenW - 40) / 8;
		layoutRestaurant.getLayoutParams().height = (screenW - 40) / 8;
		layoutMaster.getLayoutParams().height = (screenW - 40) / 8;
		layoutBedroom1.getLayoutParams().height = (screenW - 40) / 8;
		layoutBedroom2.getLayoutParams().height = (screenW - 40) / 8;
		layoutKitchen.getLayoutParams().height = (screenW - 40) / 8;
		layoutToilet.getLayoutParams().height = (screenW - 40) / 8;
		layoutToilet1.getLayoutParams().height = (screenW - 40) / 8;
		layoutToilet2.getLayoutParams().height = (screenW - 40) / 8;
		layoutBalcony.getLayoutParams().height = (screenW - 40) / 8;
		layoutBalcony1.getLayoutParams().height = (screenW - 40) / 8;
		layoutBalcony2.getLayoutParams().height = (screenW - 40) / 8;
		layoutBase.getLayoutParams().height = (screenW - 40) / 8;
		// 房间
		tvLiving = (TextView) findViewById(R.id.tv_check_living);
		tvRestaurant = (TextView) findViewById(R.id.tv_check_restaurant);
		tvMaster = (TextView) findViewById(R.id.tv_check_master);
		tvBedroom1 = (TextView) findViewById(R.id.tv_check_bedroom1);
		tvBedroom2 = (TextView) findViewById(R.id.tv_check_bedroom2);
		tvKitchen = (TextView) findViewById(R.id.tv_check_kitchen);
		tvToilet = (TextView) findViewById(R.id.tv_check_toilet);
		tvToilet1 = (TextView) findViewById(R.id.tv_check_toilet1);
		tvToilet2 = (TextView) findViewById(R.id.tv_check_toilet2);
		tvBalcony = (TextView) findViewById(R.id.tv_check_balcony);
		tvBalcony1 = (TextView) findViewById(R.id.tv_check_balcony1);
		tvBalcony2 = (TextView) findViewById(R.id.tv_check_balcony2);
		tvBase = (TextView) findViewById(R.id.tv_check_base);

		tvTotal = (TextView) findViewById(R.id.tv_total);

		// 价格
		tvTypeDescribe = (TextView) findViewById(R.id.tv_type_describe);
		tvTypeMoney = (TextView) findViewById(R.id.tv_type_money);
		tvMoneyLiving = (TextView) findViewById(R.id.tv_money_living);
		tvMoneyRestaurant = (TextView) findViewById(R.id.tv_money_restaurant);
		tvMoneyMaster = (TextView) findViewById(R.id.tv_money_master);
		tvMoneyBedroom1 = (TextView) findViewById(R.id.tv_money_bedroom1);
		tvMoneyBedroom2 = (TextView) findViewById(R.id.tv_money_bedroom2);
		tvMoneyKitchen = (TextView) findViewById(R.id.tv_money_kitchen);
		tvMoneyToilet = (TextView) findViewById(R.id.tv_money_toilet);
		tvMoneyToilet1 = (TextView) findViewById(R.id.tv_money_toilet1);
		tvMoneyToilet2 = (TextView) findViewById(R.id.tv_money_toilet2);
		tvMoneyBalcony = (TextView) findViewById(R.id.tv_money_balcony);
		tvMoneyBalcony1 = (TextView) findViewById(R.id.tv_money_balcony1);
		tvMoneyBalcony2 = (TextView) findViewById(R.id.tv_money_balcony2);
		tvMoneyBase = (TextView) findViewById(R.id.tv_money_base);

		// Added in roomName order; setTextview writes prices by that index.
		tvMoney.add(tvMoneyLiving);
		tvMoney.add(tvMoneyRestaurant);
		tvMoney.add(tvMoneyMaster);
		tvMoney.add(tvMoneyBedroom1);
		tvMoney.add(tvMoneyBedroom2);
		tvMoney.add(tvMoneyKitchen);
		tvMoney.add(tvMoneyToilet);
		tvMoney.add(tvMoneyToilet1);
		tvMoney.add(tvMoneyToilet2);
		tvMoney.add(tvMoneyBalcony);
		tvMoney.add(tvMoneyBalcony1);
		tvMoney.add(tvMoneyBalcony2);
		tvMoney.add(tvMoneyBase);

		// ImageView
		ivAlterType = (ImageView) findViewById(R.id.iv_alter_type);
		ivAlterSize = (ImageView) findViewById(R.id.iv_alter_size);
		// Button
		btnGainOffer = (Button) findViewById(R.id.btn_gain_offer);
		// 添加点击事件
		btnGainOffer.setOnClickListener(this);
		ivAlterType.setOnClickListener(this);
		ivAlterSize.setOnClickListener(this);
		tvLiving.setOnClickListener(this);
		tvRestaurant.setOnClickListener(this);
		tvMaster.setOnClickListener(this);
		tvBedroom1.setOnClickListener(this);
		tvBedroom2.setOnClickListener(this);
		tvKitchen.setOnClickListener(this);
		tvToilet.setOnClickListener(this);
		tvToilet1.setOnClickListener(this);
		tvToilet2.setOnClickListener(this);
		tvBalcony.setOnClickListener(this);
		tvBalcony1.setOnClickListener(this);
		tvBalcony2.setOnClickListener(this);
		tvBase.setOnClickListener(this);

	}

	// 整理用户调改尺寸后的发送给服务器的数据
	private Map<String, Object> organizeLWData(RoomLW roomData) {
		Map<String, Object> postRoomDataMap = new HashMap<>();

		ArrayList<String> nameList = new ArrayList<>();
		ArrayList<Integer> spaceList = new ArrayList<>();
		ArrayList<Double> widthList = new ArrayList<>();
		ArrayList<Double> lengthList = new ArrayList<>();

		JSONObject json = new JSONObject();

		// Covers 12 slots and skips base; RoomLW's length and width lists are read at the same
		// index i, so they must follow roomName order and hold at least 12 entries.
		int roomLenght = roomNamePost.length;
		for (int i = 0; i < roomLenght; i++) {
			if (roomExist.get(i).equals(ROOMEXIST_YES)) {
				nameList.add(roomNamePost[i]);
				// Space numbers are the 1-based slot positions, e.g. living 1, kitchen 6.
				spaceList.add(i + 1);
				lengthList.add(roomData.getRoomL().get(i));
				widthList.add(roomData.getRoomW().get(i));
			}
		}

		try {
			// Lists are sent as their toString text rather than JSON arrays: with living and
			// master present, roomName becomes ["客厅", "主卧"] and roomSpace becomes [1, 3].
			json.put("roomName", nameList.toString());
			json.put("roomSpace", spaceList.toString());
			json.put("roomLength", lengthList.toString());
			json.put("roomWidth", widthList.toString());

			// If any put fails, the map is returned without roomSize.
			postRoomDataMap.put("roomSize", json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return postRoomDataMap;
	}

	// 组装用户输入的数据
	private Map<String, Object> organizeData(PostData postData) {
		Map<String, Object> postDataMap = new HashMap<>();

		JSONObject json = new JSONObject();
		JSONObject jsonSpaceCount = new JSONObject();

		try {
			// Counts are keyed by space number as strings; bedroom, toilet and balcony totals go
			// under keys 4, 7 and 8, and keys 5 and 9 to 12 are always sent as 0.
			jsonSpaceCount.put("1", postData.getLiving());
			jsonSpaceCount.put("2", postData.getRestaurant());
			jsonSpaceCount.put("3", postData.getMaster());
			jsonSpaceCount.put("4", postData.getBedroom());
			jsonSpaceCount.put("5", 0);
			jsonSpaceCount.put("6", postData.getKitchen());
			jsonSpaceCount.put("7", postData.getToilet());
			jsonSpaceCount.put("8", postData.getBalcony());
			jsonSpaceCount.put("9", 0);
			jsonSpaceCount.put("10", 0);
			jsonSpaceCount.put("11", 0);
			jsonSpaceCount.put("12", 0);

			json.put("budget", postData.getMoney());
			json.put("area", postData.getArea());
			json.put("style", postData.getStyle());
			json.put("spaceCount", jsonSpaceCount);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Stored even after a JSONException, so a partly filled object can be sent.
		postDataMap.put("planData", json);

		return postDataMap;
	}

	private void setTextview(String result) {
		double cost = 0,roomCost = 0;

		AnalysisJOSN analysis = new AnalysisJOSN(result);

		// The literal text "null" is treated like a missing description, and the view keeps its
		// previous text.
		if (analysis.getTypeStr() != null && !analysis.getTypeStr().isEmpty()
				&& !analysis.getTypeStr().equals("null"))
			tvTypeDescribe.setText(analysis.getTypeStr());

		// Only slots marked yes are read, so rooms and price views for absent slots keep their
		// earlier contents.
		for (int i = 0; i < roomName.length; i++) {
			if (roomExist.get(i).equals(ROOMEXIST_YES)) {
				rooms[i] = analysis.getRoom(roomName[i]);
				for (int j=0 ; j< rooms[i].getDetailsCon().size();j++){
					// A room's cost is the sum of price times amount over its details, and amount
					// is text that must parse as a number. E.g. 120 × "2.5" plus 50 × "4" gives
					// 500, shown as ￥500.
					roomCost = roomCost + (rooms[i].getDetailsCon().get(j).getPrice() * Double.parseDouble(rooms[i].getDetailsCon().get(j).getAmount()));
				}
				cost = cost + roomCost;
				tvMoney.get(i).setText("￥" + df.format(roomCost));
				// Reset so that the next room starts from zero while cost keeps the running total.
				roomCost = 0;
			}
		}
		// The total is rounded once from the unrounded sum, so it can differ from adding the shown
		// figures: two rooms of 100.4 each show ￥100 but the total shows ￥201.
		String total = df.format(cost);

		tvTotal.setVisibility(View.VISIBLE);
		tvTotal.setText("半包合计￥" + total);
	}

	private void userReportDispose(String response) {
		// Runs on the worker thread from doInBackground; room types that are not counted below are
		// set to 0.
		PostData postData = new PostData();
		postData.setChildren(0);
		postData.setCloakroom(0);
		postData.setStudy(0);
		postData.setAisle(0);
		postData.setCorridor(0);

		String roomName = null;

		try {
			JSONObject json = new JSONObject(response);
			JSONArray rooms = json.getJSONArray("rooms");
			// Numbered duplicates add to the same count, e.g. rooms named 阳台 and 阳台1 give balcony
			// 2, which filtrateView turns into yes, yes, no; names not listed are ignored.
			for (int i = 0; i < rooms.length(); i++) {
				roomName = rooms.getJSONObject(i).getString("name");
				if (roomName.equals("客厅"))
					postData.setLiving(postData.getLiving() + 1);
				else if (roomName.equals("餐厅"))
					postData.setRestaurant(postData.getRestaurant() + 1);
				else if (roomName.equals("主卧"))
					postData.setMaster(postData.getMaster() + 1);
				else if (roomName.equals("次卧"))
					postData.setBedroom(postData.getBedroom() + 1);
				else if (roomName.equals("次卧1"))
					postData.setBedroom(postData.getBedroom() + 1);
				else if (roomName.equals("厨房"))
					postData.setKitchen(postData.getKitchen() + 1);
				else if (roomName.equals("卫生间"))
					postData.setToilet(postData.getToilet() + 1);
				else if (roomName.equals("卫生间1"))
					postData.setToilet(postData.getToilet() + 1);
				else if (roomName.equals("卫生间2"))
					postData.setToilet(postData.getToilet() + 1);
				else if (roomName.equals("阳台"))
					postData.setBalcony(postData.getBalcony() + 1);
				else if (roomName.equals("阳台1"))
					postData.setBalcony(postData.getBalcony() + 1);
				else if (roomName.equals("阳台2"))
					postData.setBalcony(postData.getBalcony() + 1);
			}

		} catch (JSONException e) {
			// On a parse error, the counts gathered so far are still stored below.
			e.printStackTrace();
		}

		// Replaces the plan from the intent so that onPostExecute can run filtrateView on the
		// counted rooms and the size editor receives these counts.
		this.postData = postData;

	}

	// 房间面积计算服务器接口访问
	class PostPlanData extends AsyncTask<Map<String, Object>, Void, String> {

		/**
		 * Created with each task instance, so every request gets its own progress dialog, shown in
		 * onPreExecute and dismissed in onPostExecute.
		 */
		ProgressDialog dialog = new ProgressDialog(QuotationsListActivity.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setTitle("乐居  “指”控您的装修");
			dialog.setMessage("加载中，请稍后···");
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			// Cancelling closes the screen and the task, so onPostExecute never runs on it.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {

					PostPlanData.this.cancel(false);
					dialog.dismiss();
					finish();

				}
			});
			dialog.show();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// 根据用户报价单请求信息，完善平面信息 (none when the report could not be fetched)
			if (userReportAddress != null && postData != null) {
				// Only the report path needs this step here; the plan path already ran
				// filtrateView in onCreate.
				filtrateView(postData);
			}

			// A null, empty or literal "null" body shows the load-failure dialog and leaves the
			// prices as they were.
			if (result == null || result.equals("null") || result.isEmpty()) {
				LoadFailedDialog dialog = new LoadFailedDialog(
						QuotationsListActivity.this, QuotationsListActivity.this);
				dialog.show();
			} else {
				setTextview(result);
			}
			// Cleared even when the request failed, so every later request goes to the editroom
			// endpoint.
			accessService = false;// 更改房间面积后即为false
			dialog.dismiss();

		}

		@Override
		protected String doInBackground(Map<String, Object>... params) {
			String result = null;
			String serializeDataUrl = "http://www.quote-service.example/app/calculator/spacesubmit";
			String serializeRoomLWUrl = "http://www.quote-service.example/app/calculator/editroom";
			// Endpoint choice: on the first request without a report, the plan is posted to
			// spacesubmit; once accessService is false, the sizes are posted to editroom; on the
			// report path's first request, the report address is fetched with GET and params are
			// ignored.
			if (userReportAddress == null || !accessService) {
				if (accessService)
					result = HttpUtil.postHttpRequest(serializeDataUrl, params[0]);
				else
					result = HttpUtil.postHttpRequest(serializeRoomLWUrl, params[0]);
			} else {
				// The report body is parsed into room counts here and is also returned as the
				// result that setTextview prices.
				result = HttpUtil.getHttpRequest(userReportAddress);
				if (result != null)
					userReportDispose(result);
			}
			return result;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clears ImageLoader's shared memory and disk caches; System.gc only requests a
		// collection.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		System.gc();
		// Pairs with addActivity in onCreate.
		ActivityCollector.removerActivity(this);
	}
}
