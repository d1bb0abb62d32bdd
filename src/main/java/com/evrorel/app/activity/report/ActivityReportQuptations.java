/*
 * Collects a renovation quote request: room counts set with plus and minus buttons, budget and
 * area typed into two fields, and a style picked on another screen. The style comes back either
 * through onActivityResult or through a stored flag read in onStart. Either way, the style byte is
 * looked up in a map of style names to set the label. On submit, organizeData packs the counts,
 * figures and style into a PostData, which is passed to the quotation list screen. Leaving the
 * screen clears the image loader's memory and disk caches.
 */
package com.evrorel.app.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrorel.app.R;
import com.evrorel.app.activity.calculator.CalculatorSelectStyle;
import com.evrorel.app.activity.calculator.QuotationsListActivity;
import com.evrorel.app.dao.PostData;
import com.evrorel.app.util.ShrefUtil;
import com.evrorel.util.enumcommon.entity.HouseStyle;

import java.util.Iterator;
import java.util.Map;

public class ActivityReportQuptations extends Activity implements View.OnClickListener{
	
	/**
	 * These defaults start the screen at two bedrooms and one of each other room. onClick keeps
	 * them within 0 to 3, except living (0 to 2) and kitchen (0 to 1).
	 */
	private int bedroom = 2,living = 1,kitchen = 1,toilet = 1,balcony = 1;//各个空间个数
	private double money = 0,area = 0;//预算,面积
	/**
	 * 0x0f is also the fallback used when no style is returned or stored.
	 */
	private byte style = 0x0f;//风格
	private ImageLoader imageLoader;
	private EditText etMoney,etArea;
	private Button btnSubmit;//推荐方案按钮
	private ImageView ivBalcony,ivBalconyAdd,ivBalconyMinus;//阳台
	private ImageView ivBedroom,ivBedroomAdd,ivBedroomMinus;//卧室
	private ImageView ivLivingRoom,ivLivingRoomAdd,ivLivingRoomMinus;//客厅
	private ImageView ivKitchen,ivKitchenAdd,ivKitchenMinus;//厨房
	private ImageView ivToilet,ivToiletAdd,ivToiletMinus;//卫生间
	private ImageView ivStyle;//风格
	private TextView tvBedroom,tvLiving,tvKitchen,tvToilet,tvBalcony,tvStyle;//空间个数
	
	private Map<Byte,String> styles;
	
