/*
 * Maps byte keys to labels for a grid of one-text cells and puts a fixed "不限" cell with key 0 in
 * front, so N map entries give N+1 cells. nameList and enumlist are filled together, which lets
 * callers turn a grid position into a key with getEnum. On its first bind, getView marks position
 * 0 as selected. After that, it moves the selection to a cell whose label matches the "Choose"
 * entry of the "chooseXML" store. getTv returns the selected TextView.
 */
package com.evrorel.app.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrorel.app.R;
import com.evrorel.app.util.ShrefUtil;

import java.util.ArrayList;
import java.util.Map;

public class AdapterPhotoGridView extends BaseAdapter {
	private Map<Byte,String> map;
	private Context mContext;
	private LayoutInflater inflater;
	private ArrayList<String> nameList;
	private ArrayList<Byte> enumlist;
	private int itemLayoutId;
	private int itemTextViewId;
	/**
	 * Cleared after the first bind of position 0, so the default selection is not forced again
	 * when that cell is redrawn.
	 */
	private Boolean flag=true;
	/**
	 * Holds the single selected cell; its background is reset before another cell takes the
	 * selection.
	 */
	private TextView chechedTv;
	private ShrefUtil shrefUtil;
	 public AdapterPhotoGridView(Map<Byte,String> map, Context MContext,
	   int itemLayoutId, int itemTextViewId) {
		    this.map = map;
		    this.itemLayoutId = itemLayoutId;
		    this.itemTextViewId = itemTextViewId;
		    this.mContext = MContext;
		    inflater = (LayoutInflater) mContext
		      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    initDate();
		  }
		 
		  public int getCount() {
		    return (nameList != null) ? nameList.size() : 0;
		  }

		  public Object getItem(int position) {
		    return nameList.get(position);
		  }

		  public long getItemId(int position) {
		    return position;
		  }

		  public View getView(int position, View convertView, ViewGroup parent) {
		    View row = convertView;
		    Wrapper wrapper;
		    if (row == null) {
		      row = inflater.inflate(itemLayoutId, null);
		      wrapper = new Wrapper(row);
		      row.setTag(wrapper);
		    } else {
		      wrapper = (Wrapper) row.getTag();
		    }
		    
		    if(position==0&&flag){
		    	chechedTv=wrapper.getTextView();
		    	flag=false;
		    	wrapper.getTextView().setBackgroundResource(R.drawable.tv_border2);;
		    }//对第一个item默认选中
		    
		    // Clearing "Choose" to "null" on a match means the stored choice is used once and does
		    // not pull the selection back on later binds.
		    if(shrefUtil.read("Choose","null").equals(nameList.get(position))){
		    	shrefUtil.save("Choose", "null");
		    	chechedTv.setBackgroundResource(R.drawable.tv_background);
		    	chechedTv=wrapper.getTextView();
		    	wrapper.getTextView().setBackgroundResource(R.drawable.tv_border2);
		    }//判断从其它item滑动过来时的选中状态
		    
		    wrapper.getTextView().setText(nameList.get(position));
		    
		    return row;
		  }

		  private class Wrapper {
		    private View view;
		    private TextView grideItemText;

		    public Wrapper(View row) {
		      this.view = row;
		    }

		    /**
		     * The cell's TextView is found by itemTextViewId only once per row and then cached.
		     */
		    public TextView getTextView() {
		      if (grideItemText == null) {
		        grideItemText = (TextView) view.findViewById(itemTextViewId);
		      }
		      return grideItemText;
		    }
		  }

		  private void initDate()
		  {
			  shrefUtil=new ShrefUtil(mContext, "chooseXML");
			  nameList = new ArrayList<String>();
			  enumlist=new ArrayList<Byte>();
			  nameList.add("不限"); 
			  enumlist.add((byte) 0);  	
			  // Keys follow the map's iteration order and are appended in step with their labels,
			  // so index 0 stays the "不限"/0 pair and each later index pairs a label with its own
			  // key.
			  for (Byte key : map.keySet()) {		
				  nameList.add(map.get(key));	
				  enumlist.add(key);
			  }
		  }
		  
		  public Byte getEnum(int position)
		  {	  
				return enumlist.get(position);  
		  }
		  public TextView getTv()
		  {
			  return chechedTv;
		  }	
}
