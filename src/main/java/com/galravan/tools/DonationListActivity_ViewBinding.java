/*
 * Assigns the root, toolbar and list views of a DonationListActivity by looking up each layout ID
 * in the given view with ViewFinder.find and the expected class; unbind releases nothing, so the
 * fields keep their views.
 */
package com.galravan.tools;

import common.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class DonationListActivity_ViewBinding implements Unbinder {
	
	
	@UiThread
	public DonationListActivity_ViewBinding(DonationListActivity activity, View view) {
		activity.root = ViewFinder.find(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.find(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		activity.rv = ViewFinder.find(view, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}
	
	@Override
	public void unbind() {
	}
}
