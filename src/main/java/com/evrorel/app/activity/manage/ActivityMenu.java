/*
 * Hosts four fragment pages in a ViewPager under a four-tab TabHost and keeps the two in step:
 * picking a tab moves the pager, and swiping the pager selects the tab. Each tab switch first
 * resets all four icons to their plain images and then sets the chosen tab's icon. The activity
 * registers itself with ActivityCollector on create and unregisters on destroy. Pressing back once
 * shows a prompt, and pressing it again within two seconds finishes every registered activity.
 */
package com.evrorel.app.activity.manage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.Toast;

import com.evrorel.app.R;
import com.evrorel.app.adapt.AdapterFragmemt;

public class ActivityMenu extends FragmentActivity{
	
	private ViewPager viewPager;
	private TabHost tabHost;
	private int screenW;
	private ImageView tabIv1,tabIv2,tabIv3,tabIv4;//tab上的图标对象

	/**
	 * Tab tags in page order; onTabChanged maps a tag back to its pager index by its position in
	 * this array.
	 */
	private String[] tabArray = {"tab1","tab2","tab3", "tab4"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The platform requires window features to be requested before setContentView, so this
		// call cannot move below it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
		setContentView(R.layout.activity_menu);
		// Paired with the removal in onDestroy, so the collector only holds live instances of this
		// screen.
		ActivityCollector.addActivity(this);
		screenW = this.getWindowManager().getDefaultDisplay().getWidth();
		viewPager = (ViewPager) this.findViewById(R.id.vp);
		tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
		// A TabHost looked up with findViewById needs setup() before any addTab call, which
		// initTabItemView makes.
		tabHost.setup();
		
		//添加tab
		initTabItemView();
		
		viewPager.setAdapter(new AdapterFragmemt(getSupportFragmentManager()));
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			
			@Override
			public void onTabChanged(String tabId) {
				// All icons go back to their unselected images first, so only the branch below
				// leaves one tab showing its selected image.
				setIvBackgroundChoose();
				
				if (tabId.equals(tabArray[0])) { 
		            viewPager.setCurrentItem(0);
		            tabIv1.setBackgroundResource(R.drawable.ico1_1);
		        } else if (tabId.equals(tabArray[1])) { 
		            viewPager.setCurrentItem(1);
		            tabIv2.setBackgroundResource(R.drawable.ico2_2);
		        } else if (tabId.equals(tabArray[2])) { 
		            viewPager.setCurrentItem(2);
		            tabIv3.setBackgroundResource(R.drawable.ico3_3);
		        } else if (tabId.equals(tabArray[3])) {
		        	viewPager.setCurrentItem(3);
		        	tabIv4.setBackgroundResource(R.drawable.ico4_4);
		        }
			}
		});
		
		// A limit of 3 keeps the other three pages alive beside the visible one, so none of the
		// four fragments is torn down while switching.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Selecting the tab fires onTabChanged, which calls setCurrentItem with the same
				// index, so the round trip ends without another page change.
				tabHost.setCurrentTab(position);
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  
              
            }  
              
            @Override  
            public void onPageScrollStateChanged(int state) {  
              
            }  
        });  
	}
	
	
	//设置tab标签属性
	private void initTabItemView() {
		
		// Each tab icon is a quarter of the screen wide and a seventh high; on a 1080-pixel-wide
		// screen that is 270 by 154 pixels.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenW/4, screenW/7);
		
		View view1 = getLayoutInflater().inflate(R.layout.activity_tab_view1, null);
		View view2 = getLayoutInflater().inflate(R.layout.activity_tab_view2, null);
		View view3 = getLayoutInflater().inflate(R.layout.activity_tab_view3, null);
		View view4 = getLayoutInflater().inflate(R.layout.activity_tab_view4, null);
		tabIv1 = (ImageView) view1.findViewById(R.id.tab_view);
		tabIv2 = (ImageView) view2.findViewById(R.id.tab_view2);
		tabIv3 = (ImageView) view3.findViewById(R.id.tab_view3);
		tabIv4 = (ImageView) view4.findViewById(R.id.tab_view4);
		tabIv1.setLayoutParams(params);
		tabIv2.setLayoutParams(params);
		tabIv3.setLayoutParams(params);
		tabIv4.setLayoutParams(params);
		setIvBackground();
		tabHost.addTab(tabHost.newTabSpec(tabArray[0]).setIndicator(view1).setContent(new MyTabContent()));
		tabHost.addTab(tabHost.newTabSpec(tabArray[1]).setIndicator(view2).setContent(new MyTabContent()));
		tabHost.addTab(tabHost.newTabSpec(tabArray[2]).setIndicator(view3).setContent(new MyTabContent()));
		tabHost.addTab(tabHost.newTabSpec(tabArray[3]).setIndicator(view4).setContent(new MyTabContent()));
	}
	
	/**
	 * Sets the start state with the first tab's icon shown as selected, matching the tab the host
	 * opens on.
	 */
	private void setIvBackground() {
		tabIv1.setBackgroundResource(R.drawable.ico1_1);
		tabIv2.setBackgroundResource(R.drawable.ico2);
		tabIv3.setBackgroundResource(R.drawable.ico3);
		tabIv4.setBackgroundResource(R.drawable.ico4);
	}
	
	private void setIvBackgroundChoose() {
		tabIv1.setBackgroundResource(R.drawable.ico1);
		tabIv2.setBackgroundResource(R.drawable.ico2);
		tabIv3.setBackgroundResource(R.drawable.ico3);
		tabIv4.setBackgroundResource(R.drawable.ico4);
	}
	
	
	/**
	 * Gives each tab an empty view because the pages themselves are drawn by the ViewPager, not by
	 * the TabHost.
	 */
	public class MyTabContent implements TabHost.TabContentFactory {

		@Override
		public View createTabContent(String tag) {
			return new View(getApplicationContext());
		}
	}
	
	//两次点击退出程序
	private static Boolean isAppExit = false;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is never passed to super here, so the only thing it does is run AppExit.
		boolean result = true;
		switch(keyCode){
			case KeyEvent.KEYCODE_BACK:
				AppExit();
				result = false;
				break;
			default:
				result = super.onKeyDown(keyCode, event);
				break;
		}
		return result;
	}
	private static final int APPEXIT = 1;
	/**
	 * On the first press the flag is set and a message is queued to clear it after 2000 ms. A
	 * second press inside that window finishes every activity in ActivityCollector. For example,
	 * presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s only show the prompt twice.
	 */
	public void AppExit(){
		if (!isAppExit){
			isAppExit = true;
			Toast.makeText(ActivityMenu.this, "再按一次退出", Toast.LENGTH_SHORT).show();
			handler.sendEmptyMessageDelayed(APPEXIT, 2000);
		}else{
			ActivityCollector.finishAllActivity();
		}
	}
	/**
	 * Static so it is shared across instances like the flag it clears. The APPEXIT message simply
	 * ends the double-press window.
	 */
	static Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case APPEXIT:
				isAppExit = false;
				break;
			default:
				break;
			}
		}
		
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removerActivity(this);
	}
}
