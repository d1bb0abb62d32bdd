/*
 * Binds a list of products to rows that each show a square thumbnail, the product name and a price
 * line. getView reuses rows through the Wrapper, which finds each child view once and keeps it,
 * and sizes the thumbnail from the current window width. Images load through the image loader,
 * with the head drawable shown on empty or failed URIs.
 */
package com.evrorel.app.adapt;

import android.app.Activity;
import android.content.Context;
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
import com.evrorel.app.dao.ProductDetail;

import java.util.List;

public class AdapterQuotationsDetail extends BaseAdapter {
	private Context context;
	private List<ProductDetail> details;
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	 .showImageForEmptyUri(R.drawable.head)//设置图片Uri为空或是错误的时候显示的图片 
	 .showImageOnFail(R.drawable.head)//设置图片加载或解码过程中发生错误显示的图片
	 .cacheInMemory(true)//设置下载的图片是否缓存在内存中
	 .bitmapConfig(Bitmap.Config.RGB_565)
	 .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
	 .build();

	public AdapterQuotationsDetail(Context context,List<ProductDetail> details) {
		this.context = context;
		this.details = details;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
		return details!=null ? details.size():0;
	}

	@Override
	public Object getItem(int position) {
		return details.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Wrapper wrapper ;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_quotations_detail_item, null);
			wrapper = new Wrapper(convertView);
			convertView.setTag(wrapper);
		}else{
			wrapper = (Wrapper)convertView.getTag();
		}
		 
		// The width comes from the window manager of the context cast to Activity, so the adapter
		// must be given an Activity.
		int screenW = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
		
		// A quarter of the width left after 40 px; screenW 1080 gives (1080-40)/4 = 260 px square.
		wrapper.getImageView().getLayoutParams().width = (screenW-40)/4;
		wrapper.getImageView().getLayoutParams().height = (screenW-40)/4;
		ImageLoader.getInstance().displayImage(details.get(position).getImageUrl(), wrapper.getImageView(),options);
		
		wrapper.getDescription().setText(details.get(position).getName());
		// Shows the currency sign, the cost and the count joined by '*', so cost 99 and count 3
		// read ￥99*3.
		wrapper.getMoney().setText("￥"+details.get(position).getCostFrom()+"*"+details.get(position).getProductCount());
		
		return convertView;
	}

	/**
	 * Holds one inflated row and caches each child view on first lookup, so later binds of the
	 * same row skip findViewById.
	 */
	private class Wrapper {

		private View view;
		private ImageView imageView;
		private TextView description;
		private TextView money;

		public Wrapper(View view) {
			this.view = view;
		}

		public ImageView getImageView() {
			if(imageView == null){
				imageView = (ImageView)view.findViewById(R.id.iv_product);
			}
			return imageView;
		}

		public TextView getDescription() {
			if(description == null){
				description = (TextView)view.findViewById(R.id.tv_product_description);
			}
			return description;
		}
		public TextView getMoney() {
			if(money == null){
				money = (TextView)view.findViewById(R.id.tv_product_money);
			}
			return money;
		}
		
	}
}
