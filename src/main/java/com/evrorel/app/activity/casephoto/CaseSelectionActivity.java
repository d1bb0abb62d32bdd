/*
 * Shows a pull-to-refresh list of case photos that can be filtered by style, house type, cost,
 * area and colour. Each filter button opens a grid popup, and picking a cell records that filter's
 * code, resets paging and starts a DownLoad task. A DownLoad fixes its request URL and its
 * replace-or-append flag when it is constructed, then fetches JSON in the background. On the UI
 * thread it parses the JSON into three parallel lists, packs them into a CasePhoto row, refreshes
 * the adapter and empties the lists. The filter values, offset, filterFlag and the parallel lists
 * are shared state, and all of it is touched on the UI thread.
 */
package com.evrorel.app.activity.casephoto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollector;
import com.evrorel.app.adapt.AdapterCaseGridView;
import com.evrorel.app.adapt.AdapterCaseList;
import com.evrorel.app.dao.CasePhoto;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.GridPopupWindow;
import com.evrorel.app.view.PullListView;
import com.evrorel.app.view.PullListView.OnLoadListener;
import com.evrorel.app.view.PullListView.OnRefreshListener;
import com.evrorel.util.enumcommon.entity.HouseArea;
import com.evrorel.util.enumcommon.entity.HouseColor;
import com.evrorel.util.enumcommon.entity.HouseCost;
import com.evrorel.util.enumcommon.entity.HouseStyle;
import com.evrorel.util.enumcommon.entity.HouseType;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click handler for the five filter buttons and as the pull-down and
 * pull-up listener of the list.
 */
