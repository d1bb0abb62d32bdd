/*
 * Binds a list of ReportItemDetail entries to rows of a stage report list, reusing each row's
 * inflated view through a Wrapper kept in the view's tag. Each entry is either a stage heading,
 * which shows only its name, or a content row with a description, count, pass or fail icon,
 * inspector remark, up to three photos and a user remark. getView first makes every section
 * visible, then hides the sections the current entry lacks. Photos load asynchronously through the
 * shared ImageLoader instance, so a recycled row has its pending loads cancelled and its images
 * cleared before new ones start.
 */
package com.evrorel.app.adapt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.dao.ReportItemDetail;

import java.util.List;

/*
 * 项目阶段督导界面适配器
 */
public class AdapterReportStageDetail extends BaseAdapter{

	private Context context;
	/**
	 * Held by reference; getCount treats null as an empty list, but getItem and getView index into
	 * it directly.
	 */
	private List<ReportItemDetail> details;
	/**
	 * Created once from the context so each getView call can inflate without looking it up again.
	 */
	private LayoutInflater inflater;
	
	/**
     * 显示大图
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
	    .showImageForEmptyUri(R.drawable.head)
	    .showImageOnFail(R.drawable.head)
	    .cacheInMemory(true)
	    .bitmapConfig(Bitmap.Config.RGB_565)
	    .cacheOnDisk(true)
	    .build();
	
	/**
	 * 构造函数
	 */
	public AdapterReportStageDetail(Context context,List<ReportItemDetail> details) {
		super();
		this.context = context;
		this.details = details;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so the list view asks for no items.
		return this.details!=null?this.details.size():0;
	}

	@Override
	public Object getItem(int position) {
		return this.details.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever entries are inserted or removed.
		return position;
	}

	/**
	 * The suppression covers inflating the row with a null parent below.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		Wrapper wrapper = null;
		if (convertView == null) {
			// With a null parent the layout's root layout parameters are not applied from a
			// parent; the row is then tagged with its Wrapper so later recycling can recover the
			// cached children.
			view = this.inflater.inflate(R.layout.activity_report_stage_detail_item, null);
			wrapper = new Wrapper(view);
			view.setTag(wrapper);
		} else {
			view = convertView;
			wrapper = (Wrapper) view.getTag();
		}
		//显示情况
		wrapper.getLyContent().setVisibility(View.VISIBLE);
		// Together with the line above, all five sections are reset to VISIBLE because a recycled
		// row may still carry GONE from the entry it showed before; each branch below then hides
		// only what this entry lacks.
		wrapper.getLyTag().setVisibility(View.VISIBLE);
		wrapper.getLayoutRemark().setVisibility(View.VISIBLE);
		wrapper.getLayoutphoto().setVisibility(View.VISIBLE);
		wrapper.getLayoutUserRemark().setVisibility(View.VISIBLE);
		
		// A heading row keeps the tag layout and hides the whole content layout, so none of the
		// fields set in the other branch are refreshed for it.
		if (details.get(position).getIsStageTag()) {//是否是阶段标题
			wrapper.getTvProjectName().setText(details.get(position).getStageName());//用户备注不显示
			wrapper.getLyContent().setVisibility(View.GONE);
		}else{
			// A content row hides the heading layout, the reverse of the branch above.
			wrapper.getLyTag().setVisibility(View.GONE);
			wrapper.getTvProjectName().setText(details.get(position).getStageName());
			wrapper.getTvDescription().setText(details.get(position).getContent());
			// Appending an empty string turns the count into text; passing the number itself to
			// setText would make TextView treat it as a string resource id.
			wrapper.getTvStageNum().setText(details.get(position).getCount()+"");
			if (details.get(position).getIsAccord()) {
				wrapper.getIvAccord().setImageResource(R.drawable.sure);
			}else{
				wrapper.getIvAccord().setImageResource(R.drawable.cancel);
			}
			// The remark is shown only when it is non-null, not the literal text "null" and not
			// empty; any of these three cases hides the remark layout.
			if (details.get(position).getRemark()!=null&&details.get(position).getRemark().equals("null")==false&&details.get(position).getRemark().isEmpty()==false) {
				wrapper.getTvRemark().setText(details.get(position).getRemark());
			}else{
				wrapper.getLayoutRemark().setVisibility(View.GONE);//督导员备注
			}
			//图片
			// A recycled row still holds, or may still be loading, the earlier item's photos, so all
			// three are emptied before this item's photos load.
			for (ImageView photo : new ImageView[] { wrapper.getIvPthoto1(), wrapper.getIvPthoto2(), wrapper.getIvPthoto3() }) {
				ImageLoader.getInstance().cancelDisplayTask(photo);
				photo.setImageDrawable(null);
			}
			// At most three photos are shown: one URL fills the first slot, two fill the first
			// two, and three or more fill all three. With five URLs, only indices 0, 1 and 2 are
			// loaded. Unfilled slots stay blank from the clearing loop above, and an empty list
			// hides the photo layout entirely.
			if (details.get(position).getListImageURL().size()!=0) {
				if (details.get(position).getListImageURL().size()==1) {
					ImageLoader.getInstance().displayImage(details.get(position).getListImageURL().get(0), wrapper.getIvPthoto1(), options);
				}else if(details.get(position).getListImageURL().size()==2){
					ImageLoader.getInstance().displayImage(details.get(position).getListImageURL().get(0), wrapper.getIvPthoto1(), options);
					ImageLoader.getInstance().displayImage(details.get(position).getListImageURL().get(1), wrapper.getIvPthoto2(), options);
				}else {
					ImageLoader.getInstance().displayImage(details.get(position).getListImageURL().get(0), wrapper.getIvPthoto1(), options);
					ImageLoader.getInstance().displayImage(details.get(position).getListImageURL().get(1), wrapper.getIvPthoto2(), options);
					ImageLoader.getInstance().displayImage(details.get(position).getListImageURL().get(2), wrapper.getIvPthoto3(), options);
				}
			}else{
				wrapper.getLayoutphoto().setVisibility(View.GONE);
			}
			// Only the literal text "null" hides the user remark; an empty string still leaves the
			// layout visible with blank text.
			if (details.get(position).getUserRemark().equals("null")==false) {//用户评论
				wrapper.getTvUserRemark().setText(details.get(position).getUserRemark());
			}else{
				wrapper.getLayoutUserRemark().setVisibility(View.GONE);
			}
		}
		return view;
	}

	/**
	 * 项目阶段督导界面内部包装类
	 */
	private class Wrapper {

