/*
 * Feeds the main pager its four pages by position. FragmentPagerAdapter calls getItem only when it
 * has no fragment for a position yet, so returning a new instance on each call is expected.
 * getCount must stay 4 to match the cases, with position 3 falling through to MoreFragment.
 */
package com.evrorel.app.adapt;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evrorel.app.fragment.CalculatorFragment;
import com.evrorel.app.fragment.MoreFragment;
import com.evrorel.app.fragment.PhotoFragment;
import com.evrorel.app.fragment.ReportFragment;

/**
 * 主界面四个页面：美图、计算器、监理报告、更多，与 tab 顺序一致
 */
public class AdapterFragmemt extends FragmentPagerAdapter {

	public AdapterFragmemt(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			return new PhotoFragment();
		case 1:
			return new CalculatorFragment();
		case 2:
			return new ReportFragment();
		default:
			return new MoreFragment();
		}
	}

	@Override
	public int getCount() {
		return 4;
	}
}
