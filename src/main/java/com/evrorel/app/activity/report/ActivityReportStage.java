/*
 * Shows one report: a header built from the ReportItem passed in the intent, and a list of stage
 * rows loaded from the server. onCreate sets up the image options, then initData binds the header
 * and an adapter to the still-empty listItemStage, and only then starts DownLoad. DownLoad fetches
 * the JSON on a background thread through getData, and onPostExecute parses it on the UI thread
 * with getList into that same list. The fields shared across these steps are listItemStage and
 * planId; planId is written while parsing and read by the check-report button.
 */
package com.evrorel.app.activity.report;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.calculator.QuotationsListActivity;
import com.evrorel.app.adapt.AdapterReportStage;
import com.evrorel.app.dao.ReportItem;
import com.evrorel.app.dao.ReportItemStage;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.LoadFailedDialog;
import com.evrorel.util.enumcommon.entity.HouseStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityReportStage extends Activity {

	private Button btnChechReport;
	private ListView lvReportStage;
	
	/**
	 * The adapter holds this exact instance, so rows must be appended to it and the field never
	 * reassigned, or the list view would not see them.
	 */
	private List<ReportItemStage> listItemStage;
	
	private AdapterReportStage adapterStage;
	
	/**
	 * Empty or failed image URIs fall back to the head drawable; RGB_565 stores two bytes per
	 * pixel instead of four, and images are cached in memory and on disk.
	 */
	private DisplayImageOptions options;	
	/**
	 * Maps a house style code to its display text, used once in initData to fill the style field.
	 */
	private Map<Byte,String> styleMap;
	
	/**
	 * Holds the plan_id of the last row getList parsed and stays 0 until a load completes, since
	 * each parsed row overwrites it.
	 */
	private int planId;
	private DownLoad downLoad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_stage);
		options = new DisplayImageOptions.Builder() 
		.showImageForEmptyUri(R.drawable.head) 
		.showImageOnFail(R.drawable.head)
		.cacheInMemory(true) 
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheOnDisk(true) 
		.build();
		
		// The same item feeds both the header text and the tender id of the request.
		ReportItem selectedItem = (ReportItem) this.getIntent().getSerializableExtra("ReportItemData");
		// Must run before execute so that the adapter already wraps listItemStage when getList
		// appends to it.
		initData(selectedItem);
		
		downLoad = new DownLoad();
		downLoad.execute(selectedItem);
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The load still running goes with its dialog, so neither outlives the screen and
		// onPostExecute never runs on it.
		downLoad.cancel(false);
		downLoad.dialog.dismiss();
	}

	private void initData(final ReportItem selectedItem) {
		
		listItemStage = new ArrayList<ReportItemStage>();
		adapterStage = new AdapterReportStage(this, listItemStage,selectedItem);
		
		styleMap = HouseStyle.getValues();
		
		// Inflated with a null parent because the ListView takes ownership of it through
		// addHeaderView below.
		View viewHeader = LayoutInflater.from(this).inflate(R.layout.activity_report_stage_header, null);
		
		lvReportStage = (ListView)findViewById(R.id.lv_report_stage);
		
		ImageView housePicImg = (ImageView) viewHeader.findViewById(R.id.iv_report_stage_header_image);
		TextView houseOwner = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_owner);
		TextView signedTime = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_time);
		TextView houseAddress = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_house_address);
		TextView houseArea = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_house_area);
		TextView houseType = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_house_type);
		TextView houseStyle = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_house_style);
		
		TextView objectName = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_project_name);
		TextView objectAddress = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_project_address);
		TextView objectBuilder = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_project_builder);
		
		houseOwner.setText(selectedItem.getHouseOwner());
		// The "/" suffixes on address, area and type act as separators between the adjacent header
		// fields.
		signedTime.setText("签约时间："+selectedItem.getTime());
		houseAddress.setText(selectedItem.getAddress()+"/");
		houseArea.setText(selectedItem.getArea()+"㎡/");
		houseType.setText(selectedItem.getType()+"/");
		// Linear search for the style code; if no key matches, the style view keeps whatever text
		// the layout gave it.
		for (Byte key : styleMap.keySet()) {
			if(key.byteValue()==selectedItem.getStyle()){
				houseStyle.setText(styleMap.get(key));
				break;
			}
		}
		objectName.setText(selectedItem.getProjectName());
		objectAddress.setText(selectedItem.getProjectAddress());
		objectBuilder.setText(selectedItem.getBuilder());
		
		ImageLoader.getInstance().displayImage(selectedItem.getOwnerImage(), housePicImg, options);
		
		btnChechReport = (Button) viewHeader.findViewById(R.id.btn_report_stage_header_check_report);
		btnChechReport.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// planId is read when the button is clicked, not when it is bound, so the link
				// uses whichever plan_id the finished load left.
				String host = "http://www.renovation.example/app/calculator/detail/";
				Log.i("123","UserReport--"+host+planId);
				Intent intent = new Intent(ActivityReportStage.this,QuotationsListActivity.class);
				intent.putExtra("UserReport", (host+planId));
				startActivity(intent);
			}
		});
		
		// Added before setAdapter, which older ListView versions require for header views.
		lvReportStage.addHeaderView(viewHeader);
		lvReportStage.setAdapter(adapterStage);
	}
	
	
	/**
	 * Runs on the background thread from doInBackground; the tender id is appended to the base
	 * address and the raw response is handed to onPostExecute.
	 */
	private String getData(ReportItem reportItem){
		String host = "http://www.renovation.example/app/report/reportdetail-";
		return HttpUtil.getHttpRequest(host+reportItem.getTenderId());
		
	}
	
	/**
	 * Fills listItemStage in place rather than building a new list. Each reportMap key gives one
	 * tag row followed by its rows, in the key order the JSONObject yields. On a failed request or
	 * JSONException it returns null, but rows added before the failure remain in the list.
	 */
	private List<ReportItemStage> getList(String jsonStr){
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// A failed request gives null, which JSONObject cannot take; it ends like a failed parse.
		if(jsonStr == null){
			return null;
		}
		try {
			JSONObject jsonObject= new JSONObject(jsonStr);
			// Both keys are required; getJSONObject and getJSONArray throw JSONException when a
			// key is absent, which leads to the null return.
			JSONObject reportMap = jsonObject.getJSONObject("reportMap");
			JSONArray jsonArray = jsonObject.getJSONArray("reportList");
			
			Iterator<String> keys = reportMap.keys();
			ReportItemStage itemStage;
			
			// Every row carries its group key in tagTime, both the tag row and its entries. For
			// example, a reportMap of {"k":[a,b]} appends three entries: tag k, then a and b.
			while(keys.hasNext()){
				itemStage = new ReportItemStage();
				String key = keys.next();
				itemStage.setIsTag(true);
				itemStage.setTagTime(key);
				listItemStage.add(itemStage);
				
				JSONArray userArray = reportMap.getJSONArray(key);
				for(int i = 0; i < userArray.length(); i++){
					
					itemStage = new ReportItemStage();
					JSONObject valObject = userArray.getJSONObject(i);
					
					planId = valObject.getInt("plan_id");
					
					String stage_day = valObject.getString("dayStr");
					String stage_week = valObject.getString("weekStr");
					int stage_type = valObject.getInt("stage");
					int finish_num = valObject.getInt("allAccords");
					int rectify_num = valObject.getInt("draftAccords");
					int report_id = valObject.getInt("id");
					
					// "time" is epoch milliseconds as text, formatted as yyyy-MM-dd in the
					// device's default time zone.
					String timeMillis = valObject.getString("time");
					String stage_time = format.format(new Date(Long.parseLong(timeMillis)));
					
					itemStage.setIsTag(false);
					itemStage.setTagTime(key);
					itemStage.setItemDay(stage_day);
					itemStage.setItemWeek(stage_week);
					itemStage.setStage(stage_type);
					itemStage.setFinishItem(finish_num);
					itemStage.setRectifyItem(rectify_num);
					itemStage.setItemTime(stage_time);	
					itemStage.setReportId(report_id);
					listItemStage.add(itemStage);
					
					Log.i("123","----------");
					Log.i("123","key=="+key);
					Log.i("123","dayStr=="+stage_day);
					Log.i("123","weekStr=="+stage_week);
					Log.i("123","stage=="+stage_type);
					Log.i("123","allAccords=="+finish_num);
					Log.i("123","draftAccords=="+rectify_num);
					Log.i("123","----------");					
				}
			}
			
			// A tag row is added only when reportList has entries, so an empty array leaves no
			// bare heading.
			if(jsonArray.length()!=0){
				itemStage = new ReportItemStage();
				itemStage.setIsTag(true);
				itemStage.setTagTime("待验收");
				listItemStage.add(itemStage);
			}
			// Each reportList element is a bare stage number, so these rows set only stage and the
			// fixed tag text. For example, [3,5] appends the tag row plus two rows, for stages 3
			// and 5.
			for(int i = 0; i < jsonArray.length(); i++){
				
				itemStage= new ReportItemStage();
				int stage = jsonArray.getInt(i);
				itemStage.setIsTag(false);
				itemStage.setStage(stage);
				itemStage.setTagTime("待验收");
				listItemStage.add(itemStage);
				
				Log.i("123","stage=="+stage);
			}
			
			return listItemStage;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		
		
		
	}
	
	/**
	 * Takes the ReportItem and returns the raw response text, or null when the request fails.
	 */
	private class DownLoad extends AsyncTask<ReportItem, Void, String>{

		/**
		 * Created with the task in onCreate, which lets onDestroy dismiss it directly.
		 */
		ProgressDialog dialog = new ProgressDialog(ActivityReportStage.this);
		
		@Override
		protected void onPreExecute() {
			
			super.onPreExecute();
			dialog.setTitle("优我家  “指”控您的装修");
			dialog.setMessage("加载中，请稍后···");
			// Back can cancel the dialog but a touch outside cannot; cancelling finishes the
			// activity, and its onDestroy then cancels this task.
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
	            @Override
	            public void onCancel(DialogInterface dialog) {
	            	dialog.dismiss();
	            	ActivityReportStage.this.finish();
	            }
	        });
			dialog.show();
		}
		
		@Override
		protected void onPostExecute(String result) {
			
			super.onPostExecute(result);
			// getList runs here on the UI thread and appends to the list the adapter already
			// holds, so notifyDataSetChanged is needed for the rows to show. A failed request or
			// parse shows the failure dialog, whose button closes the screen.
			if (getList(result) == null) {
				new LoadFailedDialog(ActivityReportStage.this, ActivityReportStage.this).show();
			}
			adapterStage.notifyDataSetChanged();
			
			dialog.dismiss();
		}
		
		@Override
		protected String doInBackground(ReportItem... params) {
			// params[0] is the selectedItem passed to execute in onCreate.
			return getData(params[0]);
		}
		
	}
	
}
