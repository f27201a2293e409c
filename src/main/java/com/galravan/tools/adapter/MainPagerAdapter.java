/*
 * Pager adapter for three tab pages: positions 0, 1 and 2 get a new Home11Fragment, Home2Fragment
 * and Home33Fragment, each with its own fixed title. getCount returns tabCount exactly as the
 * caller passed it. getItem and getPageTitle return values only for positions 0 to 2.
 */
package com.galravan.tools.adapter;

import helper.StringDecoder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galravan.tools.fragment.Home11Fragment;
import com.galravan.tools.fragment.Home2Fragment;
import com.galravan.tools.fragment.Home33Fragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    /**
     * The number of pages reported to the ViewPager, set once in the constructor.
     */
    public int tabCount;

    public MainPagerAdapter(Context context, FragmentManager fm,int tabCount) {
        super(fm);
        this.context = context;
        this.tabCount=tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. FragmentStatePagerAdapter can destroy pages and
        // ask for them again through this method.
        switch (position){
            case 0:
                return new Home11Fragment();
            case 1:
                return new Home2Fragment();
            case 2:
                return new Home33Fragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * Titles come from fixed encoded strings, one per position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        switch (position) {
            case 0:
                return StringDecoder.decode("hsjzhs/Q");
            case 1:
                return StringDecoder.decode("iuT6h+3Y");
            case 2:
                return StringDecoder.decode("iuH0iODV");
        }
        return null;
    }
}
