/*
 * Fills the root, toolbar and rv fields of IptvActivity by looking each view up in src by id
 * through ViewFinder and casting it to the requested type; unbind releases nothing.
 */
package com.galravan.tools;

import binding.ViewFinder;

import util.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class IptvActivity_ViewBinding implements Unbinder {

	@UiThread
	public IptvActivity_ViewBinding(IptvActivity target, View src) {
		target.root = ViewFinder.findViewAsType(src, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findViewAsType(src, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.rv = ViewFinder.findViewAsType(src, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}

	@Override
	public void unbind() {
	}
}
