/*
 * Runs the sixth page of the style quiz: five round pictures each add one to a StyleTestData style
 * counter and open ActivityStyleTest7 carrying the tally, while the sixth picture finishes this
 * page. onCreate registers the activity with ActivityCollectorStyleTest and then runs initData,
 * which assigns the six view fields, sets their height from the screen width, loads their images
 * and attaches this activity as the click listener. onClick reads the tally from the incoming
 * intent under ActivityStyleTest1.STYLE_TEST_DATA and forwards it under the same key.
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
 * 风格测试6     --选择风格测试的选项
 */
public class ActivityStyleTest6 extends Activity implements OnClickListener {
	
	/**
	 * Set in initData and needed by both onClick and setDefaultColor.
	 */
	private CircleImageView view1,view2,view3,view4,view5,view6;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_style_test6);
		
		ActivityCollectorStyleTest.addActivity(this);
		
		initData();
	}
	
	private void initData()
	{
		int w = getWindowManager().getDefaultDisplay().getWidth();
		
		view1 = (CircleImageView)findViewById(R.id.iv_style_test6_1);
		view2 = (CircleImageView)findViewById(R.id.iv_style_test6_2);
		view3 = (CircleImageView)findViewById(R.id.iv_style_test6_3);
		view4 = (CircleImageView)findViewById(R.id.iv_style_test6_4);
		view5 = (CircleImageView)findViewById(R.id.iv_style_test6_5);
		view6 = (CircleImageView)findViewById(R.id.iv_style_test6_6);
		
		// Gives half of the width left after subtracting 60. For example, a 1080-wide screen gives
		// 510, and 721 gives 330 after integer division.
		view1.getLayoutParams().height=(w-60)/2;
		view2.getLayoutParams().height=(w-60)/2;
		view3.getLayoutParams().height=(w-60)/2;
		view4.getLayoutParams().height=(w-60)/2;
		view5.getLayoutParams().height=(w-60)/2;
		view6.getLayoutParams().height=(w-60)/2;
		
		view1.setImageBitmap(ReadResourcesBitmap.readBitMap(this, R.drawable.styletest6_img1));
		view2.setImageBitmap(ReadResourcesBitmap.readBitMap(this, R.drawable.styletest6_img2));
		view3.setImageBitmap(ReadResourcesBitmap.readBitMap(this, R.drawable.styletest6_img3));
		view4.setImageBitmap(ReadResourcesBitmap.readBitMap(this, R.drawable.styletest6_img4));
		view5.setImageBitmap(ReadResourcesBitmap.readBitMap(this, R.drawable.styletest6_img5));
		view6.setImageBitmap(ReadResourcesBitmap.readBitMap(this, R.drawable.shangyiti));
		
		// Every picture routes to the same onClick, which tells them apart by view id.
		view1.setOnClickListener(this);
		view2.setOnClickListener(this);
		view3.setOnClickListener(this);
		view4.setOnClickListener(this);
 		view5.setOnClickListener(this);
 		view6.setOnClickListener(this);
		
		setDefaultColor();
	}
	
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(this,ActivityStyleTest7.class);
		// Each tap starts again from the extra this page was opened with, passed through
		// StyleTestData.copyOf.
		StyleTestData data = StyleTestData.copyOf((StyleTestData) getIntent().getSerializableExtra(ActivityStyleTest1.STYLE_TEST_DATA));
		setDefaultColor();
		switch (v.getId()) {
		case R.id.iv_style_test6_1:
			view1.setBorderInsideColor(Color.RED);
			// Raises one counter and starts the next page; a tally arriving with modern 3 leaves
			// with modern 4.
			data.setModern(data.getModern()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, data);
			startActivity(intent);
			break;
			
		case R.id.iv_style_test6_2:
			view2.setBorderInsideColor(Color.RED);
			data.setEuropean(data.getEuropean()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, data);
			startActivity(intent);
			break;
			
		case R.id.iv_style_test6_3:
			view3.setBorderInsideColor(Color.RED);
			data.setAsia(data.getAsia()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, data);
			startActivity(intent);
			break;
			
		case R.id.iv_style_test6_4:
			view4.setBorderInsideColor(Color.RED);
			data.setChinese(data.getChinese()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, data);
			startActivity(intent);
			break;
			
		case R.id.iv_style_test6_5:
			view5.setBorderInsideColor(Color.RED);
			data.setRural(data.getRural()+1);
			intent.putExtra(ActivityStyleTest1.STYLE_TEST_DATA, data);
			startActivity(intent);
			break;
			
		case R.id.iv_style_test6_6:
			// Closes this page and returns to the one below it without touching the tally.
			finish();
			break;

		default:
			break;
		}
	}
	
	private void setDefaultColor()
	{
		// The five choices default to gray and the sixth to white; onClick restores these colours
		// before marking a choice red.
		view1.setBorderInsideColor(Color.GRAY);
		view2.setBorderInsideColor(Color.GRAY);
		view3.setBorderInsideColor(Color.GRAY);
		view4.setBorderInsideColor(Color.GRAY);
		view5.setBorderInsideColor(Color.GRAY);
		view6.setBorderInsideColor(Color.WHITE);
	}

	/**
	 * Leaving super out means the default back action of finishing this activity does not run
	 * here; StyleTestBackPressed.isFinishStyleTest handles it.
	 */
	@Override
	public void onBackPressed() {
		StyleTestBackPressed.isFinishStyleTest(this);
	}
}
