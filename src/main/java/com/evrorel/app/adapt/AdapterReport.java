/*
 * Binds a list of report records to list rows, each showing owner, signing time, address, area,
 * type, style, builder, up to three thumbnails and a seven-step stage strip. getView takes a new
 * or recycled row with its Wrapper tag. It then calls packData, which looks up that row's seven
 * stage icons and two label rows into adapter-wide lists and resets them to the inactive look.
 * After text and images are set, the report's stage number indexes those same lists to highlight
 * one step, so packData must run on the same row earlier in each getView call. The context must be
 * an Activity, since initData reads the screen width from its window manager.
 */
package com.evrorel.app.adapt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.dao.ReportItem;
import com.evrorel.util.enumcommon.entity.HouseStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的报告适配器类
 *
 */
public class AdapterReport extends BaseAdapter {

	/**
	 * Shared by every thumbnail load: empty or failed URIs show the head drawable, and decoded
	 * bitmaps are cached in memory and on disk in RGB_565, which uses two bytes per pixel instead
	 * of four.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.head)// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.head)// 设置图片加载/解码过程中错误时候显示的图片
			.cacheInMemory(true)// 是否緩存都內存中
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisk(true)// 是否緩存到sd卡上
			.build();
	/**
	 * Rows are read from this list by position; getCount reports zero when it is null.
	 */
	private List<ReportItem> listReport;
	private Context context;
	/**
	 * Stage numbers 1 to 7 mapped to stage names, filled in initData; getView uses only its keys,
	 * as the 1-based stage to highlight.
	 */
	private Map<Byte, String> stageMap;
	/**
	 * Style codes mapped to display names from HouseStyle.getValues(); getView writes the name
	 * whose key matches the report's style.
	 */
	private Map<Byte, String> styleMap;
	/**
	 * Seven views per list, in stage order, refilled by packData for the row being bound; they
	 * only point at that row until the next getView call replaces them.
	 */
	private List<ImageView> stageImage;
	private List<TextView> stageTextUp;
	private List<TextView> stageTextDown;
	/**
	 * Default display width in pixels, read once in initData and used to size the thumbnail slots.
	 */
	private int screenW;

	public AdapterReport(Context context, List<ReportItem> reportList) {
		this.context = context;
		this.listReport = reportList;
		initData();
	}

	@Override
	public int getCount() {
		return listReport != null ? listReport.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return listReport.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		Wrapper wrapper;

		// A new row gets a Wrapper stored as its tag, and a recycled row gets its Wrapper back
		// from the tag; both paths call packData so the stage lists point at this row's views and
		// start from the inactive state.
		if (convertView == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.fragment_report_item, null);
			wrapper = new Wrapper(view);
			packData(wrapper);
			view.setTag(wrapper);
		}
		else
		{
			view = convertView;
			wrapper = (Wrapper) view.getTag();
			packData(wrapper);
		}

		wrapper.getTvHouseOwner().setText(listReport.get(position).getHouseOwner());
		wrapper.getTvTime().setText("签约时间："+listReport.get(position).getTime());
		wrapper.getTvHouseAddress().setText(listReport.get(position).getAddress() + "/");
		wrapper.getTvHouseArea().setText(listReport.get(position).getArea() + "㎡/");
		wrapper.getTvHouseType().setText(listReport.get(position).getType() + "/");
		// Scans the style map for the key equal to the report's style and writes that name,
		// stopping at the first match.
		for(Byte key : styleMap.keySet()){
			if(key == listReport.get(position).getStyle()){
				wrapper.getTvHouseStyle().setText(styleMap.get(key));
				break;
			}
		}

		wrapper.getTvBuilder().setText(listReport.get(position).getBuilder());
		// Each thumbnail slot is a third of the screen width less 30 px; a 1080 px screen gives
		// (1080 - 30) / 3 = 350 px, and integer division drops any remainder.
		wrapper.getIvBuilderShow1().getLayoutParams().height = (screenW - 30) / 3;
		wrapper.getIvBuilderShow2().getLayoutParams().height = (screenW - 30) / 3;
		wrapper.getIvBuilderShow3().getLayoutParams().height = (screenW - 30) / 3;

