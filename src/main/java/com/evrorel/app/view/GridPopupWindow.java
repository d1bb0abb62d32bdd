/*
 * Inflates a caller-supplied layout into a popup as wide as the screen and exposes the GridView
 * found inside it by id. The constructor stores the context and both resource ids, then
 * initPopupWindow inflates, measures and configures everything in one pass, so getAllItemGrid is
 * usable as soon as construction returns. The context must be an Activity, because the screen
 * width comes from its window manager.
 */
package com.evrorel.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

public class GridPopupWindow extends PopupWindow {
	public  View layoutView;
	private Context context;
	private LayoutInflater layoutInflater;
	private GridView gridView;
	private int gridViewID;
	private int gridLayoutId;
	
	public GridPopupWindow(Context context,int gridLayoutId,int gridViewID){
		this.context = context;
		this.gridViewID = gridViewID;
		this.gridLayoutId = gridLayoutId;
		initPopupWindow();
	}
	
	private void initPopupWindow(){
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutView = layoutInflater.inflate(gridLayoutId, null);
		layoutView.setFocusable(true);
		layoutView.setFocusableInTouchMode(true);
		gridView = (GridView)layoutView.findViewById(gridViewID);
		// The cast on the next line throws ClassCastException for any context that is not an
		// Activity.
		DisplayMetrics dm=new DisplayMetrics();  
    	((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm); 
		setContentView(layoutView);
		setWidth(dm.widthPixels);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setTouchable(true);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
	}
	
	/**
	 * Returns the view matched by gridViewID, or null if the inflated layout has no view with that
	 * id.
	 */
	public GridView getAllItemGrid(){
		return gridView;
	}

}