		/**
		 * Root of one row; each getter looks up its child with findViewById on first use and
		 * caches it in a field, so later rebindings of the recycled row skip the lookup.
		 */
		private View view;
		/**
		 * tag的layout
		 */
		private LinearLayout lyTag;
		/**
		 * content的layout
		 */
		private LinearLayout lyContent;
		/**
		 * 阶段名称
		 */
		private TextView tvProjectName;
		/**
		 * 描述
		 */
		private TextView tvDescription;
		/**
		 * 阶段数
		 */
		private TextView tvStageNum;
		/**
		 * 是否合格
		 */
		private ImageView ivAccord;
		/**
		 * 监理员备注
		 */
		private TextView tvRemark;
		/**
		 * 用户备注
		 */
		private TextView tvUserRemark;
		/**
		 * 图片1
		 */
		private ImageView ivPthoto1;
		/**
		 * 图片2
		 */
		private ImageView ivPthoto2;
		/**
		 * 图片3
		 */
		private ImageView ivPthoto3;
		/**
		 * 显示图片的layout
		 */
		private LinearLayout layoutphoto;
		/**
		 * 显示监理人的layot
		 */
		private LinearLayout layoutSupervisor;
		/**
		 * 显示监理人备注的layout
		 */
		private LinearLayout layoutRemark;
		/**
		 * 显示用户备注评论的layout
		 */
		private LinearLayout layoutUserRemark;
		
		/**
		 * 构造函数
		 * @param view
		 */
		public Wrapper(View view) {
			super();
			this.view = view;
		}
		
		/**
		 * ly_tag
		 * @return tag的layout
		 */
		public LinearLayout getLyTag(){
			// Lazy lookup shared by every getter below: a null field means the child has not been
			// looked up yet for this row.
			if (lyTag == null) {
				lyTag = (LinearLayout) view.findViewById(R.id.layout_report_stage_detail_tag);
			}
			return lyTag;
		}
		