		// A recycled row still holds, or may still be loading, another report's thumbnails, so all
		// three slots are emptied before this report's images load.
		for(ImageView slot : new ImageView[] { wrapper.getIvBuilderShow1(), wrapper.getIvBuilderShow2(), wrapper.getIvBuilderShow3() }){
			ImageLoader.getInstance().cancelDisplayTask(slot);
			slot.setImageDrawable(null);
		}
		// Loads one URL per slot, left to right, for lists of one to three URLs; any other size
		// leaves all three slots blank after the clearing above.
		if (listReport.get(position).getListImageURL().size() == 1)
		{
			ImageLoader.getInstance().displayImage(listReport.get(position).getListImageURL().get(0),
					wrapper.getIvBuilderShow1(), options);
		}
		else if (listReport.get(position).getListImageURL().size() == 2)
		{
			ImageLoader.getInstance().displayImage(listReport.get(position).getListImageURL().get(0),
					wrapper.getIvBuilderShow1(), options);
			ImageLoader.getInstance().displayImage(listReport.get(position).getListImageURL().get(1),
					wrapper.getIvBuilderShow2(), options);
		}
		else if (listReport.get(position).getListImageURL().size() == 3)
		{
			ImageLoader.getInstance().displayImage(listReport.get(position).getListImageURL().get(0),
					wrapper.getIvBuilderShow1(), options);
			ImageLoader.getInstance().displayImage(listReport.get(position).getListImageURL().get(1),
					wrapper.getIvBuilderShow2(), options);
			ImageLoader.getInstance().displayImage(listReport.get(position).getListImageURL().get(2),
					wrapper.getIvBuilderShow3(), options);
		}

		// Stage keys run 1 to 7 while the lists from packData hold seven views from index 0, so
		// stage 3 turns the icon at index 2 to stage_is and both of its labels red. A stage
		// outside 1 to 7 matches no key and leaves the whole strip in its reset grey state.
		for(Byte key : stageMap.keySet()){
			if(key == listReport.get(position).getStage()){
				stageImage.get(key - 1).setImageResource(R.drawable.stage_is);
				stageTextUp.get(key - 1).setTextColor(Color.RED);
				stageTextDown.get(key - 1).setTextColor(Color.RED);
				break;
			}
		}

