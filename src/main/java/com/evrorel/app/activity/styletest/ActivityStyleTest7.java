/*
 * Runs one page of the style test, with six circular image views: five are choices and the sixth
 * closes the page. Tapping a choice takes the StyleTestData extra this activity was launched with
 * and passes it through StyleTestData.copyOf. It then adds one to the counter that matches the
 * tapped view and starts ActivityStyleTest8 with the result under the same key. The sixth view
 * finishes this activity, and the back key is handed to StyleTestBackPressed. initData fills the
 * view fields in onCreate, so it must run before onClick or setDefaultColor can use them.
 */
package com.evrorel.app.activity.styletest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollectorStyleTest;
import com.evrorel.app.dao.StyleTestData;
import com.evrorel.app.util.ReadResourcesBitmap;
import com.evrorel.app.util.StyleTestBackPressed;
import com.evrorel.app.view.CircleImageView;

/**
 * 风格测试模块 -> 测试7
 */
public class ActivityStyleTest7 extends Activity implements OnClickListener {

	/**
	 * Set only in initData; in onClick the first five map to the modern, European, Asia, Chinese
	 * and rural counters, and the sixth to finishing the page.
	 */
	private CircleImageView view1, view2, view3, view4, view5, view6;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_style_test7);
		ActivityCollectorStyleTest.addActivity(this);//管理风格测试相关界面
		
		initData();
	}
	
	private void initData() {
		int width = getWindowManager().getDefaultDisplay().getWidth();//获取当前屏幕宽度
		
		view1 = (CircleImageView)findViewById(R.id.iv_style_test7_1);
		view2 = (CircleImageView)findViewById(R.id.iv_style_test7_2);
		view3 = (CircleImageView)findViewById(R.id.iv_style_test7_3);
		view4 = (CircleImageView)findViewById(R.id.iv_style_test7_4);
		view5 = (CircleImageView)findViewById(R.id.iv_style_test7_5);
		view6 = (CircleImageView)findViewById(R.id.iv_style_test7_6);
		
		// Only the height is set, with integer division, so a width of 1080 or 1081 both give 510.
		// Doing this in onCreate, before the first layout pass, lets the new height take effect
		// without another layout request.
		view1.getLayoutParams().height = (width - 60)/2;//屏幕宽度减60后的一半
		view2.getLayoutParams().height = (width - 60)/2;//屏幕宽度减60后的一半
		view3.getLayoutParams().height = (width - 60)/2;//屏幕宽度减60后的一半
		view4.getLayoutParams().height = (width - 60)/2;//屏幕宽度减60后的一半
		view5.getLayoutParams().height = (width - 60)/2;//屏幕宽度减60后的一半
		view6.getLayoutParams().height = (width - 60)/2;//屏幕宽度减60后的一半
		
		view1.setImageBitmap(ReadResourcesBitmap.readBitMap(ActivityStyleTest7.this, R.drawable.styletest7_img1));
		view2.setImageBitmap(ReadResourcesBitmap.readBitMap(ActivityStyleTest7.this, R.drawable.styletest7_img2));
		view3.setImageBitmap(ReadResourcesBitmap.readBitMap(ActivityStyleTest7.this, R.drawable.styletest7_img3));
		view4.setImageBitmap(ReadResourcesBitmap.readBitMap(ActivityStyleTest7.this, R.drawable.styletest7_img4));
		view5.setImageBitmap(ReadResourcesBitmap.readBitMap(ActivityStyleTest7.this, R.drawable.styletest7_img5));
		view6.setImageBitmap(ReadResourcesBitmap.readBitMap(ActivityStyleTest7.this, R.drawable.shangyiti));
		
		view1.setOnClickListener(this);
		view2.setOnClickListener(this);
		view3.setOnClickListener(this);
		view4.setOnClickListener(this);
		view5.setOnClickListener(this);
		view6.setOnClickListener(this);
		
		// Must come after the six findViewById calls above, or it would call methods on null
		// fields.
		setDefaultColor();
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, ActivityStyleTest8.class);
		// The counts are read again from this activity's own launch intent on every click rather
		// than kept in a field.
		StyleTestData styleTestData = StyleTestData.copyOf((StyleTestData) getIntent().getSerializableExtra(ActivityStyleTest1.STYLE_TEST_DATA));//获取上个页面传来的测试数据
		
		// Sets every border back to its default before one is turned red, so at most one tile is
		// red after a click.
		setDefaultColor();//恢复默认的颜色
		
		switch (v.getId()) {
		case R.id.iv_style_test7_1:
			view1.setBorderInsideColor(Color.RED);//选中现代
			styleTestData.setModern(styleTestData.getModern()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, styleTestData);//将上次页面获取的数据带到下一个页面
			startActivity(intent);
			break;
		case R.id.iv_style_test7_2:
			view2.setBorderInsideColor(Color.RED);//选中欧式
			styleTestData.setEuropean(styleTestData.getEuropean()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, styleTestData);//将上次页面获取的数据带到下一个页面
			startActivity(intent);
			break;
		case R.id.iv_style_test7_3:
			view3.setBorderInsideColor(Color.RED);//选中亚洲
			styleTestData.setAsia(styleTestData.getAsia()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, styleTestData);//将上次页面获取的数据带到下一个页面
			startActivity(intent);
			break;
		case R.id.iv_style_test7_4:
			view4.setBorderInsideColor(Color.RED);//选中中式
			styleTestData.setChinese(styleTestData.getChinese()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, styleTestData);//将上次页面获取的数据带到下一个页面
			startActivity(intent);
			break;
		case R.id.iv_style_test7_5:
			view5.setBorderInsideColor(Color.RED);//乡村
			styleTestData.setRural(styleTestData.getRural()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, styleTestData);//将上次页面获取的数据带到下一个页面
			startActivity(intent);
			break;
		case R.id.iv_style_test7_6:
			// Closes only this page: no counter changes and no next page starts, although the
			// border reset above has already run.
			finish();//移除该界面
			break;
		default:
			break;
		}
	}
	
	//设置默认的边框颜色
	private void setDefaultColor() {
		view1.setBorderInsideColor(Color.GRAY);//恢复默认颜色
		view2.setBorderInsideColor(Color.GRAY);//恢复默认颜色
		view3.setBorderInsideColor(Color.GRAY);//恢复默认颜色
		view4.setBorderInsideColor(Color.GRAY);//恢复默认颜色
		view5.setBorderInsideColor(Color.GRAY);//恢复默认颜色
		view6.setBorderInsideColor(Color.WHITE);//恢复默认颜色
	}
	
	//手机返回键事件处理
	public void onBackPressed() {
		// super.onBackPressed is not called, so the default finish does not happen here;
		// StyleTestBackPressed.isFinishStyleTest decides what the back key does.
		StyleTestBackPressed.isFinishStyleTest(this);
	};
	
}
