/*
 * Binds the wallpaper screen's toolbar, list and refresh layout into the activity's public fields.
 * Each view is looked up as a required view of the given root by resource id and expected class.
 * Unbinding does nothing and leaves the fields set.
 */
package com.galravan.tools;

import helper.StringDecoder;

import binding.ViewFinder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Wallpaper1Activity_ViewBinding implements Unbinder {
	  @UiThread
	  public Wallpaper1Activity_ViewBinding(Wallpaper1Activity target, View source) {
	    target.toolbar = ViewFinder.findRequiredView(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
	    target.rv = ViewFinder.findRequiredView(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	    target.srl = ViewFinder.findRequiredView(source, R.id.srl, StringDecoder.decode(""), SmartRefreshLayout.class);
	  }

	  @Override
	  public void unbind() {
	  }
	}
