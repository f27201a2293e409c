package com.galravan.tools;

import support.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class AvatarActivity_ViewBinding implements Unbinder {
   @UiThread
   public AvatarActivity_ViewBinding(AvatarActivity target, View source) {
      target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
      target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
      target.tabs = ViewFinder.findRequiredViewAsType(source, R.id.tabs, StringDecoder.decode(""), TabLayout.class);
      target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, StringDecoder.decode(""), ViewPager2.class);
   }
}