		/**
		 * ly_content
		 * @return content的layout
		 */
		public LinearLayout getLyContent(){
			if (lyContent == null) {
				lyContent = (LinearLayout) view.findViewById(R.id.layout_report_stage_detail_content);
			}
			return lyContent;
		}
		
		/**
		 * tv_projectName
		 * @return 项目阶段名称
		 */
		public TextView getTvProjectName(){
			if (tvProjectName == null) {
				tvProjectName = (TextView) view.findViewById(R.id.tv_report_stage_detail_projectName);
			}
			return tvProjectName;
		}
		
		/**
		 * tv_description
		 * @return 内容
		 */
		public TextView getTvDescription(){
			if (tvDescription == null) {
				tvDescription = (TextView) view.findViewById(R.id.tv_report_stage_detail_description);
			}
			return tvDescription;
		}
		
		/**
		 * tv_stageNum
		 * @return 阶段编号
		 */
		public TextView getTvStageNum(){
			if (tvStageNum == null) {
				tvStageNum = (TextView) view.findViewById(R.id.tv_report_stage_detail_number);
			}
			return tvStageNum;
		}
		
		/**
		 * iv_accord
		 * @return 是否符合
		 */
		public ImageView getIvAccord(){
			if (ivAccord == null) {
				ivAccord = (ImageView) view.findViewById(R.id.iv_report_stage_detail_judge);
			}
			return ivAccord;
		}
		
		/**
		 * tv_remark
		 * @return 监理员备注/意见
		 */
		public TextView getTvRemark(){
			if (tvRemark == null) {
				tvRemark = (TextView) view.findViewById(R.id.tv_report_stage_detail_suggestions);
			}
			return tvRemark;
		}
		
		/**
		 * tv_userRemark
		 * @return 用户备注评论
		 */
		public TextView getTvUserRemark(){
			if (tvUserRemark == null) {
				tvUserRemark = (TextView) view.findViewById(R.id.tv_report_stage_detail_comment);
			}
			return tvUserRemark;
		}
		
		/**
		 * iv_pthoto1
		 * @return 图片1
		 */
		public ImageView getIvPthoto1(){
			if (ivPthoto1 == null) {
				ivPthoto1 = (ImageView) view.findViewById(R.id.iv_report_stage_detail_p1);
			}
			return ivPthoto1;
		}
		
		/**
		 * iv_pthoto2
		 * @return 图片2
		 */
		public ImageView getIvPthoto2(){
			if (ivPthoto2 == null) {
				ivPthoto2 = (ImageView) view.findViewById(R.id.iv_report_stage_detail_p2);
			}
			return ivPthoto2;
		}
		
		/**
		 * iv_pthoto3
		 * @return 图片3
		 */
		public ImageView getIvPthoto3(){
			if (ivPthoto3 == null) {
				ivPthoto3 = (ImageView) view.findViewById(R.id.iv_report_stage_detail_p3);
			}
			return ivPthoto3;
		}
		
		/**
		 * ly_photo
		 * @return 图片的layout
		 */
		public LinearLayout getLayoutphoto(){
			if (layoutphoto == null) {
				layoutphoto = (LinearLayout) view.findViewById(R.id.layout_report_stage_detail_photo);
			}
			return layoutphoto;
		}
		/**
		 * 监理人的layout
		 * @return 监理人的layot
		 */
		public LinearLayout getLayoutSupervisor(){
			if (layoutSupervisor == null) {
				layoutSupervisor = (LinearLayout) view.findViewById(R.id.layout_report_stage_detail_supervisor);
			}
			return layoutSupervisor;
		}
		/**
		 * 监理人备注的layout
		 * @return 显示监理人备注的layout
		 */
		public LinearLayout getLayoutRemark(){
			if (layoutRemark == null) {
				layoutRemark = (LinearLayout) view.findViewById(R.id.layout_report_stage_detail_remark);
			}
			return layoutRemark;
		}
		/**
		 * 用户备注评论的layout
		 * @return 显示用户备注评论的layout
		 */
		public LinearLayout getLayoutUserRemark(){
			if (layoutUserRemark == null) {
				layoutUserRemark = (LinearLayout) view.findViewById(R.id.layout_report_stage_detail_userRemark);
			}
			return layoutUserRemark;
		}
	}
}