public class CaseSelectionActivity extends Activity implements OnClickListener,
		OnRefreshListener, OnLoadListener {

	private ImageLoader imageLoader;
	private Button btnStyles;
	private Button btnTypes;
	private Button btnCosts;
	private Button btnAreas;
	private Button btnColors;
	private GridPopupWindow gridPopupWindowStyles;
	private GridPopupWindow gridPopupWindowTypes;
	private GridPopupWindow gridPopupWindowCosts;
	private GridPopupWindow gridPopupWindowAreas;
	private GridPopupWindow gridPopupWindowColors;
	private GridView gridViewStyles;
	private GridView gridViewTypes;
	private GridView gridViewCosts;
	private GridView gridViewAreas;
	private GridView gridViewColors;
	private AdapterCaseGridView adapterGridViewTypes;
	private AdapterCaseGridView adapterGridViewStyles;
	private AdapterCaseGridView adapterGridViewCosts;
	private AdapterCaseGridView adapterGridViewAreas;
	private AdapterCaseGridView adapterGridViewColors;

	/**
	 * Start index of the next page. Each getAddress call requests this value and then adds 6, so
	 * loads go 0, 6, 12 until a filter choice or refresh sets it back to 0.
	 */
	private int offset;
	private PullListView pullListView;
	private TextView tvStyles;
	private TextView tvTypes;
	private TextView tvCosts;
	private TextView tvAreas;
	private TextView tvColors;
	/**
	 * Filter codes that go into the request URL in the order style, type, cost, area, colour.
	 * Style and type start from intent extras, and 0 there leaves the button's default label in
	 * place.
	 */
	private Byte style;
	private Byte type;
	/**
	 * Not set from the intent, so these start at 0.
	 */
	private int cost;
	private int area;
	private int color;

	/**
	 * Byte code to display name for each category, used both to label buttons from intent extras
	 * and as the data for each popup's adapter.
	 */
	private Map<Byte, String> styles;
	private Map<Byte, String> types;
	private Map<Byte, String> costs;
	private Map<Byte, String> areas;
	private Map<Byte, String> colors;

	private int screenW;
	private AdapterCaseList adapterCaseList;
	/**
	 * The same list instance is handed to adapterCaseList, so every change to it must be followed
	 * by notifyDataSetChanged.
	 */
	private ArrayList<CasePhoto> CasePhotoList;

	/**
	 * Parallel lists where index i across all three describes one case. getDate fills them and
	 * clearList empties them after each result.
	 */
	private ArrayList<String> urlList;
	private ArrayList<String> nameList;
	private ArrayList<String> caseUrlList;
	private static final int FILTER_START = 0X00000001;
	private static final int FILTER_FINISH = 0X00000002;
	/**
	 * FILTER_START makes the next task show its dialog and replace the rows; it is set back to
	 * FILTER_FINISH after each result and by onLoad.
	 */
	private int filterFlag;
	/**
	 * The newest task. onDestroy cancels it and closes its dialog.
	 */
	private DownLoad downLoadTask;
	/**
	 * Intent extra keys, read as bytes with a default of 0.
	 */
	public static final String EXTRA_TYPE = "TYPE";
	public static final String EXTRA_STYLE = "STYLE";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Runs after requestWindowFeature, because Android rejects window features once content is
		// set.
		setContentView(R.layout.activity_case_selection);
		// 添加活动到活动管理池
		ActivityCollector.addActivity(this);

		// 获取意图传来的数据
		type = getIntent().getByteExtra(EXTRA_TYPE, (byte) 0);
		// Read before initializedData, which uses type and style to label the buttons.
		style = getIntent().getByteExtra(EXTRA_STYLE, (byte) 0);

		// Views must be found before initializedData attaches listeners and adapters to them.
		pullListView = (PullListView) findViewById(R.id.pulllistview);
		btnStyles = (Button) findViewById(R.id.btn_styles);
		btnTypes = (Button) findViewById(R.id.btn_types);
		btnAreas = (Button) findViewById(R.id.btn_areas);
		btnCosts = (Button) findViewById(R.id.btn_costs);
		btnColors = (Button) findViewById(R.id.btn_colors);

		// Order matters: initializedData creates the popups and adapters that gridViewFunction
		// wires together, and it also creates CasePhotoList, which is checked next.
		initializedData();
		gridViewFunction();

		// CasePhotoList was just created empty, so this first load always runs. filterFlag is
		// still 0 here, so no dialog is shown and the result is appended.
		if (CasePhotoList.isEmpty()) {
			// 没有图片数据则加载
			DownLoad downLoad = new DownLoad();// 启动加载图片任务
			downLoad.execute();
		}
	}

	/***
	 * 初始化数据方法，主要对PopUpWindow和listView进行赋值
	 */
	private void initializedData() {

		// Area and cost use the getMobileValues sets while the other categories use getValues.
		styles = HouseStyle.getValues();
		types = HouseType.getValues();
		areas = HouseArea.getMobileValues();
		costs = HouseCost.getMobileValues();
		colors = HouseColor.getValues();

		if (type != 0) {
			// 意图带有户型筛选时显示对应的户型名称
			btnTypes.setText(types.get(type));
		}

		if (style != 0) {
			// 意图带有风格筛选时显示对应的风格名称
			btnStyles.setText(styles.get(style));
		}

		btnStyles.setOnClickListener(this);
		btnTypes.setOnClickListener(this);
		btnAreas.setOnClickListener(this);
		btnCosts.setOnClickListener(this);
		btnColors.setOnClickListener(this);

		// Each popup is built from its own layout and grid id; gridViewFunction later takes that
		// grid with getAllItemGrid.
		gridPopupWindowStyles = new GridPopupWindow(this,
				R.layout.popstyles_list, R.id.popstyles_grid);
		gridPopupWindowTypes = new GridPopupWindow(this,
				R.layout.poptypes_list, R.id.poptypes_grid);
		gridPopupWindowAreas = new GridPopupWindow(this,
				R.layout.popareas_list, R.id.popareas_grid);
		gridPopupWindowCosts = new GridPopupWindow(this,
				R.layout.popcosts_list, R.id.popcosts_grid);
		gridPopupWindowColors = new GridPopupWindow(this,
				R.layout.popcolors_list, R.id.popcolors_grid);

		// Each adapter shows its category map, and its getEnum turns a grid position back into a
		// filter code.
		adapterGridViewStyles = new AdapterCaseGridView(styles, this,
				R.layout.popstyles_list_item, R.id.gridstyles_item_tv);
		adapterGridViewTypes = new AdapterCaseGridView(types, this,
				R.layout.poptypes_list_item, R.id.gridtypes_item_tv);
		adapterGridViewAreas = new AdapterCaseGridView(areas, this,
				R.layout.popareas_list_item, R.id.gridareas_item_tv);
		adapterGridViewCosts = new AdapterCaseGridView(costs, this,
				R.layout.popcosts_list_item, R.id.gridcosts_item_tv);
		adapterGridViewColors = new AdapterCaseGridView(colors, this,
				R.layout.popcolors_list_item, R.id.gridcolors_item_tv);

		// 获取ImageLoader实例对象
		imageLoader = ImageLoader.getInstance();
		// The screen width is passed to AdapterCaseList for its row layout.
		screenW = getWindowManager().getDefaultDisplay().getWidth();

		// listView数据集合
		CasePhotoList = new ArrayList<CasePhoto>();
		nameList = new ArrayList<String>();
		urlList = new ArrayList<String>();
		caseUrlList = new ArrayList<String>();

		// A pull-down calls onRefresh and a pull-up calls onLoad.
		pullListView.setOnRefreshListener(this);
		pullListView.setOnLoadListener(this);

		adapterCaseList = new AdapterCaseList(this, CasePhotoList, screenW);
		pullListView.setAdapter(adapterCaseList);
	}

	/***
	 * PopUpWindow的功能实现
	 */
	private void gridViewFunction() {
		// Every popup's grid gets its adapter and a click handler that follows the same steps,
		// shown in full for styles.
		gridViewStyles = gridPopupWindowStyles.getAllItemGrid();
		gridViewTypes = gridPopupWindowTypes.getAllItemGrid();
		gridViewAreas = gridPopupWindowAreas.getAllItemGrid();
		gridViewCosts = gridPopupWindowCosts.getAllItemGrid();
		gridViewColors = gridPopupWindowColors.getAllItemGrid();

		gridViewStyles.setAdapter(adapterGridViewStyles);
		gridViewTypes.setAdapter(adapterGridViewTypes);
		gridViewAreas.setAdapter(adapterGridViewAreas);
		gridViewCosts.setAdapter(adapterGridViewCosts);
		gridViewColors.setAdapter(adapterGridViewColors);

		gridViewStyles.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Only acts while the popup is open.
				if (gridPopupWindowStyles.isShowing()) {
					TextView textView = (TextView) view
							.findViewById(R.id.gridstyles_item_tv);
					// On the first pick, the highlight the adapter placed (getTv) is cleared,
					// since tvStyles is not yet tracking it. After that, the previously tracked
					// cell is reset. Either way, the tapped cell gets the tv_border2 highlight.
					if (tvStyles == null) {
						// 第一次选择时
						adapterGridViewStyles.getTv().setBackgroundResource(
								R.drawable.tv_background);
						tvStyles = textView;
						tvStyles.setBackgroundResource(R.drawable.tv_border2);
					} else {
						// 当再次点击时
						tvStyles.setBackgroundResource(R.drawable.tv_background);
						tvStyles = textView;
						tvStyles.setBackgroundResource(R.drawable.tv_border2);
					}
					// Position 0 is the "all" cell, so the button goes back to its category name.
					if (position == 0) {
						// 选择了全部按钮
						btnStyles.setText("风格");
					} else {
						// 选择了其他style
						btnStyles.setText(textView.getText());
					}

					// offset and filterFlag must be set before new DownLoad(), because the task
					// reads both in its field initializers. The result is a first-page request
					// whose rows replace the current ones.
					style = adapterGridViewStyles.getEnum(position);

					offset = 0;
					filterFlag = FILTER_START;
					// 启动获取新数据的线程
					DownLoad downLoad = new DownLoad();
					downLoad.execute();

					// The popup is closed only after the task has been started.
					gridPopupWindowStyles.dismiss();
				}
			}
		});
		// Same steps as the styles grid, for house type.
		gridViewTypes.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (gridPopupWindowTypes.isShowing()) {
					TextView textView = (TextView) view
							.findViewById(R.id.gridtypes_item_tv);
					if (tvTypes == null) {
						// 第一次选择时
						adapterGridViewTypes.getTv().setBackgroundResource(
								R.drawable.tv_background);
						tvTypes = textView;
						tvTypes.setBackgroundResource(R.drawable.tv_border2);
					} else {
						// 当再次点击时
						tvTypes.setBackgroundResource(R.drawable.tv_background);
						tvTypes = textView;
						tvTypes.setBackgroundResource(R.drawable.tv_border2);
					}
					if (position == 0) {
						// 选择了全部按钮
						btnTypes.setText("户型");
					} else {
						// 选择了其他户型
						btnTypes.setText(textView.getText());
					}

					// The code from getEnum becomes the second URL segment.
					type = adapterGridViewTypes.getEnum(position);

					offset = 0;
					filterFlag = FILTER_START;

					// 启动获取新数据的线程
					DownLoad downLoad = new DownLoad();
					downLoad.execute();
					gridPopupWindowTypes.dismiss();
				}

			}
		});
		// Same steps as the styles grid, for area.
		gridViewAreas.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (gridPopupWindowAreas.isShowing()) {
					TextView textView = (TextView) view
							.findViewById(R.id.gridareas_item_tv);
					if (tvAreas == null) {
						// 第一次选择时
						adapterGridViewAreas.getTv().setBackgroundResource(
								R.drawable.tv_background);
						tvAreas = textView;
						tvAreas.setBackgroundResource(R.drawable.tv_border2);
					} else {
						// 当再次点击时
						tvAreas.setBackgroundResource(R.drawable.tv_background);
						tvAreas = textView;
						tvAreas.setBackgroundResource(R.drawable.tv_border2);
					}
					if (position == 0) {
						// 选择了全部按钮
						btnAreas.setText("面积");
					} else {
						// 选择了其他面积
						btnAreas.setText(textView.getText());
					}

					// The area code is the fourth URL segment.
					area = adapterGridViewAreas.getEnum(position);

					offset = 0;
					filterFlag = FILTER_START;
					// 启动获取新数据的线程
					DownLoad downLoad = new DownLoad();
					downLoad.execute();
					gridPopupWindowAreas.dismiss();
				}
			}
		});
		// Same steps as the styles grid, for cost.
		gridViewCosts.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (gridPopupWindowCosts.isShowing()) {
					TextView textView = (TextView) view
							.findViewById(R.id.gridcosts_item_tv);
					if (tvCosts == null) {
						// 第一次选择时
						adapterGridViewCosts.getTv().setBackgroundResource(
								R.drawable.tv_background);
						tvCosts = textView;
						tvCosts.setBackgroundResource(R.drawable.tv_border2);
					} else {
						// 当再次点击时
						tvCosts.setBackgroundResource(R.drawable.tv_background);
						tvCosts = textView;
						tvCosts.setBackgroundResource(R.drawable.tv_border2);
					}
					if (position == 0) {
						// 选择了全部按钮
						btnCosts.setText("预算");
					} else {
						// 选择了其他预算
						btnCosts.setText(textView.getText());
					}

					// The cost code is the third URL segment.
					cost = adapterGridViewCosts.getEnum(position);

					offset = 0;
					filterFlag = FILTER_START;
					// 启动获取新数据的线程
					DownLoad downLoad = new DownLoad();
					downLoad.execute();
					gridPopupWindowCosts.dismiss();
				}

			}
		});
		// Same steps as the styles grid, for colour.
		gridViewColors.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (gridPopupWindowColors.isShowing()) {
					TextView textView = (TextView) view
							.findViewById(R.id.gridcolors_item_tv);
					if (tvColors == null) {
						// 第一次选择时
						adapterGridViewColors.getTv().setBackgroundResource(
								R.drawable.tv_background);
						tvColors = textView;
						tvColors.setBackgroundResource(R.drawable.tv_border2);
					} else {
						// 当再次点击时
						tvColors.setBackgroundResource(R.drawable.tv_background);
						tvColors = textView;
						tvColors.setBackgroundResource(R.drawable.tv_border2);
					}
					if (position == 0) {
						// 选择了全部按钮
						btnColors.setText("颜色");
					} else {
						// 选择了其他颜色
						btnColors.setText(textView.getText());
					}

					// The colour code is the fifth URL segment.
					color = adapterGridViewColors.getEnum(position);

					offset = 0;
					filterFlag = FILTER_START;
					// 启动获取新数据的线程
					DownLoad downLoad = new DownLoad();
					downLoad.execute();
					gridPopupWindowColors.dismiss();
				}

			}
		});
	}

	/***
	 * 用于判断各PopUpWindow是否正在显示，若正在显示，则消隐
	 * 
	 * @return 判断是否发生了消隐，是 ——> true，否 ——> false
	 */
	private Boolean dismiss() {
		// Checks the popups in a fixed order and closes at most one. For example, with the types
		// popup open, a tap on the styles button only closes it and returns true, so a second tap
		// is needed to open styles.
		Boolean flag;
		if (gridPopupWindowTypes.isShowing()) {
			gridPopupWindowTypes.dismiss();
			flag = true;
		} else if (gridPopupWindowAreas.isShowing()) {
			gridPopupWindowAreas.dismiss();
			flag = true;
		} else if (gridPopupWindowCosts.isShowing()) {
			gridPopupWindowCosts.dismiss();
			flag = true;
		} else if (gridPopupWindowColors.isShowing()) {
			gridPopupWindowColors.dismiss();
			flag = true;
		} else if (gridPopupWindowStyles.isShowing()) {
			gridPopupWindowStyles.dismiss();
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Every popup is shown as a drop-down under btnStyles, and only when dismiss found none
		// open.
		case R.id.btn_styles:
			if (!dismiss())
				gridPopupWindowStyles.showAsDropDown(btnStyles);
			break;
		case R.id.btn_types:
			if (!dismiss())
				gridPopupWindowTypes.showAsDropDown(btnStyles);
			break;
		case R.id.btn_areas:
			if (!dismiss())
				gridPopupWindowAreas.showAsDropDown(btnStyles);
			break;
		case R.id.btn_costs:
			if (!dismiss())
				gridPopupWindowCosts.showAsDropDown(btnStyles);
			break;
		case R.id.btn_colors:
			if (!dismiss())
				gridPopupWindowColors.showAsDropDown(btnStyles);
			break;
		}
	}

	/***
	 * 从用户的请求中获取案例图片和名称的真实地址，通过JSON解析
	 */
	private void getDate(String request) {
		// Each item of the "data" array gives an image URL from its id and the first
		// comma-separated entry of homePage. For example, id 12 with homePage "a,b" gives
		// ".../m1/12/a.jpg", and its detail link is caseAddress followed by 12. On a
		// JSONException, parsing stops and the items already added stay in the lists.
		String imageServer = "http://img.casegallery.example/";
		String caseAddress = "http://www.casegallery.example/app/caseproject/anli-";
		try {
			JSONObject jsonObject = new JSONObject(request);
			JSONArray jsonArray = jsonObject.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject caseItem = jsonArray.getJSONObject(i);
				Integer projectId = caseItem.getInt("id");
				String coverPhoto = caseItem.getString("homePage").split(
						",")[0];
				String imagUrl = String.format("%sphotos/caseprojects/m1/%d/%s.jpg",
						imageServer, projectId, coverPhoto);
				String name = caseItem.getString("name");
				String caseUrl = caseAddress + projectId;

				urlList.add(imagUrl);
				nameList.add(name);
				caseUrlList.add(caseUrl);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Empties all three lists together so their indexes stay aligned.
	 */
	private void clearList() {
		urlList.clear();
		nameList.clear();
		caseUrlList.clear();
	}

	/***
	 * 构造一个访问的地址,从而得到用户筛选内容的图片数据
	 * 
	 * @param offset
	 *            项目集合的起始位置
	 * @return 返回从用户筛选参数中获取的访问地址
	 */
	private String getAddress(int offset) {
		// 访问相应的地址
		String baseUrl = "http://www.casegallery.example/app/caseproject/loadmorecases/0-";
		// Builds the filter path as style-type-cost-area-color-0. For example, style 2 with every
		// other code 0 gives "2-0-0-0-0-0".
		String filters = style + "-" + type + "-" + cost + "-" + area + "-"
				+ color + "-0";
		String query = "?pager.offset=" + offset;
		String address = baseUrl + filters + query;

		// A side effect: each call moves the shared offset forward by 6, and each DownLoad makes
		// exactly one call when it is constructed.
		this.offset = offset + 6;
		return address;
	}

	/***
	 * 多线程异步获取图片数据
	 */
	private class DownLoad extends AsyncTask<Void, Void, String> {

		/**
		 * Each task has its own dialog, shown only for FILTER_START loads.
		 */
		ProgressDialog dialog = new ProgressDialog(CaseSelectionActivity.this);
		/**
		 * Taken on the UI thread when the task is made, so a filter chosen while it waits or runs
		 * changes neither its page nor whether it replaces the rows.
		 */
		String address = getAddress(offset);
		/**
		 * Snapshot of filterFlag, read at construction, that decides in onPostExecute whether the
		 * rows are cleared.
		 */
		int flag = filterFlag;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Recorded here rather than at construction, so downLoadTask is the most recently
			// started task.
			downLoadTask = this;
			// Tests the shared field rather than the snapshot.
			if (filterFlag == FILTER_START) {
				dialog.setTitle("安居坊  “指”控您的装修");
				dialog.setMessage("加载中，请稍后···");
				dialog.setCancelable(true);
				dialog.show();
			}
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Runs on the UI thread, so the lists are filled, read and cleared by one task at a
			// time. A FILTER_START result replaces the rows, even when it is empty; others are
			// appended. A failed request (null) leaves the rows as they are.
			if (result != null) {
				// Appends the parsed cases to the three lists; the rows are cleared only after
				// parsing, and only for a FILTER_START task.
				getDate(result);
				if (flag == FILTER_START) {
					CasePhotoList.clear();
				}
			}
			// Empty either because the request failed or because the server returned no cases.
			// Both branches set FILTER_FINISH and empty the lists. The first branch reports the
			// real count to pullListView before clearing, while the else branch clears first and
			// so reports 0.
			if (!urlList.isEmpty()) {
				int itemNum = 1;
				CasePhoto casePhoto = new CasePhoto();
				// Walks all parsed cases into slots of a single CasePhoto, which is added to the
				// rows once after the loop.
				for (int i = 0; i < urlList.size(); i++) {
					// 依次填入同一个CasePhoto对象的第1到第6个位置
					switch (itemNum) {
					case 1:
						casePhoto.setCase1PhotoUrl(urlList.get(i));
						casePhoto.setCase1Name(nameList.get(i));
						casePhoto.setCase1Url(caseUrlList.get(i));
						itemNum++;
						break;
					case 2:
						casePhoto.setCase2PhotoUrl(urlList.get(i));
						casePhoto.setCase2Name(nameList.get(i));
						casePhoto.setCase2Url(caseUrlList.get(i));
						itemNum++;
						break;
					case 3:
						casePhoto.setCase3PhotoUrl(urlList.get(i));
						casePhoto.setCase3Name(nameList.get(i));
						casePhoto.setCase3Url(caseUrlList.get(i));
						itemNum++;
						break;
					case 4:
						casePhoto.setCase4PhotoUrl(urlList.get(i));
						casePhoto.setCase4Name(nameList.get(i));
						casePhoto.setCase4Url(caseUrlList.get(i));
						itemNum++;
						break;
					case 5:
						casePhoto.setCase5PhotoUrl(urlList.get(i));
						casePhoto.setCase5Name(nameList.get(i));
						casePhoto.setCase5Url(caseUrlList.get(i));
						itemNum++;
						break;
					case 6:
						casePhoto.setCase6PhotoUrl(urlList.get(i));
						casePhoto.setCase6Name(nameList.get(i));
						casePhoto.setCase6Url(caseUrlList.get(i));
						itemNum = 1;
						break;
					}
				}
				// 将新的CasePhoto对象添加到已有的对象集合
				CasePhotoList.add(casePhoto);
				// 设置图片筛选标志为完成
				filterFlag = FILTER_FINISH;
				// 设置PULLLISTVIEW获取更多数据的标志
				pullListView.setResultSize(urlList.size());
				// 清空数据集合,为下次加载作准备
				clearList();

			} else {
				// 当没有数据返回时显示提醒信息
				Toast.makeText(CaseSelectionActivity.this, "无更多数据",
						Toast.LENGTH_SHORT).show();
				// 清空数据集合,为下次加载作准备
				clearList();
				// 设置图片筛选标志为完成
				filterFlag = FILTER_FINISH;
				// 设置PULLLISTVIEW获取更多数据的标志
				pullListView.setResultSize(urlList.size());
			}
			// Both completion calls are made whichever gesture started the load, then the task's
			// dialog is dismissed.
			adapterCaseList.notifyDataSetChanged();
			pullListView.onRefreshComplete();
			pullListView.onLoadComplete();
			dialog.dismiss();

		}

		/**
		 * The only step off the UI thread. It uses the address fixed at construction, and a null
		 * from HttpUtil is treated as a failed load by onPostExecute.
		 */
		@Override
		protected String doInBackground(Void... params) {
			// 获取筛选好的数据
			return HttpUtil.getHttpRequest(address);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the newest task with interruption and closes its dialog.
		downLoadTask.cancel(true);
		downLoadTask.dialog.dismiss();
		// The ImageLoader is the shared singleton, so both caches are cleared for the whole app,
		// not just this screen.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		System.gc();
		// 从活动管理池移除该活动
		ActivityCollector.removerActivity(this);
	}

	@Override
	public void onRefresh() {
		// 下拉刷新：重新加载第一页
		offset = 0;
		filterFlag = FILTER_START;
		new DownLoad().execute();
	}

	@Override
	public void onLoad() {
		// 上拉加载更多. The page is appended, even while a filter load has not finished.
		filterFlag = FILTER_FINISH;
		pullListView.setResultSize(-1);
		// 启动加载图片任务
		DownLoad downLoad = new DownLoad();
		downLoad.execute();

	}

}
