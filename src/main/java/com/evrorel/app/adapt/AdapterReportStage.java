/*
 * Builds the rows of a report's construction-stage timeline, choosing one of three layouts per
 * entry from its tag flag and from whether its tag time is the literal 待验收. Non-tag entries with
 * another time show the stage name, day, week and the finished and to-rectify counts. Tapping one
 * of them opens ActtivityReportStageDetail with this adapter's ReportItem and the tapped stage
 * entry as extras. Stage names come from a map of stage numbers 1 to 7, filled once by initData in
 * the constructor.
 */
package com.evrorel.app.adapt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrorel.app.R;
import com.evrorel.app.activity.report.ActtivityReportStageDetail;
import com.evrorel.app.dao.ReportItem;
import com.evrorel.app.dao.ReportItemStage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:我的报告施工建设阶段listview 自定义Adapter适配器类
 * 
 */
public class AdapterReportStage extends BaseAdapter {

	private List<ReportItemStage> listItemStage;
	private Context context;
	/**
	 * The report that owns all listed stages; passed unchanged to the detail screen on every tap.
	 */
	private ReportItem item;
	private Map<Byte, String> stageMap;
	/**
	 * Replaced by each getView call that builds a clickable row; the click listener reads the
	 * position from the clicked view's tag, not from this field.
	 */
	private LinearLayout layout;

	public AdapterReportStage(Context context, List<ReportItemStage> itemList, ReportItem item) {
		this.context = context;
		this.listItemStage = itemList;
		this.item = item;
		initData();
	}

