/*
 * Backs a list in which each row shows six case photos with captions, loaded through the image
 * loader with shared display options. getView fills a recycled row through the Wrapper's lazily
 * found views, sizes tiles 1 and 6 to two thirds of screenW and the other four to one third, and
 * tags each image with its row position. Tapping an image reads that tag and, if the matching case
 * URL is non-null, runs a DownLoad task. The task fetches JSON off the UI thread, turns it into
 * full-size photo URLs in getDate, and opens ImagePagerActivity at index 0 through imageBrower.
 */
package com.evrorel.app.adapt;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.casephoto.ImagePagerActivity;
import com.evrorel.app.dao.CasePhoto;
import com.evrorel.app.util.HttpUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 案例列表adapter
 */
@SuppressLint("InflateParams") 
public class AdapterPhotoList extends BaseAdapter implements View.OnClickListener{

	private Context context;
	private ArrayList<CasePhoto> CasePhotoList;
	/**
	 * RGB_565 stores two bytes per pixel instead of four, halving bitmap memory at the cost of
	 * alpha and some colour depth.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	 .showImageForEmptyUri(R.drawable.failure)//设置图片Uri为空或是错误的时候显示的图片
	 .showImageOnFail(R.drawable.failure)//设置图片加载或解码过程中发生错误显示的图片
	 .cacheInMemory(true)//设置下载的图片是否缓存在内存中
	 .bitmapConfig(Bitmap.Config.RGB_565)
	 .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
	 .build();
	/**
	 * Scratch references reassigned on every getView call, so they always point at the views of
	 * the row bound most recently.
	 */
	private ImageView view1 ;
	private ImageView view2;
	private ImageView view3 ;
	private ImageView view4;
	private ImageView view5;
	private ImageView view6;
	/**
	 * Screen width in pixels as passed to the constructor; every tile size in getView is a
	 * fraction of it.
	 */
	private int screenW = 0;

	public AdapterPhotoList(Context context,ArrayList<CasePhoto> CasePhotoList,int screenW) {
		this.context = context;
		this.CasePhotoList = CasePhotoList;
		this.screenW = screenW;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return CasePhotoList!=null ? CasePhotoList.size():0;
	}