		return view;
	}

	/**
	 * Holds the root view of one row; each getter runs findViewById on every call and stores the
	 * result in its field before returning it, so the fields only hold the latest lookup.
	 */
	private class Wrapper {
		private View view;
		private ImageView ivStage1, ivStage2, ivStage3, ivStage4, ivStage5,
			ivStage6, ivStage7, ivBuilderShow1, ivBuilderShow2, ivBuilderShow3;
		private TextView tvStage1Up, tvStage2Up, tvStage3Up, tvStage4Up, tvStage5Up,
			tvStage6Up, tvStage7Up, tvStage1Down, tvStage2Down, tvStage3Down,
			tvStage4Down, tvStage5Down, tvStage6Down, tvStage7Down,
		tvHouseOwner, tvTime, tvHouseAddress, tvHouseArea, tvHouseType, tvHouseStyle, tvBuilder;

		public Wrapper(View view) {
			this.view = view;
		}

		public ImageView getIvStage1() {
			ivStage1 = (ImageView) view.findViewById(R.id.iv_stage_water_inspection);
			return ivStage1;
		}

		public TextView getTvStage1Up() {
			tvStage1Up = (TextView) view.findViewById(R.id.tv_stage_water_inspection1);
			return tvStage1Up;
		}

		public TextView getTvStage1Down() {
			tvStage1Down = (TextView) view.findViewById(R.id.tv_stage_water_inspection2);
			return tvStage1Down;
		}

		public ImageView getIvStage2() {
			ivStage2 = (ImageView) view.findViewById(R.id.iv_stage_water_accept);
			return ivStage2;
		}

		public TextView getTvStage2Up() {
			tvStage2Up = (TextView) view.findViewById(R.id.tv_stage_water_accept1);
			return tvStage2Up;
		}

		public TextView getTvStage2Down() {
			tvStage2Down = (TextView) view.findViewById(R.id.tv_stage_water_accept2);
			return tvStage2Down;
		}

		public ImageView getIvStage3() {
			ivStage3 = (ImageView) view.findViewById(R.id.iv_stage_waterproof_accept);
			return ivStage3;
		}

		public TextView getTvStage3Up() {
			tvStage3Up = (TextView) view.findViewById(R.id.tv_stage_waterproof_accept1);
			return tvStage3Up;
		}

		public TextView getTvStage3Down() {
			tvStage3Down = (TextView) view.findViewById(R.id.tv_stage_waterproof_accept2);
			return tvStage3Down;
		}

		public ImageView getIvStage4() {
			ivStage4 = (ImageView) view.findViewById(R.id.iv_stage_wood_inspection);
			return ivStage4;
		}

		public TextView getTvStage4Up() {
			tvStage4Up = (TextView) view.findViewById(R.id.tv_stage_wood_inspection1);
			return tvStage4Up;
		}

		public TextView getTvStage4Down() {
			tvStage4Down = (TextView) view.findViewById(R.id.tv_stage_wood_inspection2);
			return tvStage4Down;
		}

		public ImageView getIvStage5() {
			ivStage5 = (ImageView) view.findViewById(R.id.iv_stage_wood_accept);
			return ivStage5;
		}

		public TextView getTvStage5Up() {
			tvStage5Up = (TextView) view.findViewById(R.id.tv_stage_wood_accept1);
			return tvStage5Up;
		}

		public TextView getTvStage5Down() {
			tvStage5Down = (TextView) view.findViewById(R.id.tv_stage_wood_accept2);
			return tvStage5Down;
		}

		public ImageView getIvStage6() {
			ivStage6 = (ImageView) view.findViewById(R.id.iv_stage_paint_accept);
			return ivStage6;
		}

		public TextView getTvStage6Up() {
			tvStage6Up = (TextView) view.findViewById(R.id.tv_stage_paint_accept1);
			return tvStage6Up;
		}

		public TextView getTvStage6Down() {
			tvStage6Down = (TextView) view.findViewById(R.id.tv_stage_paint_accept2);
			return tvStage6Down;
		}

		public ImageView getIvStage7() {
			ivStage7 = (ImageView) view.findViewById(R.id.iv_stage_completed);
			return ivStage7;
		}

		public TextView getTvStage7Up() {
			tvStage7Up = (TextView) view.findViewById(R.id.tv_stage_completed1);
			return tvStage7Up;
		}

		public TextView getTvStage7Down() {
			tvStage7Down = (TextView) view.findViewById(R.id.tv_stage_completed2);
			return tvStage7Down;
		}

		public TextView getTvHouseOwner() {
			tvHouseOwner = (TextView) view.findViewById(R.id.tv_house_owner);
			return tvHouseOwner;
		}
		
		public TextView getTvTime() {
			tvTime = (TextView) view.findViewById(R.id.tv_time);
			return tvTime;
		}

		public TextView getTvHouseAddress() {
			tvHouseAddress = (TextView) view.findViewById(R.id.tv_house_address);
			return tvHouseAddress;
		}

		public TextView getTvHouseArea() {
			tvHouseArea = (TextView) view.findViewById(R.id.tv_house_area);
			return tvHouseArea;
		}

		public TextView getTvHouseType() {
			tvHouseType = (TextView) view.findViewById(R.id.tv_house_type);
			return tvHouseType;
		}

		public TextView getTvHouseStyle() {
			tvHouseStyle = (TextView) view.findViewById(R.id.tv_house_style);
			return tvHouseStyle;
		}

		public TextView getTvBuilder() {
			tvBuilder = (TextView) view.findViewById(R.id.tv_builder);
			return tvBuilder;
		}

		/**
		 * The three thumbnail slots, filled in order by getView.
		 */
		public ImageView getIvBuilderShow1() {
			ivBuilderShow1 = (ImageView) view.findViewById(R.id.iv_builder_show1);
			return ivBuilderShow1;
		}

		public ImageView getIvBuilderShow2() {
			ivBuilderShow2 = (ImageView) view.findViewById(R.id.iv_builder_show2);
			return ivBuilderShow2;
		}

		public ImageView getIvBuilderShow3() {
			ivBuilderShow3 = (ImageView) view.findViewById(R.id.iv_builder_show3);
			return ivBuilderShow3;
		}
	}

	/**
	 * 初始化数据
	 */
	private void initData()
	{
		// Called once from the constructor; the three stage lists start empty here and are
		// refilled for every row by packData.
		stageImage = new ArrayList<ImageView>();
		stageTextUp = new ArrayList<TextView>();
		stageTextDown = new ArrayList<TextView>();
		// Casting the context to Activity throws ClassCastException for any other context, and the
		// width is not read again after construction.
		screenW = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
		styleMap = HouseStyle.getValues();

		// Stage numbers 1 to 7 in display order; getView subtracts one from the matched key to
		// index the stage lists.
		stageMap = new HashMap<Byte, String>();
		stageMap.put((byte) 1, "水电巡检");
		stageMap.put((byte) 2, "水电验收");
		stageMap.put((byte) 3, "防水验收");
		stageMap.put((byte) 4, "泥木巡检");
		stageMap.put((byte) 5, "泥木验收");
		stageMap.put((byte) 6, "油漆验收");
		stageMap.put((byte) 7, "竣工阶段");
	}

	/**
	 * Rebuilds the three stage lists from the given row's Wrapper. Clearing first keeps each list
	 * at exactly seven entries in stage order; without it, entries from earlier rows would stay at
	 * indexes 0 to 6 and getView would highlight views in a different row.
	 */
	private void packData(Wrapper view)
	{
		stageImage.clear();
		stageTextUp.clear();
		stageTextDown.clear();
		
		stageImage.add(view.getIvStage1());
		stageImage.add(view.getIvStage2());
		stageImage.add(view.getIvStage3());
		stageImage.add(view.getIvStage4());
		stageImage.add(view.getIvStage5());
		stageImage.add(view.getIvStage6());
		stageImage.add(view.getIvStage7());

		stageTextUp.add(view.getTvStage1Up());
		stageTextUp.add(view.getTvStage2Up());
		stageTextUp.add(view.getTvStage3Up());
		stageTextUp.add(view.getTvStage4Up());
		stageTextUp.add(view.getTvStage5Up());
		stageTextUp.add(view.getTvStage6Up());
		stageTextUp.add(view.getTvStage7Up());

		stageTextDown.add(view.getTvStage1Down());
		stageTextDown.add(view.getTvStage2Down());
		stageTextDown.add(view.getTvStage3Down());
		stageTextDown.add(view.getTvStage4Down());
		stageTextDown.add(view.getTvStage5Down());
		stageTextDown.add(view.getTvStage6Down());
		stageTextDown.add(view.getTvStage7Down());

		// Every stage starts as stage_no with grey labels, since a recycled row may still show an
		// earlier report's highlighted stage.
		for(int i = 0; i < stageTextUp.size(); i ++){
			stageImage.get(i).setImageResource(R.drawable.stage_no);
			stageTextUp.get(i).setTextColor(Color.GRAY);
			stageTextDown.get(i).setTextColor(Color.GRAY);
		}
	}
}
