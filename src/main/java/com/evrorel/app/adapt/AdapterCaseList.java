/*
 * Binds a list of CasePhoto records to rows of six captioned image tiles and opens CaseActivity
 * when a tile is tapped. getView reuses recycled rows through the Wrapper holder and tags each
 * tile with its row position. It sizes the tiles from the screen width it was given, loads the six
 * photo URLs through ImageLoader and sets the six captions. onClick uses the tile's view id to
 * choose which of the six case URLs to read and its position tag to find the record. It then
 * passes that URL to CaseActivity as the "Url" extra.
 */
package com.evrorel.app.adapt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.casephoto.CaseActivity;
import com.evrorel.app.dao.CasePhoto;

import java.util.ArrayList;

public class AdapterCaseList extends BaseAdapter implements View.OnClickListener{
	private ArrayList<CasePhoto> CasePhotoList;
	/**
	 * These are overwritten on every getView call and only ever point at the tiles of the row
	 * bound last; each row's own tiles live in its Wrapper.
	 */
	private ImageView view1,view2,view3,view4,view5,view6;
	private Context context;
	/**
	 * Width in pixels that drives every tile size; integer division truncates, so a screenW of
	 * 1000 gives large tiles of 666 and small tiles of 333.
	 */
	private int screenW;
	/**
	 * Built once per adapter and reused by all six displayImage calls for every row, so the
	 * options are not rebuilt on each bind.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageForEmptyUri(R.drawable.failure)//URL空时显示的图片
	.showImageOnFail(R.drawable.failure)//不是图片文件显示的图片
	.cacheInMemory(true)//缓存到内存
	.bitmapConfig(Bitmap.Config.RGB_565)//设置最低配置，节省内存
	.cacheOnDisk(true)//SD卡缓存
	.build();//建立 

	public AdapterCaseList(Context context, ArrayList<CasePhoto> CasePhotoList,int screenW)
	{
		this.context  = context;
		this.CasePhotoList = CasePhotoList;
		this.screenW=screenW;
	}
	@Override  
	public int getCount() {
		return (CasePhotoList != null) ? CasePhotoList.size() : 0;
	}
	@Override
	public Object getItem(int position) {
		return  CasePhotoList.get(position); 
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Wrapper wrapper;
		View view;
		// With no recycled row, a new one is inflated and its Wrapper is stored as the tag, so
		// later reuses of that row skip the view lookups.
		if (convertView == null){
			view = LayoutInflater.from(context).
					inflate(R.layout.activity_case_selection_item, null);
			wrapper = new Wrapper(view);
			view.setTag(wrapper); 	
		}
		else
		{
			view=convertView;
			wrapper = (Wrapper) view.getTag();
		} 				
		view1=wrapper.getImageView1();
		view2=wrapper.getImageView2();
		view3=wrapper.getImageView3();
		view4=wrapper.getImageView4();
		view5=wrapper.getImageView5();
		view6=wrapper.getImageView6();

		// The tag must be reset on every bind because a recycled row may now show a different
		// position, and onClick reads it to find the record.
		view1.setTag(position);
		view2.setTag(position);
		view3.setTag(position);
		view4.setTag(position);
		view5.setTag(position);
		view6.setTag(position);
		
		// This adapter is the single listener for all tiles; onClick tells them apart by view id.
		view1.setOnClickListener(this);
		view2.setOnClickListener(this);
		view3.setOnClickListener(this);
		view4.setOnClickListener(this);
		view5.setOnClickListener(this);
		view6.setOnClickListener(this);
		
		// Tiles 1 and 6 are squares two thirds of screenW wide and tiles 2 to 5 are one third;
		// with screenW 900 that is 600 and 300 pixels.
		view1.getLayoutParams().height=2*screenW/3;
		view1.getLayoutParams().width=2*screenW/3;
		
		view2.getLayoutParams().height=screenW*1/3;
		view2.getLayoutParams().width=screenW*1/3;
		
		view3.getLayoutParams().height=screenW*1/3;
		view3.getLayoutParams().width=screenW*1/3;
		
		view4.getLayoutParams().height=screenW*1/3;
		view4.getLayoutParams().width=screenW*1/3;
		
		view5.getLayoutParams().height=screenW*1/3;
		view5.getLayoutParams().width=screenW*1/3;
		
		view6.getLayoutParams().height=2*screenW/3;
		view6.getLayoutParams().width=2*screenW/3;
		
 		// getInstance returns the library's singleton, which has to be initialised with a
 		// configuration before any row is bound.
 		ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase1PhotoUrl(), view1,options);
        ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase2PhotoUrl(), view2,options);
        ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase3PhotoUrl(), view3,options);
        ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase4PhotoUrl(), view4,options);
        ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase5PhotoUrl(), view5,options);
        ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase6PhotoUrl(), view6,options);
       
        // Captions are set on every bind so that a recycled row never keeps the previous record's
        // text.
        wrapper.getTextView1().setText(CasePhotoList.get(position).getCase1Name());
        wrapper.getTextView2().setText(CasePhotoList.get(position).getCase2Name());
        wrapper.getTextView3().setText(CasePhotoList.get(position).getCase3Name());
        wrapper.getTextView4().setText(CasePhotoList.get(position).getCase4Name());
        wrapper.getTextView5().setText(CasePhotoList.get(position).getCase5Name());
        wrapper.getTextView6().setText(CasePhotoList.get(position).getCase6Name());
        
		return view;
	}	
	/**
	 * Holder kept as each row's tag; each getter runs findViewById on its first call and returns
	 * the stored reference after that, so each lookup happens at most once per row.
	 */
	private class Wrapper {

