/*
 * Shows case photos as a list with one row per URL in casePhotoList and, at the same index, its
 * caption from photosDescrip, drawing each image as a square sized from the screen width. Tapping
 * a row's image opens ImagePagerActivity with the full URL list, the tapped index and the
 * captions. The three lists are read by position, so photosDescrip must have at least as many
 * entries as casePhotoList. upBigImageSize is a separate helper that scales a drawable resource to
 * cover a box derived from the screen width.
 */
package com.evrorel.app.adapt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.evrorel.app.R;
import com.evrorel.app.activity.casephoto.ImagePagerActivity;

import java.util.ArrayList;

public class CaseListViewAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<String> photosUrl;// 图片链接,一维
	private ArrayList<String> photosDescrip;// 图片描述,一维
	/**
	 * This list drives the row count and each row's image; photosUrl is only handed to the pager
	 * when an image is tapped.
	 */
	private ArrayList<String> casePhotoList;// 存放案例图片链接,一维
    
    /**
     * 显示图片
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
	    .showImageForEmptyUri(R.drawable.failure) // 设置图片Uri为空或是错误的时候显示的图片
	    .showImageOnFail(R.drawable.failure)
	    .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
	    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
	    .bitmapConfig(Bitmap.Config.RGB_565)
	    .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
	    .build();
    
    /**
     * 构造函数
     * @param context 
     * @param casePhotoList 存放案例图片链接,一维
     * @param photosUrl 图片的链接，一维
     * @param photosDescrip 图片的描述，一维
     */
	public CaseListViewAdapter(Context context,ArrayList<String> casePhotoList,ArrayList<String> photosUrl,ArrayList<String> photosDescrip) {
		// All three lists are stored by reference, not copied.
		this.mContext = context;
		this.photosUrl = photosUrl;
		this.photosDescrip = photosDescrip;
		this.casePhotoList = casePhotoList;
	}

	@Override
	public int getCount() {
		return this.casePhotoList!=null ? this.casePhotoList.size():0;
	}

	@Override
	public Object getItem(int position) {
		return this.casePhotoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		Wrapper wrapper = null; 
		if (convertView == null) {
	    	view = LayoutInflater.from(this.mContext).inflate(R.layout.case_listview_item, null);
	    	wrapper = new Wrapper(view);
	    	view.setTag(wrapper);
		}else {
			view = convertView;
			wrapper = (Wrapper) view.getTag();
		}
		wrapper.getImageView().setTag(position);
		wrapper.getTextView().setTag(position);
		// The context must be an Activity, or this cast throws. The image becomes a square 40
		// pixels narrower than the screen: a 1080-pixel-wide screen gives 1040 by 1040.
		int screenW = ((Activity) this.mContext).getWindowManager().getDefaultDisplay().getWidth();  
		wrapper.getImageView().getLayoutParams().width = screenW-40;
		wrapper.getImageView().getLayoutParams().height = screenW-40;
		// Because of EXACTLY_STRETCHED in the options, the loaded image is scaled to fill that
		// square.
		ImageLoader.getInstance().displayImage(this.casePhotoList.get(position), wrapper.getImageView(),options);  
		wrapper.getTextView().setText(this.photosDescrip.get(position));
		// A new listener is attached on every bind, replacing the recycled row's old one, so the
		// captured final position always matches the row currently shown.
		wrapper.getImageView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageBrower(position,photosUrl);//查看大图
			}
		});
		return view;
	}
	/**
	 * 查看大图
	 * @param position 窗口的位置
	 * @param urls 图片链接集合
	 */
	protected void imageBrower(int position,ArrayList<String> urls) {
		// The pager receives the URL list under "image_urls", the start position under
		// "image_index" and the captions under "image_describe".
		Intent intent = new Intent(this.mContext, ImagePagerActivity.class);
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index", position);
		intent.putExtra("image_describe", this.photosDescrip);
		this.mContext.startActivity(intent);
	}

	/**
	 * 设置图片显示大小(用来放大图片)
	 * @param resources 资源图片
	 * @param view ImageView对象
	 */
	public void upBigImageSize(Context context,int resources,ImageView view){
		int screenW = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();  
		Bitmap btm = BitmapFactory.decodeResource(context.getResources(), resources);
		// The target box is half the screen width minus 60 wide and half that high, so it is
		// always 2:1.
		int view_Width = (screenW-60)/2;
		int view_Heigth = (screenW-60)/4;
		int scaledWidth = 0;
		int scaledHeight = 0;
		float bmp_Width = btm.getWidth();    
		float bmp_Height = btm.getHeight();   
		// Dividing the int box size by the float bitmap size gives a float factor, which avoids
		// truncating to zero.
		float multiple_W = view_Width/bmp_Width;//x轴的倍数
		float multiple_H = view_Heigth/bmp_Height;//y轴的倍数
		// The larger factor is used so the scaled bitmap covers the box in both directions. For a
		// 1080-pixel screen the box is 510 by 255; a 200 by 200 bitmap gives factors 2.55 and
		// 1.275, so it becomes 510 by 510.
		if(multiple_W>multiple_H){//比较取较大的倍数
			scaledWidth = (int) (btm.getWidth() * multiple_W);
			scaledHeight = (int) (btm.getHeight() * multiple_W);
		}else if(multiple_W<=multiple_H){
			scaledWidth = (int) (btm.getWidth() * multiple_H);
			scaledHeight = (int) (btm.getHeight() * multiple_H);
		}
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(btm, scaledWidth, scaledHeight, true);//真正缩放的地方
		view.setImageBitmap(scaledBitmap);//设置图片缩放后的显示
		if (btm != null && btm.isRecycled()) {//判断原图是否已被回收
			if(scaledBitmap != null){//判断缩放后的图片是否存在
				btm.recycle();
				scaledBitmap.recycle();
			}
		}
	}
	
	/**
	 * 案例读取列表内部包装类
	 */
	private class Wrapper{
		/**
		 * Row root whose two children are looked up once and cached by the getters below.
		 */
		private View view;
		/**
		 * Listview item的图片
		 */
		private ImageView listItemIv;
		/**
		 * Listview item的文字
		 */
		private TextView listItemTv;
		/**
		 * 构造函数
		 * @param view
		 */
		public Wrapper(View view) {
			super();
			this.view = view;
		}
		
		/**
		 * 显示Listview item的图片
		 * @return Listview item的图片
		 */
		public ImageView getImageView(){
			if (listItemIv == null) {
				listItemIv = (ImageView) view.findViewById(R.id.iv_case_photo);
			}
			return listItemIv;
		}
		/**
		 * 显示Listview item的文字
		 * @return Listview item的文字
		 */
		public TextView getTextView(){
			if (listItemTv == null) {
				listItemTv = (TextView) view.findViewById(R.id.tv_case_photo);
			}
			return listItemTv;
		}
		
	}
}
