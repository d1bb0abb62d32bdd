/*
 * Shows the More screen, whose one image view, when tapped, logs a message and starts a
 * version-update check by constructing UpdataApp with the host activity.
 */
package com.evrorel.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrorel.app.R;
import com.evrorel.app.util.UpdataApp;

/**
 * 更多模块
 * 
 */
public class MoreFragment extends Fragment {
	ImageView imageView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_more, container, false);
		imageView = ((ImageView) view.findViewById(R.id.iv_iv));
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("123", "====检查版本更新====");
				// No reference to the new object is kept; whatever the check does starts from its
				// constructor.
				new UpdataApp(getActivity());
			}
		});
		return view;
	}
}
