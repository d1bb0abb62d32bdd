/*
 * Builds a filter menu with five rows: case type, case style, photo space, photo style and photo
 * part. Each row holds a fixed icon, two preview images and several text labels. onCreateView
 * calls initControl, which finds the views, sizes them from the screen width and routes every
 * click to onClick; it then starts DownLoad. DownLoad shows a dialog and fetches JSON off the main
 * thread through getDate, which fills imageUrls. Back on the main thread it fills the preview
 * images either from those URLs or with placeholders. A click saves a label and opens one of two
 * selection activities with a byte code; onDestroy cancels the download and clears the image
 * caches.
 */
package com.evrorel.app.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrorel.app.R;
import com.evrorel.app.activity.casephoto.CaseSelectionActivity;
import com.evrorel.app.activity.casephoto.PhotoSelectionActivity;
import com.evrorel.app.util.CheckNetwork;
import com.evrorel.app.util.HttpUtil;
import com.evrorel.app.util.ShrefUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoFragment extends Fragment implements View.OnClickListener{
	/**
	 * Each row is three views: a fixed drawable icon in slot 1, a small preview in slot 2 and a
	 * large preview in slot 3.
	 */
	private ImageView ivType1,ivType2,ivType3;
	private ImageView ivStyle1,ivStyle2,ivStyle3;
	private ImageView ivSpace1,ivSpace2,ivSpace3;
	private ImageView ivStylePhoto1,ivStylePhoto2,ivStylePhoto3;
	private ImageView ivPart1,ivPart2,ivPart3;
	/**
	 * Filled by getDate in JSON order and read by index in setImageBitmaps, where indices 0 to 9
	 * map two by two onto the five rows.
	 */
	private ArrayList<String> imageUrls ;
	/**
	 * RGB_565 stores 2 bytes per pixel instead of 4, so the cached previews take about half the
	 * memory; a null URI shows the failure drawable.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.failure) // 地址为空时的默认图
			.showImageOnFail(R.drawable.failure) // 加载失败时的默认图
			.cacheInMemory(true) // 缓存到内存
			.bitmapConfig(Bitmap.Config.RGB_565) // 16位
			.cacheOnDisk(true).build();
	/**
	 * Set in initControl from ImageLoader.getInstance(), so it is the one loader the whole app
	 * shares.
	 */
	private ImageLoader imageLoader;
	private TextView tvTypeSmall,tvTypeTwo,tvTypethree,tvTypeFour; 
	private TextView tvStyleEuropean,tvStyleMediterranean,tvStyleChinese,
	tvStyleUsa,tvStyleAsia,tvStyleJapanese;
	private TextView tvSpaceLiving,tvSpaceRestaurant,tvSpaceKitchen,tvSpaceBedroom,
	tvSpaceStudy,tvSpaceBalcony;
	private TextView tvStylePhotoEuropean,tvStylePhotoMediterranean,tvStylePhotoChinese,
	tvStylePhotoUsa,tvStylePhotoAsia,tvStylePhotoJapanese;
	private TextView tvPartSeparate,tvPartTop,tvPartWindow,tvPartShelves,tvPartStairs,tvPartPhotowall; 
	private int screenW;//屏幕宽度
	/**
	 * Square, two thirds of the screen width; one instance is shared by every slot-3 preview.
	 */
	private RelativeLayout.LayoutParams paramsR1;
	/**
	 * Square, one third of the screen width; one instance is shared by every slot-2 preview.
	 */
	private android.widget.RelativeLayout.LayoutParams paramsR2;
	/**
	 * Same one-third size as paramsR2, but as LinearLayout params; setImageParams applies it to
	 * the slot-1 icons.
	 */
	private LinearLayout.LayoutParams paramsL1;
	/**
	 * Because it is a byte, putExtra picks the byte overload, so the receiving activity has to
	 * read the value as a byte extra; the largest code used, 33, fits.
	 */
	private byte choose;//筛选条件编号
	/**
	 * Kept so that onDestroy can cancel the task and close its dialog.
	 */
	private DownLoad down;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false for attachToRoot leaves attaching the view to the fragment manager.
		View view=inflater.inflate(R.layout.fragment_photot, container, false);
		// Must run before the check below, since initControl is what creates imageUrls.
		initControl(view);
		//列表为空时从网络获取
		if(imageUrls.isEmpty()){
			// An AsyncTask can run only once, so a new instance is made on each call.
			down=new DownLoad();
			down.execute();
		}
		return view;
	}
	
    @Override
	public void onStart() {
	  // Runs the network check each time the fragment starts, before the base class's own onStart.
	  CheckNetwork.isNetworkConnected(getActivity());
		super.onStart();
	}
    @Override
	public void onClick(View view) {
    	// A new ShrefUtil is opened on the "chooseXML" store for each click, and each case writes
    	// its label under the key "Choose".
    	ShrefUtil control=new ShrefUtil(getActivity(), "chooseXML");
    	// Both intents are built on every click, but each case starts only one of them: case rows
    	// use intentCase, photo rows use intentPhoto.
    	Intent intentCase=new Intent(getActivity(), CaseSelectionActivity.class);//案例筛选
    	Intent intentPhoto=new Intent(getActivity(), PhotoSelectionActivity.class);//美图筛选
		// Each case sets choose to a code, saves the matching label and puts the code under one
		// key. For example, tapping tv_type_three saves "三室一厅", puts TYPE=4 and opens
		// CaseSelectionActivity.
		switch (view.getId()) {
		//案例类型
		case R.id.iv_type1://所有户型，type=0
			choose=0;
			control.save("Choose", "不限");
			// Type codes go under the key "TYPE"; the style cases below use "STYLE" on the same
			// case intent.
			intentCase.putExtra("TYPE", choose);
			startActivity(intentCase);
			break;
		case R.id.iv_type2://别墅，type=7
            choose=7;
            control.save("Choose", "别墅");
			intentCase.putExtra("TYPE", choose);
			startActivity(intentCase);
			break;
		case R.id.iv_type3://复式，type=6
			choose=6;
			control.save("Choose", "复式");
			intentCase.putExtra("TYPE", choose);
			startActivity(intentCase);
			break;
		case R.id.tv_type_small://小户型，type=1
			choose=1;
			control.save("Choose", "小户型");
			intentCase.putExtra("TYPE", choose);
			startActivity(intentCase);
			break;
		case R.id.tv_type_two://两室一厅，type=2
			choose=2;
			control.save("Choose", "两室一厅");
			intentCase.putExtra("TYPE", choose);
			startActivity(intentCase);
			break;
		case R.id.tv_type_three://三室一厅，type=4
			choose=4;
			control.save("Choose", "三室一厅");
			intentCase.putExtra("TYPE", choose);
			startActivity(intentCase);
			break;
		case R.id.tv_type_four://四居室，type=8
			 choose=8;
			 control.save("Choose", "四居");
		     intentCase.putExtra("TYPE", choose);
		     startActivity(intentCase);
			break;
		//案例风格
		case R.id.iv_style1://不限
				   // The case style codes (0, 2, 15, 1, 9, 13, 3, 12, 11) are the same as the
				   // photo style codes further down; only the target activity differs.
				   choose=0;
					control.save("Choose", "不限");
					intentCase.putExtra("STYLE", choose);
					startActivity(intentCase);
			break;
		case R.id.iv_style2://田园
				  choose=2;
					 control.save("Choose", "田园");
				     intentCase.putExtra("STYLE", choose);
				     startActivity(intentCase);
			break;
		case R.id.iv_style3://现代简约
			     choose=15;
		     control.save("Choose", "现代简约");
		     intentCase.putExtra("STYLE", choose);
		     startActivity(intentCase);
			break;
		case R.id.tv_style_european://欧式
			choose=1;
			control.save("Choose", "欧式");
			intentCase.putExtra("STYLE", choose);
			startActivity(intentCase);
			break;
		case R.id.tv_style_mediterranean://地中海
			choose=9;
			control.save("Choose", "地中海");
			intentCase.putExtra("STYLE", choose);
			startActivity(intentCase);
			break;
		case R.id.tv_style_chinese://中式
			choose=13;
			control.save("Choose", "中式");
			intentCase.putExtra("STYLE", choose);
			startActivity(intentCase);
			break;
		case R.id.tv_style_usa://美式
			choose=3;
			control.save("Choose", "美式");
			intentCase.putExtra("STYLE", choose);
			startActivity(intentCase);
			break;
		case R.id.tv_style_asia://东南亚
			choose=12;
			 control.save("Choose", "东南亚");
		     intentCase.putExtra("STYLE", choose);
		     startActivity(intentCase);
			break;
		case R.id.tv_style_japanese://日式
			choose=11;
			 control.save("Choose", "日式");
		     intentCase.putExtra("STYLE", choose);
		     startActivity(intentCase);
			break;
		//美图空间
		case R.id.iv_space1://所有空间，space=0
			// Space codes go under the key "SPACE" on the photo intent.
			choose=0;
			control.save("Choose", "不限");
			intentPhoto.putExtra("SPACE", choose);
			startActivity(intentPhoto);
			break;
		case R.id.iv_space2://儿童房，space=15
			choose=15;
			control.save("Choose", "儿童房");
			intentPhoto.putExtra("SPACE", choose);
			startActivity(intentPhoto);
			break;
		case R.id.iv_space3://卫生间，space=7
			choose=7;
			 control.save("Choose", "卫生间");
		     intentPhoto.putExtra("SPACE", choose);
		     startActivity(intentPhoto);
			break;
		case R.id.tv_space_living://客厅，space=9
			choose=9;
			control.save("Choose", "客厅");
			intentPhoto.putExtra("SPACE", choose);
			startActivity(intentPhoto);
			break;
		case R.id.tv_space_restaurant://餐厅，space=6
			choose=6;
			 control.save("Choose", "餐厅");
		     intentPhoto.putExtra("SPACE", choose);
		     startActivity(intentPhoto);
			break;
		case R.id.tv_space_kitchen://厨房，space=5
			choose=5;
			 control.save("Choose", "厨房");
		     intentPhoto.putExtra("SPACE", choose);
		     startActivity(intentPhoto);
			break;
			
		case R.id.tv_space_bedroom://卧室，space=8
			choose=8;
		    control.save("Choose", "卧室");
			intentPhoto.putExtra("SPACE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_space_study://书房，space=23
			choose=23;
			control.save("Choose", "书房");
			intentPhoto.putExtra("SPACE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_space_balcony://阳台 space=20
			 choose=20;
			 control.save("Choose", "阳台");
		     intentPhoto.putExtra("SPACE", choose);
		     startActivity(intentPhoto);
			break;
		//美图风格
		case R.id.iv_style_photo1://不限
			// Photo style codes reuse the key "STYLE" on the photo intent, so the target activity
			// decides how the key is read.
			choose=0;
			control.save("Choose", "不限");
			intentPhoto.putExtra("STYLE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.iv_style_photo2://田园
			choose=2;
			control.save("Choose", "田园");
			intentPhoto.putExtra("STYLE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.iv_style_photo3://现代简约
			choose=15;
			control.save("Choose", "现代简约");
			intentPhoto.putExtra("STYLE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_style_photo_european://欧式
			choose=1;
			control.save("Choose", "欧式");
			intentPhoto.putExtra("STYLE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_style_photo_mediterranean://地中海
			choose=9;
			control.save("Choose", "地中海");
			intentPhoto.putExtra("STYLE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_style_photo_chinesse://中式
			choose=13;
			control.save("Choose", "中式");
			intentPhoto.putExtra("STYLE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_style_photo_usa://美式		
			choose=3;
			 control.save("Choose", "美式");
		     intentPhoto.putExtra("STYLE", choose);
		     startActivity(intentPhoto);
			break;
			
		case R.id.tv_style_photo_asia://东南亚	
			choose=12;
			control.save("Choose", "东南亚");
			intentPhoto.putExtra("STYLE", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_style_photo_japanese://日式	
			choose=11;
			 control.save("Choose", "日式");
		     intentPhoto.putExtra("STYLE", choose);
		     startActivity(intentPhoto);
			break;
		//美图部位
		case R.id.iv_part1://所有部位
			// Part codes go under the key "PART"; the first tile stands for all parts, with code
			// 0.
			choose=0;
			control.save("Choose", "不限");
			intentPhoto.putExtra("PART", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.iv_part2://吧台
			choose=10;
			control.save("Choose", "吧台");
			intentPhoto.putExtra("PART", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.iv_part3://背景墙
			choose=1;
			control.save("Choose", "背景墙");
			intentPhoto.putExtra("PART", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_part_separate://隔断
			choose=4;
			 control.save("Choose", "隔断");
		     intentPhoto.putExtra("PART", choose);
		     startActivity(intentPhoto);
			break;
			
		case R.id.tv_part_top://吊顶
			choose=5;
			control.save("Choose", "吊顶");
			intentPhoto.putExtra("PART", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_part_shelves://博古架
			choose=31;
			 control.save("Choose", "博古架");
		     intentPhoto.putExtra("PART", choose);
		     startActivity(intentPhoto);
			break;
			
		case R.id.tv_part_window://飘窗
			choose=28;
			 control.save("Choose", "飘窗");
		     intentPhoto.putExtra("PART", choose);
		     startActivity(intentPhoto);
			break;
			
		case R.id.tv_part_stairs://楼梯
			choose=8;
			control.save("Choose", "楼梯");
			intentPhoto.putExtra("PART", choose);
			startActivity(intentPhoto);
			break;
			
		case R.id.tv_part_phtotowall://相片墙
			choose=33;
			control.save("Choose", "相片墙");
			intentPhoto.putExtra("PART", choose);
			startActivity(intentPhoto);
			break;
		// Any other view id does nothing; only the views registered in initControl reach this
		// method.
		default:
			break;
		}
	}
	/**
	 * 获取Json
	 */
	private void getDate(){
		// Base URL that both loops below prefix to every image path.
		String picUrl="http://img.homedecor.example/";//web的图片地址
		// Called from doInBackground, so this blocking request runs off the main thread.
		String response =HttpUtil.getHttpRequest(getAddress());
		// A failed request (null) adds no URL.
		if(response==null){
			return;
		}
		try {
			// Both arrays are fetched before either loop runs. If either key is missing,
			// getJSONArray throws before any URL is added, and the exception is caught below.
			JSONObject jsonObject = new JSONObject(response);
			//获取案例
			JSONArray caseProjects = jsonObject.getJSONArray("caseprojects");
			//获取美图
			JSONArray casePhotos = jsonObject.getJSONArray("casephotos");
			JSONObject item;
			  // Case projects come first, so they take the lowest indices in imageUrls.
			  for (int i = 0; i < caseProjects.length(); i++) {
				  item=caseProjects.getJSONObject(i);
				   Integer id=item.getInt("id");
				   // Only the first comma-separated name is used. A homePage with no comma yields
				   // a single-element array, so homePages[0] always exists.
				   String[] homePages=item.getString("homePage").split(",");
				   String coverPhoto=homePages[0];
				   // For example, id 12 with homePage "a1,b2" gives picUrl +
				   // "photos/caseprojects/m1/12/a1.jpg".
				   String imagUrl = String.format("%sphotos/caseprojects/m1/%d/%s.jpg", picUrl,id,coverPhoto);
				   imageUrls.add(imagUrl);
				}
			  // Photos are appended after all cases, so their slots depend on the case count: with
			  // 4 cases, photos fill indices 4 to 9.
			  for (int i = 0; i < casePhotos.length(); i++) {
				  item=casePhotos.getJSONObject(i);
				  Integer id=item.getInt("id");
				  Integer project_id=item.getInt("project_id");
				  // The folder comes from project_id and the file name from the photo's own id.
				  // For example, project_id 5 and id 40 give ".../m1/5/40.jpg".
				  String imagUrl = String.format("%sphotos/caseprojects/m1/%d/%d.jpg", picUrl,project_id,id);
				  imageUrls.add(imagUrl);
			  	}
	
		} catch (JSONException e) {
			// URLs added before a bad item stay in the list, so a partial list still reaches
			// onPostExecute.
			e.printStackTrace();
		}
	}
	//完整的url地址
	private String getAddress(){
		// A fixed endpoint; getDate sends its one request here.
		return "http://www.homedecor.example/app/meitu";
	}
	//没有获取到图片地址时，加载默认图片
	private void setNullImageBitmaps(){
		ivType1.setImageResource(R.drawable.type);
		// The listener sizes the view only in onLoadingComplete, so the small and large sizes are
		// applied once the loader reports completion.
		imageLoader.displayImage(null,ivType2, options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivType2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(null,ivType3, options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivType3.setLayoutParams(paramsR1);
			}
		    });
	
		ivStyle1.setImageResource(R.drawable.style_c);
		imageLoader.displayImage(null,ivStyle2,options, new SimpleImageLoadingListener(){

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivStyle2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(null,ivStyle3,options, new SimpleImageLoadingListener(){

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivStyle3.setLayoutParams(paramsR1);
			}
		    });
		

		ivSpace1.setImageResource(R.drawable.space);
		imageLoader.displayImage(null,ivSpace2,options, new SimpleImageLoadingListener(){

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivSpace2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(null,ivSpace3,options, new SimpleImageLoadingListener(){

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivSpace3.setLayoutParams(paramsR1);
			}
		    });
		
		ivStylePhoto1.setImageResource(R.drawable.style_p);
		imageLoader.displayImage(null,ivStylePhoto2,options, new SimpleImageLoadingListener(){

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivStylePhoto2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(null,ivStylePhoto3,options, new SimpleImageLoadingListener(){

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivStylePhoto3.setLayoutParams(paramsR1);
			}
		    });
		
		ivPart1.setImageResource(R.drawable.part);
		imageLoader.displayImage(null,ivPart2,options, new SimpleImageLoadingListener(){

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivPart2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(null,ivPart3,options, new SimpleImageLoadingListener(){

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivPart3.setLayoutParams(paramsR1);
			}
		    });
		
	}
	//加载图片
	private void setImageBitmaps(){
		// Reads indices 0 to 9 with get, so the list must hold at least 10 entries or this throws;
		// onPostExecute pads it first. Entries past index 9 are not shown.
		ivType1.setImageResource(R.drawable.type);
		// Index 0 goes to the small slot and index 1 to the large slot; each later row follows the
		// same pattern with the next two indices.
		imageLoader.displayImage(imageUrls.get(0),ivType2, options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivType2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(imageUrls.get(1),ivType3, options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivType3.setLayoutParams(paramsR1);
			}
		    });
		
		ivStyle1.setImageResource(R.drawable.style_c);
		imageLoader.displayImage(imageUrls.get(2),ivStyle2,options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivStyle2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(imageUrls.get(3),ivStyle3,options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivStyle3.setLayoutParams(paramsR1);
			}
		    });
		
		ivSpace1.setImageResource(R.drawable.space);
		imageLoader.displayImage(imageUrls.get(4),ivSpace2,options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivSpace2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(imageUrls.get(5),ivSpace3,options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivSpace3.setLayoutParams(paramsR1);
			}
		    });
		
		ivStylePhoto1.setImageResource(R.drawable.style_p);
		imageLoader.displayImage(imageUrls.get(6),ivStylePhoto2,options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivStylePhoto2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(imageUrls.get(7),ivStylePhoto3,options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivStylePhoto3.setLayoutParams(paramsR1);
			}
		    });
		
		ivPart1.setImageResource(R.drawable.part);
		imageLoader.displayImage(imageUrls.get(8),ivPart2,options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				// A load that fails calls onLoadingFailed instead of onLoadingComplete, so that
				// view keeps the size it had.
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivPart2.setLayoutParams(paramsR2);
			}
		    });
		imageLoader.displayImage(imageUrls.get(9),ivPart3,options, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				ivPart3.setLayoutParams(paramsR1);
			}
		});
		// Each displayImage call has already received its URI string, so clearing the list does
		// not stop the queued loads.
		imageUrls.clear();
	}
	//设置图标大小尺寸
	private void setImageParams(){
    	ivType1.setLayoutParams(paramsL1);
    	ivStyle1.setLayoutParams(paramsL1);
    	ivSpace1.setLayoutParams(paramsL1);
    	ivStylePhoto1.setLayoutParams(paramsL1);
    	ivPart1.setLayoutParams(paramsL1);
	}
	//初始化控件
	private void initControl(View view) {
		// A fresh list for each new view, so URLs from an earlier view are not reused.
		imageUrls = new ArrayList<String>();
		imageLoader = ImageLoader.getInstance();
		//获屏幕的宽度
		WindowManager wm = getActivity().getWindowManager();
		// Pixel width of the default display; all three LayoutParams are derived from it.
		screenW = wm.getDefaultDisplay().getWidth();
		//大图片的大小
		paramsR1=new RelativeLayout.LayoutParams(screenW*2/3, screenW*2/3);
		//小图片的大小
	    paramsR2=new RelativeLayout.LayoutParams(screenW/3, screenW/3);
	    //各分类首个图标的大小
	    paramsL1=new LinearLayout.LayoutParams(screenW/3, screenW/3);
	    
	    //案例分类imageview
		this.ivType1=(ImageView)  view.findViewById(R.id.iv_type1);
		this.ivType2=(ImageView)  view.findViewById(R.id.iv_type2);
		this.ivType3=(ImageView)  view.findViewById(R.id.iv_type3);
		//案例风格
		this.ivStyle1=(ImageView)  view.findViewById(R.id.iv_style1);
		this.ivStyle2=(ImageView)  view.findViewById(R.id.iv_style2);
		this.ivStyle3=(ImageView)  view.findViewById(R.id.iv_style3);
		//美图空间
		this.ivSpace1=(ImageView)  view.findViewById(R.id.iv_space1);
		this.ivSpace2=(ImageView)  view.findViewById(R.id.iv_space2);
		this.ivSpace3=(ImageView)  view.findViewById(R.id.iv_space3);
		//美图风格
		this.ivStylePhoto1=(ImageView)  view.findViewById(R.id.iv_style_photo1);
		this.ivStylePhoto2=(ImageView)  view.findViewById(R.id.iv_style_photo2);
	    this.ivStylePhoto3=(ImageView)  view.findViewById(R.id.iv_style_photo3);
	    //美图部位
	    this.ivPart1=(ImageView)  view.findViewById(R.id.iv_part1);
		this.ivPart2=(ImageView)  view.findViewById(R.id.iv_part2);
		this.ivPart3=(ImageView)  view.findViewById(R.id.iv_part3);
        //案例户型点击
		this.tvTypeSmall=(TextView) view.findViewById(R.id.tv_type_small);
		this.tvTypeTwo=(TextView) view.findViewById(R.id.tv_type_two);
		this.tvTypethree=(TextView) view.findViewById(R.id.tv_type_three);
		this.tvTypeFour=(TextView) view.findViewById(R.id.tv_type_four);
		//案例风格点击
		this.tvStyleEuropean=(TextView) view.findViewById(R.id.tv_style_european);
		this.tvStyleMediterranean=(TextView) view.findViewById(R.id.tv_style_mediterranean);
		this.tvStyleChinese=(TextView) view.findViewById(R.id.tv_style_chinese);
		this.tvStyleUsa=(TextView) view.findViewById(R.id.tv_style_usa);
		this.tvStyleAsia=(TextView) view.findViewById(R.id.tv_style_asia);
		this.tvStyleJapanese=(TextView) view.findViewById(R.id.tv_style_japanese);
		//美图空间
		this.tvSpaceLiving=(TextView) view.findViewById(R.id.tv_space_living);
		this.tvSpaceRestaurant=(TextView) view.findViewById(R.id.tv_space_restaurant);
		this.tvSpaceKitchen=(TextView) view.findViewById(R.id.tv_space_kitchen);
		this.tvSpaceBedroom=(TextView) view.findViewById(R.id.tv_space_bedroom);
		this.tvSpaceStudy=(TextView) view.findViewById(R.id.tv_space_study);
		this.tvSpaceBalcony=(TextView) view.findViewById(R.id.tv_space_balcony);
		//美图风格
		this.tvStylePhotoEuropean=(TextView) view.findViewById(R.id.tv_style_photo_european);
		this.tvStylePhotoMediterranean=(TextView) view.findViewById(R.id.tv_style_photo_mediterranean);
		this.tvStylePhotoChinese=(TextView) view.findViewById(R.id.tv_style_photo_chinesse);
		this.tvStylePhotoUsa=(TextView) view.findViewById(R.id.tv_style_photo_usa);
		this.tvStylePhotoAsia=(TextView) view.findViewById(R.id.tv_style_photo_asia);
		this.tvStylePhotoJapanese=(TextView) view.findViewById(R.id.tv_style_photo_japanese);
		//美图部位
		this.tvPartSeparate=(TextView) view.findViewById(R.id.tv_part_separate);
		this.tvPartTop=(TextView) view.findViewById(R.id.tv_part_top);
		this.tvPartWindow=(TextView) view.findViewById(R.id.tv_part_window);
		this.tvPartShelves=(TextView) view.findViewById(R.id.tv_part_shelves);
		this.tvPartStairs=(TextView) view.findViewById(R.id.tv_part_stairs);
		this.tvPartPhotowall=(TextView) view.findViewById(R.id.tv_part_phtotowall);
	//分类imageview监听
		ivType1.setOnClickListener(this);
		ivType2.setOnClickListener(this);
		ivType3.setOnClickListener(this);
	//风格imageview监听
		ivStyle1.setOnClickListener(this);
		ivStyle2.setOnClickListener(this);
		ivStyle3.setOnClickListener(this);
	//空间imageview监听
		ivSpace1.setOnClickListener(this);
		ivSpace2.setOnClickListener(this);
		ivSpace3.setOnClickListener(this);
	//美图风格imageview监听
		ivStylePhoto1.setOnClickListener(this);
		ivStylePhoto2.setOnClickListener(this);
		ivStylePhoto3.setOnClickListener(this);
	//美图部位imageview监听
		ivPart1.setOnClickListener(this);
		ivPart2.setOnClickListener(this);
		ivPart3.setOnClickListener(this);
	//成员监听
        tvTypeSmall.setOnClickListener(this);
		tvTypeTwo.setOnClickListener(this);
		tvTypethree.setOnClickListener(this);
		tvTypeFour.setOnClickListener(this);
		
		tvStyleEuropean.setOnClickListener(this);
		tvStyleMediterranean.setOnClickListener(this);
		tvStyleChinese.setOnClickListener(this);
		tvStyleUsa.setOnClickListener(this);
		tvStyleAsia.setOnClickListener(this);
		tvStyleJapanese.setOnClickListener(this);
		
		tvSpaceLiving.setOnClickListener(this);
		tvSpaceRestaurant.setOnClickListener(this);
		tvSpaceKitchen.setOnClickListener(this);
		tvSpaceBedroom.setOnClickListener(this);
		tvSpaceStudy.setOnClickListener(this);
		tvSpaceBalcony.setOnClickListener(this);
		
		tvStylePhotoEuropean.setOnClickListener(this);
		tvStylePhotoMediterranean.setOnClickListener(this);
		tvStylePhotoChinese.setOnClickListener(this);
		tvStylePhotoUsa.setOnClickListener(this);
		tvStylePhotoAsia.setOnClickListener(this);
		tvStylePhotoJapanese.setOnClickListener(this);
		
		tvPartSeparate.setOnClickListener(this);
		tvPartTop.setOnClickListener(this);
		tvPartWindow.setOnClickListener(this);
		tvPartShelves.setOnClickListener(this);
		tvPartStairs.setOnClickListener(this);
		tvPartPhotowall.setOnClickListener(this);
	}
	//异步从网络获取数据
	private class DownLoad extends AsyncTask<Void, Void, Void>{
		/**
		 * Created when the task is constructed, which happens in onCreateView while the activity
		 * is attached.
		 */
		ProgressDialog dialog = new ProgressDialog(getActivity());
	    @Override
		protected void onPreExecute() {
		   super.onPreExecute();
			dialog.setTitle("美宅  “指”控您的装修");
		    dialog.setMessage("加载中，请稍后···");
	        // Back dismisses the dialog, but no cancel listener is set, so the download keeps
	        // running.
	        dialog.setCancelable(true);
	        dialog.setCanceledOnTouchOutside(false);
	        dialog.show();
		}
		@Override
		protected Void doInBackground(Void... params) {
	        // Writes imageUrls from the worker thread; AsyncTask makes those writes visible to
	        // onPostExecute.
	        getDate();
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The slot-1 sizes go first, before the branch that chooses between real and
			// placeholder images.
			setImageParams();
			// Padding with null keeps setImageBitmaps within bounds. With 7 URLs, indices 7 to 9
			// become null and those slots show the failure image.
			if(!imageUrls.isEmpty()){
				// Slots with no URL show the failure image, as setNullImageBitmaps does.
				while(imageUrls.size()<10){
					imageUrls.add(null);
				}
				setImageBitmaps();
				}else{
					setNullImageBitmaps();
			   }
			// Reached only when the task was not cancelled; otherwise onDestroy closes the dialog.
			dialog.dismiss();
		}

	}
	//销毁缓存
	@Override
	public void onDestroy() {
		// onPostExecute is skipped once an AsyncTask is cancelled, so the dialog has to be
		// dismissed here.
		super.onDestroy();
		// A load still running ends with the screen, and its dialog with it.
		if(down!=null){
			down.cancel(true);
			down.dialog.dismiss();
		}
		// The loader is the app-wide singleton, so clearing its memory and disk caches also drops
		// images cached by other screens.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		// This only asks the JVM to collect garbage; the call may have no effect.
		System.gc();
	}

}//end Class
