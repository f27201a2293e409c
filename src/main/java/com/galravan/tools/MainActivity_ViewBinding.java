/*
 * Fills MainActivity's toolbar, drawer, drawer root, tab and pager fields from a given view tree,
 * with one lookup per field, each checked against an expected widget class. ButterKnife's bind for
 * an activity finds a class named after the target plus the _ViewBinding suffix, so this class
 * name must stay in step with MainActivity.
 */
package com.galravan.tools;

import support.StringDecoder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
            mainActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
            mainActivity.drawerLayout = ViewFinder.findViewAsType(view, R.id.drawer_layout, StringDecoder.decode(""), DrawerLayout.class);
            mainActivity.drawer_root = ViewFinder.findViewAsType(view, R.id.drawer_root, StringDecoder.decode(""), LinearLayout.class);
            mainActivity.tabs = ViewFinder.findViewAsType(view, R.id.tabs, StringDecoder.decode(""), TabLayout.class);
            // The pager field is filled from the view with id vp, so the field name and the id
            // differ and renaming either one means checking the other.
            mainActivity.viewPager = ViewFinder.findViewAsType(view, R.id.vp, StringDecoder.decode(""), ViewPager.class);
    }

    /**
     * Empty, so after unbinding the activity's fields keep the view references set in the
     * constructor.
     */
    @Override
    public void unbind() {
    }
}
