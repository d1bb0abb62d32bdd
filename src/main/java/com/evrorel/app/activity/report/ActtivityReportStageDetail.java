/*
 * Shows one stage of a supervision report. The report item and stage passed in the launching
 * intent fill a list header with house and project details. A background task then fetches the
 * stage's JSON by report id. Back on the UI thread, getData parses it into the rating fields, the
 * description and the detail list that backs the list view's adapter, and the header views are
 * then updated from those fields. Stage 7 reads groups of items from a map and shows extra rating
 * rows; every other stage reads one flat array under a single tag.
 */
package com.evrorel.app.activity.report;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.adapt.AdapterReportStageDetail;
import com.evrorel.app.dao.ReportItem;
import com.evrorel.app.dao.ReportItemDetail;
import com.evrorel.app.dao.ReportItemStage;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.view.LoadFailedDialog;
import com.evrorel.util.enumcommon.entity.HouseStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * initData must finish before the task starts, because onPostExecute reads viewHeader, stageMap
 * and adapterDetail, which only initData sets.
 */
public class ActtivityReportStageDetail extends Activity {
	
	private ImageView ivBack;
	private TextView tvTitleName;
	private TextView tvTitleTime;
	private ListView lvReportDetail;
	
	private List<ReportItemDetail> listDetails;
	private AdapterReportStageDetail adapterDetail;
	
	private ReportItem reportItem;
	private ReportItemStage itemStage;
	
	/**
	 * styleMap maps the report's style byte to its display text; stageMap maps stage numbers 1 to
	 * 7 to the names shown in the title bar and the header.
	 */
	private Map<Byte,String> styleMap;
	private Map<Byte,String> stageMap;
	private View viewHeader;
	
	private String stageTitle;
	/**
	 * getData fills these from the response, with a JSON null read as 0. degree3, degree4 and
	 * userDegree4 reach the screen only for stage 7.
	 */
	private int userDegree1,userDegree2,userDegree3,userDegree4,degree1,degree2,degree3,degree4;
	private String userDescription;
	/**
	 * Held in a field so onDestroy can cancel the task and dismiss its dialog.
	 */
	private DownLoad mDownLoad;
	/**
	 * A missing or failing owner image URL falls back to R.drawable.head. RGB_565 stores two bytes
	 * per pixel instead of four, and results are cached in memory and on disk.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageForEmptyUri(R.drawable.head).showImageOnFail(R.drawable.head)
	.cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true).build();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_stage_detail);
		
		// Neither extra is null-checked, and initData dereferences reportItem at once, so the
		// launching intent must carry both under these keys.
		reportItem = (ReportItem) getIntent().getSerializableExtra("ReportItem");
		itemStage = (ReportItemStage) getIntent().getSerializableExtra("ReportItemStage");
		
		initData();
		mDownLoad = new DownLoad();
		mDownLoad.execute();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The load still running goes with its dialog, so neither outlives the screen and
		// onPostExecute never runs on it.
		mDownLoad.cancel(false);
		mDownLoad.dialog.dismiss();
	}

	private void initData() {
		// This one list instance is handed to the adapter below; later code clears and refills it
		// in place, so the adapter sees new rows after notifyDataSetChanged.
		listDetails = new ArrayList<ReportItemDetail>();
		
		styleMap = HouseStyle.getValues();
		stageMap = new HashMap<Byte, String>();
		stageMap.put((byte)1, "水电巡检");
		stageMap.put((byte)2, "水电验收");
		stageMap.put((byte)3, "防水验收");
		stageMap.put((byte)4, "泥木巡检");
		stageMap.put((byte)5, "泥木验收");
		stageMap.put((byte)6, "油漆验收");
		stageMap.put((byte)7, "竣工阶段");
		
		ivBack = (ImageView) findViewById(R.id.iv_report_stage_detail_back);
		tvTitleName = (TextView) findViewById(R.id.tv_report_stage_detail_title_name);
		tvTitleTime = (TextView) findViewById(R.id.tv_report_stage_detail_title_time);
		lvReportDetail = (ListView) findViewById(R.id.lv_report_stage_detail);
		// The header is inflated without a parent; onPostExecute later looks up its rating bars
		// and description through this reference.
		viewHeader = LayoutInflater.from(this).inflate(R.layout.activity_report_stage_detail_header, null);
		ImageView ivOwner = (ImageView) viewHeader.findViewById(R.id.iv_report_stage_detail_header_image);
		TextView tvOwner = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_owner);
		TextView tvTime = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_time);
		TextView tvHouseAddress = (TextView) viewHeader.findViewById(R.id.tv_report_stage_header_detail_house_address);
		TextView tvHouseArea = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_house_area);
		TextView tvHouseType = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_house_type);
		TextView tvHouseStyle = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_house_style);
		TextView tvProjectName = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_project_name);
		TextView tvProjectAddress = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_project_address);
		TextView tvProjectBuilder = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_project_builder);
		//设置数值
		tvOwner.setText(reportItem.getHouseOwner());
		tvTime.setText("签约时间："+reportItem.getTime());
		tvHouseAddress.setText(reportItem.getAddress()+"/");
		tvHouseArea.setText(reportItem.getArea()+"㎡/");
		tvHouseType.setText(reportItem.getType()+"/");
		// Scans for the key equal to the report's style and stops at the first match; if none
		// matches, the style text keeps its layout value.
		for (Byte key : styleMap.keySet()) {
			if(key==reportItem.getStyle()){
				tvHouseStyle.setText(styleMap.get(key));
				break;
			}
		}
		tvProjectName.setText(reportItem.getProjectName());
		tvProjectAddress.setText(reportItem.getProjectAddress());
		tvProjectBuilder.setText(reportItem.getBuilder());
		ImageLoader.getInstance().displayImage(reportItem.getOwnerImage(), ivOwner,options);
		ivBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// The header is added before setAdapter, which older ListView versions require for a
		// header to be accepted.
		lvReportDetail.addHeaderView(viewHeader);
		adapterDetail = new AdapterReportStageDetail(this, listDetails);
		lvReportDetail.setAdapter(adapterDetail);
	}
	
	/**
	 * Puts the stage name for the current stage and the stage time into the title bar, the same
	 * values onPostExecute writes.
	 */
	private void setData() {
		for (Byte key : stageMap.keySet()) {
			if(key==itemStage.getStage()){
				tvTitleName.setText(stageMap.get(key));
			}
		}
		tvTitleTime.setText(itemStage.getItemTime());
	}
	
