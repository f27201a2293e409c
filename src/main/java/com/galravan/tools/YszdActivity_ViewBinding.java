/*
 * Looks up, by resource id inside the given root view, the three views that YszdActivity uses and
 * assigns them to its public fields, asking ViewFinder for each one as a required view of the
 * stated class. unbind leaves the fields as they are.
 */
package com.galravan.tools;

import binding.ViewFinder;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class YszdActivity_ViewBinding implements Unbinder {
	@UiThread
	public YszdActivity_ViewBinding(YszdActivity target, View view) {
		target.root = ViewFinder.findRequiredViewAsType(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findRequiredViewAsType(view, 2131231524, StringDecoder.decode(""), Toolbar.class);
		target.rv = ViewFinder.findRequiredViewAsType(view, 2131231342, StringDecoder.decode(""), RecyclerView.class);
	}

	@Override
	public void unbind() {
	}
}
