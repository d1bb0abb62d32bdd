/*
 * Lists supervision reports fetched page by page into a pull-to-refresh list and opens
 * ActivityReportStage for a tapped row. Each load is a new DownLoad task. Its onPreExecute
 * registers it as downLoad and shows a progress dialog, doInBackground fills the task's own page
 * list through getData, and onPostExecute appends that page to listReport on the UI thread and
 * passes the count to the list. pager is shared state: onLoad advances it before a task starts,
 * and onRefresh resets it and empties the list first. onDestroy cancels the latest task and clears
 * the image caches.
 */
package com.evrorel.app.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.report.ActivityReportStage;
import com.evrorel.app.adapt.AdapterReport;
import com.evrorel.app.dao.ReportItem;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.PullListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportFragment extends Fragment implements PullListView.OnRefreshListener, PullListView.OnLoadListener {
	private AdapterReport adapterReport;
	private List<ReportItem> listReport;

	private PullListView lvReport;
	private ImageLoader imageLoader;
	/**
	 * The page load started last; onDestroy cancels it.
	 */
	private DownLoad downLoad;
	
	/**
	 * Sent as pager.offset. It advances by 6 on each load; a pull-down refresh sets it back to 0.
	 */
	private int pager=0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_report, container, false);
		initData(view);
		// The first page is fetched with pager still at 0.
		new DownLoad().execute();

		return view;
	}

	private void initData(View view) {
		imageLoader = ImageLoader.getInstance();
		listReport = new ArrayList<ReportItem>();
		adapterReport = new AdapterReport(getActivity(), listReport);

		lvReport = (PullListView) view.findViewById(R.id.lv_report);
		lvReport.setOnRefreshListener(this);
		lvReport.setOnLoadListener(this);
		lvReport.setAdapter(adapterReport);

		lvReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.i("123", "----listReport.size()----" + listReport.size());
				Log.i("123", "====position====" + position);
				Intent intent = new Intent(getActivity(), ActivityReportStage.class);
				// The report for a row is read at position - 1, so row 1 maps to the first item in
				// listReport.
				intent.putExtra("ReportItemData", listReport.get(position - 1));
				startActivity(intent);
			}
		});
	}

	/**
	 * Runs on the AsyncTask background thread. Parsed items are appended to page, which
	 * onPostExecute adds to listReport on the UI thread, and their count is returned. On a failed
	 * request or any JSONException, 0 is returned, but items parsed before the failure stay in
	 * page.
	 */
	private int getData(List<ReportItem> page) {
		String imageUrl = "http://img.decor.example/photos/supervision/m/";
		String userImageUrl = "http://img.decor.example/photos/users/l/";
		// pager is sent as the offset, so each request asks for the page that starts there.
		String responseString = HttpUtil.getHttpRequest("http://www.decor.example/app/report/" + "list-0-0-0?" + "pager.offset=" + pager);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// A failed request gives null, which JSONArray cannot take; it ends like a failed parse.
		if (responseString == null) {
			return 0;
		}
		try {
			JSONArray jsonArray = new JSONArray(responseString);
			for (int i = 0; i < jsonArray.length(); i++) {
				ReportItem reportItem = new ReportItem();
				JSONObject jsonobject = jsonArray.getJSONObject(i);

				Integer tender_id = jsonobject.getInt("tender_id");// id
				reportItem.setTenderId(tender_id);
				Log.i("123","tender_id:"+tender_id);

				Integer stage = jsonobject.getInt("stage");// 阶段
				reportItem.setStage(stage);
				JSONArray photos = jsonobject.getJSONArray("photoNames");// 多个图片URL
				for (int iPhoto = 0; iPhoto < photos.length(); iPhoto++) {
					String photoString = photos.getString(iPhoto);
					String url = imageUrl + tender_id + "/" + photoString;
					reportItem.getListImageURL().add(url);
				}

				JSONObject jsonTender = jsonobject.getJSONObject("tender");// 标的
				String time = jsonTender.getString("modifyTime");// 时间
				String ownerName = jsonTender.getString("ownerName");// 业主名
				String decorationName = jsonTender.getString("decorationName");// 装修公司
				String projectName = jsonTender.getString("projectName");// 楼盘名称
				String projectAddress = jsonTender.getString("projectAddress");// 详细地址
				String uid = jsonTender.getString("user_id");// 用户ID

				// modifyTime is parsed as epoch milliseconds and shown as year-month-day in the
				// device's default time zone.
				reportItem.setTime(formatter.format(new Date(Long.parseLong(time))));// 时间
				reportItem.setHouseOwner(ownerName);
				reportItem.setBuilder(decorationName);
				reportItem.setProjectName(projectName);
				reportItem.setProjectAddress(projectAddress);
				reportItem.setOwnerImage(userImageUrl+uid+".jpg");

				JSONObject jsonCaculatorPlan = jsonobject.getJSONObject("caculatorPlan");
				JSONObject jsonHouse = jsonCaculatorPlan.getJSONObject("house");

				String houseInfo = jsonHouse.getString("name");// 所在区域
				// For a JSON null, org.json's getString returns the text "null", so that text is
				// checked. Style then stays 1 and the area below stays 90.3.
				Integer style = 1;
				String styleString = jsonCaculatorPlan.getString("style");// 风格
				if (!styleString.equals("null")) {
					style = Integer.parseInt(styleString);
				}
				String typeStrInfo = jsonCaculatorPlan.getString("typeStrInfo");// 户型
				Double totalArea = 90.3;
				String areaString = jsonCaculatorPlan.getString("totalArea");
				if (!areaString.equals("null")) {
					totalArea = Double.parseDouble(jsonCaculatorPlan.getString("totalArea"));// 面积
				}

				reportItem.setAddress(houseInfo);
				reportItem.setStyle(style);
				reportItem.setType(typeStrInfo);
				reportItem.setArea(totalArea);

				Log.i("123", "userName==" + ownerName);
				Log.i("123", "modifyTime==" + time);
				Log.i("123", "houseInfo==" + houseInfo);
				Log.i("123", "totalArea==" + totalArea);
				Log.i("123", "typeStrInfo==" + typeStrInfo);
				Log.i("123", "style==" + style);
				Log.i("123", "builderName==" + decorationName);
				Log.i("123", "stage==" + stage);
				page.add(reportItem);
			}
			return jsonArray.length();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 0;
	}

	@Override
	public void onRefresh() {
		// DownLoad appends, so the first page replaces what is listed.
		pager = 0;
		listReport.clear();
		adapterReport.notifyDataSetChanged();
		new DownLoad().execute();
	}

	@Override
	public void onLoad() {
		pager = pager+6;
		lvReport.setResultSize(-1);
		new DownLoad().execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The load still running goes with its dialog, so neither outlives the screen and
		// onPostExecute never runs on it.
		downLoad.cancel(false);
		downLoad.dialog.dismiss();
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		System.gc();
	}

	// 异步下载
	private class DownLoad extends AsyncTask<Void, Void, Integer> {
		/**
		 * The dialog is built when the task is constructed, using getActivity(), so each task has
		 * its own dialog.
		 */
		ProgressDialog dialog = new ProgressDialog(getActivity());
		List<ReportItem> page = new ArrayList<ReportItem>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// downLoad always holds the task started most recently, which is the one onDestroy
			// cancels.
			downLoad = this;
			dialog.setTitle("优我家  “指”控您的装修");
			dialog.setMessage("加载中，请稍后···");
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return getData(page);
		}

		// 更新UI
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);

			// The count is 0 when the request or the parse failed, and also when the page was
			// empty.
			lvReport.setResultSize(result);
			listReport.addAll(page);
			adapterReport.notifyDataSetChanged();
			// A task can be started by a refresh, by a load, or from onCreateView, so both
			// completion calls are made.
			lvReport.onRefreshComplete();
			lvReport.onLoadComplete();

			dialog.dismiss();
		}
	}

}
