/*
 * Supplies the two wallpaper tabs to a pager: position 0 is Bj1Fragment and position 1 is
 * Bj2Fragment, each with its matching title from getPageTitle. getCount returns the tabCount given
 * to the constructor, so only 1 or 2 stays within the mapped positions.
 */
package com.galravan.tools.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galravan.tools.ui.fragment.Bj1Fragment;
import com.galravan.tools.ui.fragment.Bj2Fragment;

public class BjszAdapter extends FragmentStatePagerAdapter {
	public Context context;
	public int tabCount;

	public BjszAdapter(Context context, FragmentManager fm, int tabCount) {
		super(fm);
		this.context = context;
		this.tabCount = tabCount;
	}

	@Override
	public Fragment getItem(int position) {
		// A new fragment is built on each call, and FragmentStatePagerAdapter calls this only when
		// it holds no existing instance for the page.
		if (position == 0) {
			return new Bj1Fragment();
		}
		if (position == 1) {
			return new Bj2Fragment();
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
			return "推荐壁纸";
		}
		if (position == 1) {
			return "色块";
		}
		return null;
	}
}
