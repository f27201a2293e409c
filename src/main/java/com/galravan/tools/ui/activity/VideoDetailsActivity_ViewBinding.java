package com.galravan.tools.ui.activity;

import helper.StringDecoder;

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
    
    target.root = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
    target.imageView = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231069, StringDecoder.decode(""), ImageView.class);
    target.rv = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231342, StringDecoder.decode(""), RecyclerView.class);
    target.collapsingToolbarLayout = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231525, StringDecoder.decode(""), CollapsingToolbarLayout.class);
    target.tabs = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231450, StringDecoder.decode(""), TabLayout.class);
  }
}
