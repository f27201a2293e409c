/*
 * Supplies the three main tabs to a pager: positions 0, 1 and 2 map to Home11Fragment,
 * Home2Fragment and Home33Fragment. getPageTitle returns the matching label for each position.
 * getCount returns the constructor's tabCount, so values from 1 to 3 keep every requested position
 * mapped.
 */
package com.galravan.tools.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galravan.tools.ui.fragment.Home11Fragment;
import com.galravan.tools.ui.fragment.Home2Fragment;
import com.galravan.tools.ui.fragment.Home33Fragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
	public Context context;
	public int tabCount;

	public MainPagerAdapter(Context context, FragmentManager fm, int tabCount) {
		super(fm);
		this.context = context;
		this.tabCount = tabCount;
	}

	@Override
	public Fragment getItem(int position) {
		// Each call creates a new fragment, and the pager adapter asks only when it has no
		// instance for that page.
		if (position == 0) {
			return new Home11Fragment();
		}
		if (position == 1) {
			return new Home2Fragment();
		}
		if (position == 2) {
			return new Home33Fragment();
		}
		return null;
	}

	@Override
	public int getCount() {
		return tabCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (position == 0) {
			return "首页";
		}
		if (position == 1) {
			return "功能";
		}
		if (position == 2) {
			return "发现";
		}
		return null;
	}
}