	@Override
	public Object getItem(int position) {
		// No bounds check; position must lie in 0 to getCount()-1.
		return CasePhotoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Wrapper wrapper ;
		// A recycled row already carries its Wrapper as its tag, so the child lookups happen once
		// per inflated row rather than on every bind.
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_photo_selection_item, null);
			wrapper = new Wrapper(convertView);
			convertView.setTag(wrapper);
		
		}else{
			wrapper = (Wrapper)convertView.getTag();
		}
		 view1 = wrapper.getIv1();
		 view2 = wrapper.getIv2();
		 view3 = wrapper.getIv3();
		 view4 = wrapper.getIv4();
		 view5 = wrapper.getIv5();
		 view6 = wrapper.getIv6();
		 // The tag is the only way onClick learns which row an image belongs to, and it is reset
		 // on every bind because a recycled image may have shown another row.
		 view1.setTag(position);
		 view2.setTag(position);
		 view3.setTag(position);
		 view4.setTag(position);
		 view5.setTag(position);
		 view6.setTag(position);
		 // One adapter-wide listener serves all six images; onClick tells them apart by view id.
		 view1.setOnClickListener(this);
		 view2.setOnClickListener(this);
		 view3.setOnClickListener(this);
		 view4.setOnClickListener(this);
		 view5.setOnClickListener(this);
		 view6.setOnClickListener(this);
		wrapper.getTv1().setText(CasePhotoList.get(position).getCase1Name());
		wrapper.getTv2().setText(CasePhotoList.get(position).getCase2Name());
		wrapper.getTv3().setText(CasePhotoList.get(position).getCase3Name());
		wrapper.getTv4().setText(CasePhotoList.get(position).getCase4Name());
		wrapper.getTv5().setText(CasePhotoList.get(position).getCase5Name());
		wrapper.getTv6().setText(CasePhotoList.get(position).getCase6Name());
		// Example: screenW 1080 gives 720 px for tiles 1 and 6 and 360 px for the others; integer
		// division truncates, so 1000 gives 666 and 333.
		view1.getLayoutParams().height = screenW*2/3;
		view1.getLayoutParams().width = screenW*2/3;
		view2.getLayoutParams().height = screenW/3;
		view2.getLayoutParams().width = screenW/3;
		view3.getLayoutParams().height = screenW/3;
		view3.getLayoutParams().width = screenW/3;
		view4.getLayoutParams().height = screenW/3;
		view4.getLayoutParams().width = screenW/3;
		view5.getLayoutParams().height = screenW/3;
		view5.getLayoutParams().width = screenW/3;
		view6.getLayoutParams().height = screenW*2/3;
		view6.getLayoutParams().width = screenW*2/3;
		
		// Loading is asynchronous; a recycled view simply gets the new URL, and the options decide
		// what shows on an empty URI or a failure.
		ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase1PhotoUrl(), view1,options);
		ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase2PhotoUrl(), view2,options);
		ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase3PhotoUrl(), view3,options);
		ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase4PhotoUrl(), view4,options);
		ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase5PhotoUrl(), view5,options);
		ImageLoader.getInstance().displayImage(CasePhotoList.get(position).getCase6PhotoUrl(), view6,options);
		
		return convertView;
	}

	
	@Override
	public void onClick(View v) {
		// An AsyncTask can be executed only once, so a fresh task is built for every click, even
		// when no branch ends up starting it.
		DownLoad download = new DownLoad();
		switch (v.getId()) {
		case R.id.iv_photo1:
			// The position tag picks the row; a null case URL makes the tap do nothing.
			if (CasePhotoList.get((Integer)v.getTag()).getCase1Url()!=null) {
				download.execute(CasePhotoList.get((Integer)v.getTag()).getCase1Url());
			}
			break;
		case R.id.iv_photo2:
			if (CasePhotoList.get((Integer)v.getTag()).getCase2Url()!=null) {
				download.execute(CasePhotoList.get((Integer)v.getTag()).getCase2Url());
			}
			break;
		case R.id.iv_photo3:
			if (CasePhotoList.get((Integer)v.getTag()).getCase3Url()!=null) {
				download.execute(CasePhotoList.get((Integer)v.getTag()).getCase3Url());
			}
			break;
		case R.id.iv_photo4:
			if (CasePhotoList.get((Integer)v.getTag()).getCase4Url()!=null) {
				download.execute(CasePhotoList.get((Integer)v.getTag()).getCase4Url());
			}
			break;
		case R.id.iv_photo5:
			if (CasePhotoList.get((Integer)v.getTag()).getCase5Url()!=null) {
				download.execute(CasePhotoList.get((Integer)v.getTag()).getCase5Url());
			}
			break;
		case R.id.iv_photo6:
			if (CasePhotoList.get((Integer)v.getTag()).getCase6Url()!=null) {
				download.execute(CasePhotoList.get((Integer)v.getTag()).getCase6Url());
			}
			break;
		// Any other view id is ignored.
		default:
			break;
		}
	}

	/**
	 * Holds one inflated row and caches each child view on first lookup, so later binds of the
	 * same row skip findViewById.
	 */
	private class Wrapper {

		private View view;
		private ImageView ivPhoto1;
		private ImageView ivPhoto2;
		private ImageView ivPhoto3;
		private ImageView ivPhoto4;
		private ImageView ivPhoto5;
		private ImageView ivPhoto6;
		private TextView tvPhoto1;
		private TextView tvPhoto2;
		private TextView tvPhoto3;
		private TextView tvPhoto4;
		private TextView tvPhoto5;
		private TextView tvPhoto6;

		public Wrapper(View view) {
			this.view = view;
		}

		public ImageView getIv1() {
			if(ivPhoto1 == null){
				ivPhoto1 = (ImageView)view.findViewById(R.id.iv_photo1);
			}
			return ivPhoto1;
		}

		public ImageView getIv2() {
			if(ivPhoto2 == null){
				ivPhoto2 = (ImageView)view.findViewById(R.id.iv_photo2);
			}
			return ivPhoto2;
		}

		public ImageView getIv3() {
			if(ivPhoto3 == null){
				ivPhoto3 = (ImageView)view.findViewById(R.id.iv_photo3);
			}
			return ivPhoto3;
		}

		public ImageView getIv4() {
			if(ivPhoto4 == null){
				ivPhoto4 = (ImageView)view.findViewById(R.id.iv_photo4);
			}
			return ivPhoto4;
		}

		public ImageView getIv5() {
			if(ivPhoto5 == null){
				ivPhoto5 = (ImageView)view.findViewById(R.id.iv_photo5);
			}
			return ivPhoto5;
		}

		public ImageView getIv6() {
			if(ivPhoto6 == null){
				ivPhoto6 = (ImageView)view.findViewById(R.id.iv_photo6);
			}
			return ivPhoto6;
		}
		
		public TextView getTv1() {
			if(tvPhoto1 == null){
				tvPhoto1 = (TextView)view.findViewById(R.id.tv_photo1);
			}
			return tvPhoto1;
		}
		
		public TextView getTv2() {
			if(tvPhoto2 == null){
				tvPhoto2 = (TextView)view.findViewById(R.id.tv_photo2);
			}
			return tvPhoto2;
		}
		
		public TextView getTv3() {
			if(tvPhoto3 == null){
				tvPhoto3 = (TextView)view.findViewById(R.id.tv_photo3);
			}
			return tvPhoto3;
		}
		
		public TextView getTv4() {
			if(tvPhoto4 == null){
				tvPhoto4 = (TextView)view.findViewById(R.id.tv_photo4);
			}
			return tvPhoto4;
		}
		
		public TextView getTv5() {
			if(tvPhoto5 == null){
				tvPhoto5 = (TextView)view.findViewById(R.id.tv_photo5);
			}
			return tvPhoto5;
		}
		
		public TextView getTv6() {
			if(tvPhoto6 == null){
				tvPhoto6 = (TextView)view.findViewById(R.id.tv_photo6);
			}
			return tvPhoto6;
		}
	}
	
	
	
	/**
	 * Fetches one case's photo list off the UI thread: onPreExecute shows the dialog,
	 * doInBackground passes only the first parameter to getDate, and onPostExecute opens the pager
	 * and then dismisses the dialog.
	 */
	private class DownLoad extends AsyncTask<String, Void, ArrayList<String>>{
		
		/**
		 * Built from the adapter's context when the task object is created; it is made
		 * non-cancelable so it stays up until the result arrives.
		 */
		ProgressDialog dialog = new ProgressDialog(context);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setTitle("美居  “指”控您的装修");
            dialog.setMessage("Loading...");
            dialog.setCancelable(false);
            dialog.show();	
		}
		@Override
		protected void onPostExecute(ArrayList<String> imageList) {
			super.onPostExecute(imageList);
			// An empty list still opens the pager, at index 0.
			imageBrower(0,imageList);
			dialog.dismiss();
		}
		
		@Override
		protected ArrayList<String> doInBackground(String... params) {
			return getDate(params[0]);
		}
	}
	
	/**
	 * Passes the URL list and the start index to the pager as intent extras under the keys
	 * "image_urls" and "image_index".
	 */
	protected void imageBrower(int position, ArrayList<String> urls) {
		Intent intent = new Intent(context, ImagePagerActivity.class);
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index", position);
		context.startActivity(intent);
	}

	
	/**
	 * Expects a JSON object with a "photos" array whose items hold integer project_id and id; each
	 * item becomes the base address plus photos/caseprojects/full/<project_id>/<id>.jpg, so
	 * project_id 12 and id 345 end in full/12/345.jpg.
	 */
	private ArrayList<String> getDate(String url) {

		String responseStr = HttpUtil.getHttpRequest(url);
		String photoUrl = "http://img.decor-app.example/";
		ArrayList<String> imageUrlList = new ArrayList<String>();
		JSONArray array;
		// A failed request (null) gives the empty list.
		if (responseStr == null) {
			return imageUrlList;
		}
		try {
			array = new JSONObject(responseStr).getJSONArray("photos");
			for (int i = 0; i < array.length(); i++) {
				JSONObject photo = array.getJSONObject(i);
				Integer project_id = photo.getInt("project_id");
				Integer id = photo.getInt("id");
				String fullUrl = String.format("%sphotos/caseprojects/full/%d/%d.jpg",
						photoUrl, project_id, id);
				imageUrlList.add(fullUrl);
			}
			return imageUrlList;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return imageUrlList;

	}
	
}
