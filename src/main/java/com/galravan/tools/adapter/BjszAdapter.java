/*
 * Pager adapter for two tab pages: position 0 gets a new Bj1Fragment and position 1 a new
 * Bj2Fragment, each with its own fixed title. getCount returns tabCount exactly as the caller
 * passed it. getItem and getPageTitle return values only for positions 0 and 1.
 */
package com.galravan.tools.adapter;

import helper.StringDecoder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galravan.tools.fragment.Bj1Fragment;
import com.galravan.tools.fragment.Bj2Fragment;

public class BjszAdapter extends FragmentStatePagerAdapter {
    public Context context;
    /**
     * The number of pages reported to the ViewPager, set once in the constructor.
     */
    public int tabCount;

    public BjszAdapter(Context context, FragmentManager fm,int tabCount) {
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
                return new Bj1Fragment();
            case 1:
                return new Bj2Fragment();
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
                return StringDecoder.decode("ieDNh+P1is3kiNTd");
            case 1:
                return StringDecoder.decode("h+fXivPy");
        }
        return null;
    }
}
