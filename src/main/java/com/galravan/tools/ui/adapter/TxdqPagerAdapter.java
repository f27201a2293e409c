package com.galravan.tools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of AvatarActivity's ViewPager2: the Txdq fragments in the order of the list;
 * the tab titles are set by the activity's TabLayoutMediator.
 */
public class TxdqPagerAdapter extends FragmentStateAdapter {
	private final List<Fragment> fragments;

	public TxdqPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
		super(activity);
		this.fragments = fragments;
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		return fragments.get(position);
	}

	@Override
	public int getItemCount() {
		return fragments.size();
	}
}