		private View view;
        private ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6;
        private TextView textView1,textView2,textView3,textView4,textView5,textView6;

		public Wrapper(View row) {
			this.view = row;

		}	
		public TextView getTextView1() {
			if (textView1 == null) {
				textView1 = (TextView) view.findViewById(R.id.textView1);
			}
			return textView1;
		}
		public TextView getTextView2() {
			if (textView2 == null) {
				textView2 = (TextView) view.findViewById(R.id.textView2); 
			}
			return textView2;
		}
		public TextView getTextView3() {
			if (textView3 == null) {
				textView3 = (TextView) view.findViewById(R.id.textView3); 
			}
			return textView3;
		}
		public TextView getTextView4() {
			if (textView4 == null) {
				textView4 = (TextView) view.findViewById(R.id.textView4); 
			}
			return textView4;
		}
		public TextView getTextView5() {
			if (textView5 == null) {
				textView5 = (TextView) view.findViewById(R.id.textView5); 
			}
			return textView5;
		}
		public TextView getTextView6() {
			if (textView6 == null) {
				textView6 = (TextView) view.findViewById(R.id.textView6); 	
			}
			return textView6;
		}
				
		public ImageView getImageView1() {
			if (imageView1 == null) {
				imageView1 = (ImageView) view.findViewById(R.id.imageView1);
			}
			return imageView1;
		}
		public ImageView getImageView2() {
			if (imageView2 == null) {
				imageView2 = (ImageView) view.findViewById(R.id.imageView2); 
			}
			return imageView2;
		}
		public ImageView getImageView3() {
			if (imageView3 == null) {
				imageView3 = (ImageView) view.findViewById(R.id.imageView3); 
			}
			return imageView3;
		}
		public ImageView getImageView4() {
			if (imageView4 == null) {
				imageView4 = (ImageView) view.findViewById(R.id.imageView4); 
			}
			return imageView4;
		}
		public ImageView getImageView5() {
			if (imageView5 == null) {
				imageView5 = (ImageView) view.findViewById(R.id.imageView5); 
			}
			return imageView5;
		}
		public ImageView getImageView6() {
			if (imageView6 == null) {
				imageView6 = (ImageView) view.findViewById(R.id.imageView6); 	
			}
			return imageView6;
		}

	}
	@Override
	public void onClick(View v) {
		// The Intent is created before the tile is known but is started only when the chosen case
		// URL is non-null, so a tap on a tile with no URL does nothing.
		Intent intent=new Intent(context,CaseActivity.class);
		// Only the six tile ids from activity_case_selection_item are handled; a view with any
		// other id leaves the switch with no action.
		switch (v.getId()) {
		case R.id.imageView1:	 
			// The tag is the Integer position stored in getView, so a tap on the first tile of row
			// 4 reads CasePhotoList.get(4).getCase1Url().
			if(CasePhotoList.get((Integer)v.getTag()).getCase1Url()!=null)
			{
				intent.putExtra("Url",CasePhotoList.get(((Integer)v.getTag())).getCase1Url());
				context.startActivity(intent);
			}			
			break;
		case R.id.imageView2:
			if(CasePhotoList.get((Integer)v.getTag()).getCase2Url()!=null)
			{
				intent.putExtra("Url",CasePhotoList.get((Integer)v.getTag()).getCase2Url());
				context.startActivity(intent);
			}			
			break;
		case R.id.imageView3:
			if(CasePhotoList.get((Integer)v.getTag()).getCase3Url()!=null)
			{
				intent.putExtra("Url",CasePhotoList.get((Integer)v.getTag()).getCase3Url());
				context.startActivity(intent);
			}			
			break;
		case R.id.imageView4:
			if(CasePhotoList.get((Integer)v.getTag()).getCase4Url()!=null)
			{
				intent.putExtra("Url",CasePhotoList.get((Integer)v.getTag()).getCase4Url());
				context.startActivity(intent);
			}	
			break;
		case R.id.imageView5:
			if(CasePhotoList.get((Integer)v.getTag()).getCase5Url()!=null)
			{
				intent.putExtra("Url",CasePhotoList.get((Integer)v.getTag()).getCase5Url());
				context.startActivity(intent);
			}	
			break;
		case R.id.imageView6:
			if(CasePhotoList.get((Integer)v.getTag()).getCase6Url()!=null)
			{
				intent.putExtra("Url",CasePhotoList.get((Integer)v.getTag()).getCase6Url());
				context.startActivity(intent);
			}
			break;
		}
		
	}
}