	/**
	 * This value of 2 hides the platform's Activity.RESULT_OK (-1), so onActivityResult only
	 * accepts a result code of 2 from the style screen.
	 */
	public static int RESULT_OK = 0x02; 
	public static String STYLE_RETURN = "style_retrun";
	public static String PLAN_DATA = "plan_data";
	public static String ROOM_LW_DATA = "room_lw_data";
	public static String ROOM_DATA = "room_data";
	public static String ROOM_NAME = "room_name";

	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_calculator);
		
		// Must run before setParams and before the listeners below, since both use the views that
		// initData looks up.
		initData();
		setParams();
		
		//监听预算
		etMoney.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {//文本变化之后 
				
				// Reads the whole field instead of the changed range, so money always matches the
				// full current text.
				String str = etMoney.getText().toString();
				// Empty or non-numeric text throws here and money goes back to 0, its value before
				// any input, so a cleared field sends no old budget.
				try {
					if(etMoney.getText().toString()!=null){
						money = Double.parseDouble(str);
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					money = 0;
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,//文本变化之前监听  
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {//文本变化之后 
			}
		});
		
		//监听面积
		etArea.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {//文本变化之后 
				
				String str = etArea.getText().toString();
				// Same rule as the budget field: an unparsable entry sets area back to 0.
				try {
					if(etArea.getText().toString()!=null){
						area = Double.parseDouble(str);
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					area = 0;
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,//文本变化之前监听  
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {//文本变化之后 
				
			}
		});
	}
	
	/**
	 * 判断跳转回来的参数 设置风格的名字
	 */
	@Override
	public void onStart() {
		super.onStart();
		// The flag is cleared right after it is read, so a style saved this way is applied on only
		// one onStart.
		ShrefUtil shref = new ShrefUtil(this, "StyleTest");
		boolean isStyleTest = shref.read("isStyleTest", false);
		if(isStyleTest){
			style = (byte) shref.read("StyleTest", 0x0F);
			shref.save("isStyleTest", false);
			Iterator<Byte> it = styles.keySet().iterator();
			while(it.hasNext()){
				Byte key = it.next();
				// Compares the unboxed key with the byte numerically. If no key matches, the label
				// keeps its previous text while style still holds the new value.
				if(key == style){
					tvStyle.setText(styles.get(key));
					break;
				}
			}
		}
	}

	/**
	 * 监听点击事件
	 */
	@Override
	public void onClick(View v) {
		// A minus press at 0 is ignored silently, while a plus press at the maximum leaves the
		// count unchanged and shows a toast.
		switch (v.getId()) {
		case R.id.iv_bedroom_minus://减卧室
			if(bedroom > 0){
				bedroom -= 1;
				tvBedroom.setText(bedroom+"室");
			}
			break;
		case R.id.iv_bedroom_add://加卧室
			if(bedroom < 3){
				bedroom += 1;
				tvBedroom.setText(bedroom+"室");
			}else{
				Toast.makeText(this, "对不起，该空间已达到最大数量", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_living_minus://减客厅
			if(living > 0){
				living -= 1;
				tvLiving.setText(living+"厅");
			}
			break;
		case R.id.iv_living_add://加客厅
			if(living < 2){
				living += 1;
				tvLiving.setText(living+"厅");
			}else{
				Toast.makeText(this, "对不起，该空间已达到最大数量", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_kitchen_minus://减厨房
			if(kitchen > 0){
				kitchen -= 1;
				tvKitchen.setText(kitchen+"厨");
			}
			break;
		case R.id.iv_kitchen_add://加厨房
			if(kitchen < 1){
				kitchen += 1;
				tvKitchen.setText(kitchen+"厨");
			}else{
				Toast.makeText(this, "对不起，该空间已达到最大数量", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_toilet_minus://减卫生间
			if(toilet > 0){
				toilet -= 1;
				tvToilet.setText(toilet+"卫");
			}
			break;
		case R.id.iv_toilet_add://加卫生间
			if(toilet < 3){
				toilet += 1;
				tvToilet.setText(toilet+"卫");
			}else{
				Toast.makeText(this, "对不起，该空间已达到最大数量", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_balcony_minus://减阳台
			if(balcony > 0){
				balcony -= 1;
				tvBalcony.setText(balcony+"阳台");
			}
			break;
		case R.id.iv_balcony_add://加阳台
			if(balcony < 3){
				balcony += 1;
				tvBalcony.setText(balcony+"阳台");
			}else{
				Toast.makeText(this, "对不起，该空间已达到最大数量", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_style:
			Intent intent = new Intent(this,CalculatorSelectStyle.class);
			// Request code 1 is the only case onActivityResult handles.
			startActivityForResult(intent, 1);
			break;
		case R.id.submit_list:
			Intent it = new Intent(this,QuotationsListActivity.class);
			// The PostData is built at click time, so it carries the counts and values as they
			// stand at that moment.
			it.putExtra(PLAN_DATA, organizeData());
			startActivity(it);
			break;
		}
		
	}
	
	/**
	 * 接收风格选择的返回参数
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			if(resultCode == RESULT_OK){
				// If the extra is missing, the style falls back to 0x0F.
				style = data.getByteExtra(STYLE_RETURN, (byte)0x0F);
				Iterator<Byte> it = styles.keySet().iterator();
				while(it.hasNext()){
					Byte key = it.next();
					if(key == style){
						tvStyle.setText(styles.get(key));
						break;
					}
				}
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * 提交的数据
	 */
	private PostData organizeData(){
		PostData postData = new PostData();
		//设置客厅个数
		if(living > 1){
			postData.setLiving(1);
			postData.setRestaurant(living-1);
		}else{
			postData.setLiving(living);
			postData.setRestaurant(0);
		}
		//设置卧室个数
		if(bedroom > 1){
			postData.setMaster(1);
			postData.setBedroom(bedroom - 1);
		}else{
			postData.setMaster(bedroom);
			postData.setBedroom(0);
		}
		// Room types that this screen has no control for are always sent as 0.
		postData.setChildren(0);
		postData.setKitchen(kitchen);
		postData.setToilet(toilet);
		postData.setBalcony(balcony);
		postData.setCloakroom(0);
		postData.setStudy(0);
		postData.setAisle(0);
		postData.setCorridor(0);
		
		postData.setMoney(money);
		postData.setArea(area);
		postData.setStyle(style);
		return postData;
	}
	
	/**
	 * 设置组件参数
	 */
	private void setParams(){
		int screenW = getWindowManager().getDefaultDisplay().getWidth();
		// The screen width minus three 20-pixel gaps is split four ways for the room icons and
		// eight ways for the buttons. At 1080 pixels that is 1020/4 = 255 and 1020/8 = 127, so the
		// style icon gets 382.
		int hight1 = (screenW - 3*20)/4;
		int hight2 = (screenW - 3*20)/8;
		ivBedroom.getLayoutParams().height = hight1;
		ivBedroomAdd.getLayoutParams().height = hight2;
		ivBedroomMinus.getLayoutParams().height = hight2;
		
		ivLivingRoom.getLayoutParams().height = hight1;
		ivLivingRoomAdd.getLayoutParams().height = hight2;
		ivLivingRoomMinus.getLayoutParams().height = hight2;
		
		ivKitchen.getLayoutParams().height = hight1;
		ivKitchenAdd.getLayoutParams().height = hight2;
		ivKitchenMinus.getLayoutParams().height = hight2;
		
		ivToilet.getLayoutParams().height = hight1;
		ivToiletAdd.getLayoutParams().height = hight2;
		ivToiletMinus.getLayoutParams().height = hight2;
		
		ivBalcony.getLayoutParams().height = hight1;
		ivBalconyAdd.getLayoutParams().height = hight2;
		ivBalconyMinus.getLayoutParams().height = hight2;
		
		ivStyle.getLayoutParams().height = hight1+hight2;
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
		imageLoader = ImageLoader.getInstance();
		
		ivBedroom = (ImageView) findViewById(R.id.iv_bedroom);
		ivBedroomAdd = (ImageView) findViewById(R.id.iv_bedroom_add);
		ivBedroomMinus = (ImageView) findViewById(R.id.iv_bedroom_minus);

		ivLivingRoom = (ImageView) findViewById(R.id.iv_living);
		ivLivingRoomAdd = (ImageView) findViewById(R.id.iv_living_add);
		ivLivingRoomMinus = (ImageView) findViewById(R.id.iv_living_minus);
		
		ivKitchen = (ImageView) findViewById(R.id.iv_kitchen);
		ivKitchenAdd = (ImageView) findViewById(R.id.iv_kitchen_add);
		ivKitchenMinus = (ImageView) findViewById(R.id.iv_kitchen_minus);
		
		ivToilet = (ImageView) findViewById(R.id.iv_toilet);
		ivToiletAdd = (ImageView) findViewById(R.id.iv_toilet_add);
		ivToiletMinus = (ImageView) findViewById(R.id.iv_toilet_minus);
		
		ivBalcony = (ImageView) findViewById(R.id.iv_balcony);
		ivBalconyAdd = (ImageView) findViewById(R.id.iv_balcony_add);
		ivBalconyMinus = (ImageView) findViewById(R.id.iv_balcony_minus);
		
		ivStyle = (ImageView) findViewById(R.id.iv_style);
		
		tvBedroom = (TextView) findViewById(R.id.tv_bedroom);
		tvLiving = (TextView) findViewById(R.id.tv_living);
		tvKitchen = (TextView) findViewById(R.id.tv_kitchen);
		tvToilet = (TextView) findViewById(R.id.tv_toilet);
		tvBalcony = (TextView) findViewById(R.id.tv_balcony);
		tvStyle = (TextView) findViewById(R.id.tv_style);
		
		etMoney = (EditText) findViewById(R.id.edt_money);
		etArea = (EditText) findViewById(R.id.edt_area);
		
		btnSubmit = (Button) findViewById(R.id.submit_list);
		
		ivBedroomAdd.setOnClickListener(this);
		ivBedroomMinus.setOnClickListener(this);
		
		ivLivingRoomAdd.setOnClickListener(this);
		ivLivingRoomMinus.setOnClickListener(this);
		
		ivKitchenAdd.setOnClickListener(this);
		ivKitchenMinus.setOnClickListener(this);
		
		ivToiletAdd.setOnClickListener(this);
		ivToiletMinus.setOnClickListener(this);
		
		ivBalconyAdd.setOnClickListener(this);
		ivBalconyMinus.setOnClickListener(this);
		
		ivStyle.setOnClickListener(this);
		
		btnSubmit.setOnClickListener(this);
		
		// Maps each style byte to its display name; onStart and onActivityResult use it to label
		// the chosen style.
		styles = HouseStyle.getValues();
	}

	/**
	 * 用户退出时清空内存和磁盘缓存
	 */
	@Override
	public void onDestroy() { 
		super.onDestroy(); 
		// 清空内存中的缓存的图片  
		imageLoader.clearMemoryCache();  
		// Removes cached images from disk as well as from memory, so they must be loaded again the
		// next time they are shown. The gc call that follows is only a request to the runtime.
		imageLoader.clearDiskCache();
		System.gc();
	}
	
}