	@Override
	public int getCount() {
		return listItemStage != null ? listItemStage.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return listItemStage.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout depends on the entry, so convertView is not reused and each call inflates a
		// new row. getTagTime must not be null, since equals is called on it; the four branches
		// cover every combination of the tag flag and that comparison.
		View view = null;
		// Tag entry with any other time: tag layout with the description shown and the time as
		// text.
		if (listItemStage.get(position).getIsTag() && !listItemStage.get(position).getTagTime().equals("待验收")){
			view = LayoutInflater.from(context).inflate(R.layout.activity_report_stage_item_tag, null);
			WrapperTag WrapperTag = new WrapperTag(view);
			view.setTag(WrapperTag);
			WrapperTag.getTvDescribe().setVisibility(View.VISIBLE);
			WrapperTag.getTvTime().setText(listItemStage.get(position).getTagTime());
		}else if (!listItemStage.get(position).getIsTag() && !listItemStage.get(position).getTagTime().equals("待验收")){
			view = LayoutInflater.from(context).inflate(R.layout.activity_report_stage_item, null);
			WrapperItem WrapperItem = new WrapperItem(view);
			view.setTag(WrapperItem);
			
			// Writes the name of the first stage key equal to the entry's stage; a stage outside 1
			// to 7 leaves the layout's own text.
			for(byte key : stageMap.keySet()){
				if(key == listItemStage.get(position).getStage()){
					WrapperItem.getTvStage().setText(stageMap.get(key));
					break;
				}
			}
			WrapperItem.getTvDay().setText(listItemStage.get(position).getItemDay());
			WrapperItem.getTvWeek().setText(listItemStage.get(position).getItemWeek());
			WrapperItem.getTvFinish().setText(listItemStage.get(position).getFinishItem() + "项");
			WrapperItem.getTvRectify().setText(listItemStage.get(position).getRectifyItem() + "项待整改");
			layout = (LinearLayout) view.findViewById(R.id.layout_report_stage);
			// Stores the position on the clickable area so the listener can recover which entry
			// was tapped.
			layout.setTag(position);
			
			layout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, ActtivityReportStageDetail.class);
					// putExtra accepts these objects only as Serializable or Parcelable types, so
					// ReportItem and ReportItemStage must stay one of those.
					intent.putExtra("ReportItem", item);
					intent.putExtra("ReportItemStage", listItemStage.get((Integer) v.getTag()));
					context.startActivity(intent);
				}
			});
		}else if (!listItemStage.get(position).getIsTag() && listItemStage.get(position).getTagTime().equals("待验收")){
			view = LayoutInflater.from(context).inflate(R.layout.activity_report_stage_item_null, null);
			WrapperNull WrapperNull = new WrapperNull(view);
			view.setTag(WrapperNull);
			
			for(byte key : stageMap.keySet()){
				if(key == listItemStage.get(position).getStage()){
					WrapperNull.getTvStage().setText(stageMap.get(key));
					break;
				}
			}
		}else if (listItemStage.get(position).getIsTag() && listItemStage.get(position).getTagTime().equals("待验收")){
			view = LayoutInflater.from(context).inflate(R.layout.activity_report_stage_item_tag, null);
			WrapperTag WrapperTag = new WrapperTag(view);
			view.setTag(WrapperTag);
			WrapperTag.getTvDescribe().setVisibility(View.VISIBLE);
			
			WrapperTag.getTvTime().setText(listItemStage.get(position).getTagTime());
			WrapperTag.getIvWatch().setImageResource(R.drawable.time_down);
			WrapperTag.getTvDescribe().setVisibility(View.GONE);
		}
		return view;
	}
	
	/**
	 * Finds each view of a stage row on first access and caches it, so later getter calls skip
	 * findViewById.
	 */
	private class WrapperItem{
		private View view;
		private TextView tvDay, tvWeek, tvStage, tvFinish, tvRectify;
		
		public WrapperItem(View view){
			this.view = view;
		}
		
		public TextView getTvDay(){
			if(tvDay == null){
				tvDay = (TextView) view.findViewById(R.id.tv_report_stage_day);
			}
			return tvDay;
		}
		
		public TextView getTvWeek(){
			if(tvWeek == null){
				tvWeek = (TextView) view.findViewById(R.id.tv_report_stage_week);
			}
			return tvWeek;
		}
		
		public TextView getTvStage(){
			if(tvStage == null){
				tvStage = (TextView) view.findViewById(R.id.tv_report_stage_name);
			}
			return tvStage;
		}
		
		public TextView getTvFinish(){
			if(tvFinish == null){
				tvFinish = (TextView) view.findViewById(R.id.tv_report_stage_finish_item);
			}
			return tvFinish;
		}
		
		public TextView getTvRectify(){
			if(tvRectify == null){
				tvRectify = (TextView) view.findViewById(R.id.tv_report_stage_rectify_item);
			}
			return tvRectify;
		}
	}
	
	/**
	 * Same lazy lookup for the tag layout's time, description and watch icon.
	 */
	private class WrapperTag{
		private View view;
		private TextView tvDescribe, tvTime;
		private ImageView ivWatch;

		public WrapperTag(View view) {
			this.view = view;
		}
		
		public TextView getTvTime(){
			if(tvTime == null){
				tvTime = (TextView) view.findViewById(R.id.tv_report_stage_time);
			}
			return tvTime;
		}
		
		public TextView getTvDescribe(){
			if(tvDescribe == null){
				tvDescribe = (TextView) view.findViewById(R.id.tv_report_stage_describe);
			}
			return tvDescribe;
		}
		
		public ImageView getIvWatch(){
			if(ivWatch == null){
				ivWatch = (ImageView) view.findViewById(R.id.iv_report_stage_watch);
			}
			return ivWatch;
		}
	}
	
	/**
	 * Same lazy lookup for the one stage-name view of the null layout.
	 */
	private class WrapperNull{
		private View view;
		private TextView tvStage;

		public WrapperNull(View view) {
			this.view = view;
		}
		
		public TextView getTvStage(){
			if(tvStage == null){
				tvStage = (TextView) view.findViewById(R.id.tv_report_stage_rectify_name);
			}
			return tvStage;
		}
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
		// Same numbering as the report list adapter: keys 1 to 7 name each stage in order.
		stageMap = new HashMap<Byte, String>();
		stageMap.put((byte) 1, "水电巡检");
		stageMap.put((byte) 2, "水电验收");
		stageMap.put((byte) 3, "防水验收");
		stageMap.put((byte) 4, "泥木巡检");
		stageMap.put((byte) 5, "泥木验收");
		stageMap.put((byte) 6, "油漆验收");
		stageMap.put((byte) 7, "竣工阶段");
	}
}
