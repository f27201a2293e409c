package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

public class HistoryActivity_ViewBinding implements Unbinder {
	@UiThread
	public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
		target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(
				""), Toolbar.class);
		target.rv = ViewFinder.findViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}
	
}