	/**
	 * Fetches the stage report off the UI thread, then parses it and fills the header ratings and
	 * the detail list while a cancelable progress dialog is shown.
	 */
	private class DownLoad extends AsyncTask<Void, Void, String>{
		
		/**
		 * Created with the task, so onDestroy can reach the dialog through mDownLoad.
		 */
		ProgressDialog dialog = new ProgressDialog(ActtivityReportStageDetail.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setTitle("优我家  “指”控您的装修");
			dialog.setMessage("加载中，请稍后···");
			// 如果用户按返回键的时候关闭对话框
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			// 如果用户设置了取消对话框，就调用
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					dialog.dismiss();
					// Closing the activity on cancel leads to onDestroy, which cancels the task so
					// the result is never applied.
					finish();
				}
			});
			dialog.show();
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Clearing first keeps the list to exactly the rows parsed from this response.
			listDetails.clear();
			// On a null or malformed response getData shows the failure dialog. The steps below
			// still run with the rating fields at 0 or at whatever was parsed before the failure.
			getData(result);
			LinearLayout layoutSupJungong = (LinearLayout) viewHeader.findViewById(R.id.layout_report_stage_detail_header_sup_jungong);
			LinearLayout layoutUserJungong = (LinearLayout) viewHeader.findViewById(R.id.layout_report_stage_detail_header_jungong);
			RatingBar rbConstruction = (RatingBar) viewHeader.findViewById(R.id.rb_report_stage_detail_header_construction);
			RatingBar rbCoordinate = (RatingBar) viewHeader.findViewById(R.id.rb_report_stage_detail_header_coordinate);
			RatingBar rbSupAttitude = (RatingBar) viewHeader.findViewById(R.id.rb_report_stage_detail_header_sup_attitude);
			RatingBar rbSupOffer = (RatingBar) viewHeader.findViewById(R.id.rb_report_stage_detail_header_sup_offer);
			RatingBar rbQuality = (RatingBar) viewHeader.findViewById(R.id.rb_report_stage_detail_header_quality);
			RatingBar rbSchedule = (RatingBar) viewHeader.findViewById(R.id.rb_report_stage_detail_header_schedule);
			RatingBar rbAttitude = (RatingBar) viewHeader.findViewById(R.id.rb_report_stage_detail_header_attitude);
			RatingBar rbOffer = (RatingBar) viewHeader.findViewById(R.id.rb_report_stage_detail_header_offer);
			TextView tvDescribe = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_describe);
			TextView tvStageName = (TextView) viewHeader.findViewById(R.id.tv_report_stage_detail_header_name);
			//设置监理和用户评分
			for (Byte key : stageMap.keySet()) {
				if(key==itemStage.getStage()){
					tvTitleName.setText(stageMap.get(key));
					tvStageName.setText(stageMap.get(key));
					break;
				}
			}
			// Stage 7 is also the case in which getData reads grouped items, so the extra rating
			// rows and the grouped list appear together.
			if(itemStage.getStage()==7){
				// These rows stay in their layout state for every other stage.
				layoutSupJungong.setVisibility(View.VISIBLE);
				layoutUserJungong.setVisibility(View.VISIBLE);
				rbSupAttitude.setRating(degree3);
				rbSupOffer.setRating(degree4);
				rbOffer.setRating(userDegree4);
			}
			tvTitleTime.setText(itemStage.getItemTime());
			// getData reads the field with getString, which turns a JSON null into the text
			// "null"; that text or an unset field hides the description view.
			if(userDescription!=null && !userDescription.equals("null"))
				tvDescribe.setText(userDescription);
			else
				tvDescribe.setVisibility(View.GONE);
			rbConstruction.setRating(degree1);
			rbCoordinate.setRating(degree2);
			rbQuality.setRating(userDegree1);
			rbSchedule.setRating(userDegree2);
			rbAttitude.setRating(userDegree3);
			// Called only after getData has filled listDetails, so the list redraws once with
			// every row.
			adapterDetail.notifyDataSetChanged();
			dialog.dismiss();
		}

		@Override
		protected String doInBackground(Void... params) {
			// Runs on the worker thread; the report id from the intent's stage selects the report.
			String address = "http://www.home-app.example/app/report/stagedetail-"+itemStage.getReportId();
			String result = HttpUtil.getHttpRequest(address);
			Log.i("123", "address==http://192.168.1.195/app/report/stagedetail-"+itemStage.getReportId());
			// onPostExecute parses it on the UI thread, because listDetails is the adapter's list.
			return result;
		}
		
	}
	
	/**
	 * Parses the response into the rating fields, userDescription and listDetails. Rows are
	 * appended in display order: a tag row with isStageTag set, then its items numbered from 1.
	 */
	private void getData(String result){
		// A failed request gives null, which JSONObject cannot take; like a failed parse it shows
		// the failure dialog, whose button closes the screen.
		if(result == null){
			new LoadFailedDialog(this, this).show();
			return;
		}
		try {
			JSONObject jObject = new JSONObject(result);
			stageTitle = jObject.getString("stageTitle");
			JSONObject jReport = jObject.getJSONObject("report");
			userDescription = jReport.getString("userDescription");
			// getString yields the text "null" for a JSON null, which becomes 0; any other value
			// is parsed as a decimal int, for example "4" gives a rating of 4.
			if(jReport.getString("degree1").equals("null"))
				degree1 = 0;
			else
				degree1 = Integer.parseInt(jReport.getString("degree1"));
			if(jReport.getString("degree2").equals("null"))
				degree2 = 0;
			else
				degree2 = Integer.parseInt(jReport.getString("degree2"));
			if(jReport.getString("degree3").equals("null"))
				degree3 = 0;
			else
				degree3 = Integer.parseInt(jReport.getString("degree3"));
			if(jReport.getString("degree4").equals("null"))
				degree4 = 0;
			else
				degree4 = Integer.parseInt(jReport.getString("degree4"));
			if(jReport.getString("userDegree1").equals("null"))
				userDegree1 = 0;
			else
				userDegree1 = Integer.parseInt(jReport.getString("userDegree1"));
			if(jReport.getString("userDegree2").equals("null"))
				userDegree2 = 0;
			else
				userDegree2 = Integer.parseInt(jReport.getString("userDegree2"));
			if(jReport.getString("userDegree3").equals("null"))
				userDegree3 = 0;
			else
				userDegree3 = Integer.parseInt(jReport.getString("userDegree3"));
			if(jReport.getString("userDegree4").equals("null"))
				userDegree4 = 0;
			else
				userDegree4 = Integer.parseInt(jReport.getString("userDegree4"));
			// tenderId becomes a path segment of every photo URL built below.
			int tenderId = jReport.getInt("tender_id");
			// count numbers items within one group. For two groups holding 3 and 2 items, the
			// numbers run 1, 2, 3 and then 1, 2, because each new group resets it.
			int count = 1;
			Log.i("123", "==================");
			Log.i("123", "itemStage.getStage()--"+itemStage.getStage());
			if(itemStage.getStage()==7){
				Log.i("123", "itemStage.getStage()=="+itemStage.getStage());
				JSONObject jMaps = jObject.getJSONObject("jungongMap");
				// Each key of jungongMap becomes one group, taken in the order the parsed object
				// yields its keys, and each group's value must be an array of item objects.
				Iterator<String> jIterator = jMaps.keys();
				while(jIterator.hasNext()){
					count=1;
					ReportItemDetail tag = new ReportItemDetail();
					String key = jIterator.next();
					// This header row carries only the group name; the adapter tells it apart from
					// item rows through isStageTag.
					tag.setIsStageTag(true);
					tag.setStageName(key);
					listDetails.add(tag);
					
					JSONArray jArray = jMaps.getJSONArray(key);
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject jDetail = jArray.getJSONObject(i);
						ReportItemDetail detail = new ReportItemDetail();
						boolean isAccord = jDetail.getBoolean("isAccord");
						String remark = jDetail.getString("remark");
						String userRemark = jDetail.getString("userRemark");
						detail.setIsAccord(isAccord);
						detail.setRemark(remark);
						detail.setUserRemark(userRemark);
						detail.setCount(count);
						count++;
						Log.i("123", "isAccord=="+isAccord);
						Log.i("123", "remark=="+remark);
						Log.i("123", "userRemark=="+userRemark);
						
						// Each photo name is joined to a fixed prefix and the tender id, so tender
						// 12 with "a.jpg" ends in "/12/a.jpg".
						JSONArray jPhotos = jDetail.getJSONArray("photoNames");
						for (int j = 0; j < jPhotos.length(); j++) {
							String photoAddress = jPhotos.getString(j);
							String photo = "http://img.home-app.example/photos/supervision/m/"+tenderId+"/"+photoAddress;
							detail.getListImageURL().add(photo);
							Log.i("123", "photoURL=="+photo);
						}
						
						// Each item must hold a supervisionReportProgram object; its content text
						// is the row's main description.
						JSONObject Json_Program = jDetail.getJSONObject("supervisionReportProgram");
						String content = Json_Program.getString("content");
						detail.setContent(content);
						Log.i("123", "content=="+content);
						
						listDetails.add(detail);
					}
				}
			}else{
				Log.i("123", "itemStage.getStage()=="+itemStage.getStage());
				//添加分类标签
				ReportItemDetail tag = new ReportItemDetail();
				tag.setIsStageTag(true);
				// Outside stage 7 there is a single group, so the response's stageTitle names the
				// only tag row.
				tag.setStageName(stageTitle);
				listDetails.add(tag);
				
				// Same item shape as the grouped case, read from the flat details array; count
				// keeps rising across it.
				JSONArray jArray = jObject.getJSONArray("details");
				Log.i("123", "detailsArray.length()=="+jArray.length());
				for (int i = 0; i < jArray.length(); i++) {
					ReportItemDetail detail = new ReportItemDetail();
					JSONObject jDetail = jArray.getJSONObject(i);
					boolean isAccord = jDetail.getBoolean("isAccord");
					String remark = jDetail.getString("remark");
					String userRemark = jDetail.getString("userRemark");
					detail.setIsAccord(isAccord);
					detail.setRemark(remark);
					detail.setUserRemark(userRemark);
					detail.setCount(count);
					count++;
					Log.i("123", "isAccord=="+isAccord);
					Log.i("123", "remark=="+remark);
					Log.i("123", "userRemark=="+userRemark);
					
					JSONArray jPhotos = jDetail.getJSONArray("photoNames");
					for (int j = 0; j < jPhotos.length(); j++) {
						String photoAddress = jPhotos.getString(j);
						String photo = "http://img.home-app.example/photos/supervision/m/"+tenderId+"/"+photoAddress;
						Log.i("123", "photoURL=="+photo);
						detail.getListImageURL().add(photo);
					}
					
					JSONObject Json_Program = jDetail.getJSONObject("supervisionReportProgram");
					String content = Json_Program.getString("content");
					detail.setContent(content);
					Log.i("123", "content=="+content);
					
					listDetails.add(detail);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			new LoadFailedDialog(this, this).show();
		}
	}

}
