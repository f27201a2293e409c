/*
 * Assigns the six view fields of VideoDetailsActivity by looking up each R.id inside source with
 * ButterKnife's findRequiredViewAsType. That call fails when a view is missing and casts the found
 * view to the given class, so a layout without one of these ids fails at bind time rather than
 * later. The third argument is a decoded string passed with each lookup, and ButterKnife.bind in
 * the activity's onCreate is what constructs this class.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
    
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.imageView, StringDecoder.decode(""), ImageView.class);
    target.rv = butterknife.internal.Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.rv, StringDecoder.decode(""), RecyclerView.class);
    target.collapsingToolbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.collapsingToolbarLayout, StringDecoder.decode(""), CollapsingToolbarLayout.class);
    target.tabs = butterknife.internal.Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.tabs, StringDecoder.decode(""), TabLayout.class);
  }

  /**
   * Empty, so the activity's view fields keep their references after unbinding.
   */
  @Override
  public void unbind() { }
}
