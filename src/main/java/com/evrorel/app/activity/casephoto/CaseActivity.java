/*
 * Shows one home-renovation case. onCreate reads a request address from the launching Intent, then
 * prepares the lookup maps, the empty photo lists and the views, and starts a DownLoad task. The
 * task fetches JSON off the main thread in getDate, which fills the activity's fields and the
 * three photo lists. Back on the main thread it binds those fields to the views, and a progress
 * dialog covers the wait. onDestroy cancels the task and closes its dialog.
 */
package com.evrorel.app.activity.casephoto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollector;
import com.evrorel.app.adapt.CaseListViewAdapter;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.CaseListView;
import com.evrorel.app.view.MyTextView;
import com.evrorel.util.enumcommon.entity.HouseArea;
import com.evrorel.util.enumcommon.entity.HouseCost;
import com.evrorel.util.enumcommon.entity.HouseStyle;
import com.evrorel.util.enumcommon.entity.HouseType;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaseActivity extends Activity {
	private ArrayList<String> photoUrlList;// 原图
	private ArrayList<String> photoDescripList;// 描述

	private String address;// 路径
	private String type;// 户型
	private int cost;// 花费
	private int area;// 面积
	private int style;// 风格
	private String description;// 描述
	private int areaType;
	private String titleName;// 标题名称
	private String name;// 设计师姓名
	private String addressName;// 户型地址
	private Integer userId;
	private String urlUser;// 头像url
	/**
	 * Preview image URLs; index i here, in photoUrlList and in photoDescripList describes the same
	 * photo, because getDate appends to all three in one loop pass.
	 */
	private ArrayList<String> urlList;

	/**
	 * onPostExecute looks up styles to turn the numeric style code into its label.
	 */
	private Map<Byte, String> styles;// 户型风格集合
	private Map<Byte, String> types;// 户型类型集合
	private Map<Byte, String> areas;// 户型面积集合
	private Map<Byte, String> costs;// 户型花费集合

	/**
	 * An empty URI or a failed load shows the head drawable; RGB_565 uses 16 bits per pixel, half
	 * of ARGB_8888.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.head).showImageOnFail(R.drawable.head)
			.cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).build();// 构建完成
	private ImageLoader imageLoader;

	// 控件声明
	private TextView tvTitle;// 标题名
	private ImageView ivStylistPhoto;// 设计师头像
	private TextView tvTitleType;// 类型
	private TextView tvTitleArea;// 面积
	private TextView tvStylistName;// 设计师名
	private TextView tvTitleStyle;// 风格
	private TextView tvTitleCost;// 花费
	private TextView tvTitleAddress;// 地址
	private MyTextView tvCaseDescribe;// 描述
	private CaseListView lvPhotos;
	private CaseListViewAdapter photoAdapter;
	private DownLoad downLoad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_case);
		ActivityCollector.addActivity(this);
		Intent it = getIntent();
		address = it.getStringExtra("Url");
		// initDate must run before execute, since onPostExecute writes to the views and adapter
		// that initDate sets up.
		initDate();
		downLoad = new DownLoad();
		downLoad.execute();

	}

	// 初始化数据和控件
	private void initDate() {

		// 设置户型风格
		styles = HouseStyle.getValues();
		// 设置户型类型
		types = HouseType.getValues();
		// 设置户型面积
		areas = HouseArea.getMobileValues();
		// 设置户型价格
		costs = HouseCost.getMobileValues();
		imageLoader = ImageLoader.getInstance();
		// 创建匹配图片
		urlList = new ArrayList<String>();
		// 创建原图url

		photoUrlList = new ArrayList<String>();
		// 创建描述
		photoDescripList = new ArrayList<String>();
		// 创建适配器
		photoAdapter = new CaseListViewAdapter(this, urlList, photoUrlList, photoDescripList);

		// 声明控件
		lvPhotos = (CaseListView) findViewById(R.id.lv_case_photo);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		ivStylistPhoto = (ImageView) findViewById(R.id.iv_title_stylist);
		tvTitleType = (TextView) findViewById(R.id.tv_title_type);
		tvTitleArea = (TextView) findViewById(R.id.tv_title_area);
		tvStylistName = (TextView) findViewById(R.id.tv_stylist_name);
		tvTitleStyle = (TextView) findViewById(R.id.tv_title_style);
		tvTitleCost = (TextView) findViewById(R.id.tv_title_cost);
		tvTitleAddress = (TextView) findViewById(R.id.tv_title_address);

		tvCaseDescribe = (MyTextView) findViewById(R.id.tv_case_describe);
	}

	// 获取数据
	private void getDate() {
		String imageServer = "http://img.homecases.example/";
		String avatarBase = "http://img.homecases.example/photos/users/l/";
		// Blocking network call; getDate runs only from doInBackground, so this stays on the
		// worker thread.
		String json = HttpUtil.getHttpRequest(address);
		// A failed request (null) leaves every field empty.
		if (json == null) {
			return;
		}
		// A missing key or wrong type throws JSONException, which is only logged: photos added
		// before the throw remain, and fields parsed after it stay null or 0.
		try {
			JSONObject object = new JSONObject(json);
			type = object.getString("houseType");
			JSONArray array = object.getJSONArray("photos");
			for (int i = 0; i < array.length(); i++) {
				JSONObject photo = array.getJSONObject(i);
				Integer project_id = photo.getInt("project_id");
				Integer id = photo.getInt("id");
				// For example, project_id 12 and id 345 give imageServer followed by
				// photos/caseprojects/xl/12/345.jpg; the full URL differs only in its full
				// segment.
				String previewUrl = String.format("%sphotos/caseprojects/xl/%d/%d.jpg", imageServer,
						project_id, id);
				String fullUrl = String.format("%sphotos/caseprojects/full/%d/%d.jpg", imageServer,
						project_id, id);
				String text = photo.getString("description");

				photoUrlList.add(fullUrl);
				photoDescripList.add(text + "");
				urlList.add(previewUrl);
			}
			JSONObject caseProject = object.getJSONObject("caseproject");
			titleName = caseProject.getString("name");
			cost = caseProject.getInt("cost");
			area = caseProject.getInt("area");
			style = caseProject.getInt("style");
			description = caseProject.getString("description");
			userId = caseProject.getInt("user_id");
			// The avatar URL comes from the user id, not from a JSON field; user_id 7 gives
			// avatarBase followed by 7.jpg.
			urlUser = avatarBase + userId + ".jpg";
			JSONObject userBase = caseProject.getJSONObject("userbase");
			name = userBase.getString("nickname");
			JSONObject locale = userBase.getJSONObject("locale");
			addressName = locale.getString("name");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs getDate on a worker thread, then fills the views on the main thread; onDestroy reaches
	 * the dialog field to close it.
	 */
	private class DownLoad extends AsyncTask<Void, Void, Void> {
		ProgressDialog dialog = new ProgressDialog(CaseActivity.this);

		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setTitle("家装助手  “指”控您的装修");
			dialog.setMessage("加载中，请稍后···");
			// Cancelable lets back dismiss the dialog, but the task keeps running.
			dialog.setCancelable(true);
			dialog.show();
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The avatar side is a fifth of the screen width after a 40 px margin, e.g. (1080 -
			// 40) / 5 = 208 px.
			int w = (getWindowManager().getDefaultDisplay().getWidth() - 40) / 5;
			ivStylistPhoto.getLayoutParams().height = w;
			ivStylistPhoto.getLayoutParams().width = w;
			ImageLoader.getInstance().displayImage(urlUser, ivStylistPhoto, options);

			tvTitle.setText(titleName);
			tvStylistName.setText(name);
			tvTitleAddress.setText(addressName);

			tvCaseDescribe.setText(description);
			tvTitleArea.setText(area + "平米");
			tvTitleCost.setText(cost + "万");
			tvTitleType.setText(type);
			// Byte keys unbox for == against the int style code; if no key matches, the style view
			// keeps its layout text.
			Set<Byte> set = styles.keySet();
			for (Byte cs : set) {
				if (cs == style) {
					tvTitleStyle.setText(styles.get(cs));
					break;
				}
			}
			lvPhotos.setAdapter(photoAdapter);
			photoAdapter.notifyDataSetChanged();
			dialog.dismiss();
		}

		protected Void doInBackground(Void... params) {
			getDate();
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A load still running ends with this screen, and its dialog with it.
		downLoad.cancel(true);
		downLoad.dialog.dismiss();
		// ImageLoader.getInstance returns a shared singleton, so clearing its caches also drops
		// images cached for other screens.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		System.gc();
		ActivityCollector.removerActivity(this);
	}

}
