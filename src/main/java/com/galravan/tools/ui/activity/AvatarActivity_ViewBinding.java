/*
 * Assigns AvatarActivity's root, toolbar, tabs and viewPager fields by finding each required view
 * by ID under source and checking that it has the field's type. Utils.findRequiredViewAsType
 * throws when a view is missing or has another type. unbind() clears nothing, so the activity
 * keeps its view references.
 */
package com.galravan.tools.ui.activity;

import com.galravan.tools.R;

import common.StringDecoder;

import butterknife.internal.Utils;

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
      target.root = Utils.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
      target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, StringDecoder.decode(""), TabLayout.class);
      // The pager is assigned here, during ButterKnife.bind, before onCreate gives it an adapter.
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, StringDecoder.decode(""), ViewPager2.class);
   }

   @Override
   public void unbind() {
   }
}
