/*
 * Looks up four views under the source view by numeric id and assigns them to the target's public
 * fields: the root group, the toolbar and the two recycler lists. unbind() is empty, so the fields
 * keep their views afterwards.
 */
package com.galravan.tools;

import support.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import views.ViewFinder;

public class SgameActivity_ViewBinding implements Unbinder {
	@UiThread
	public SgameActivity_ViewBinding(SgameActivity target, View source) {
		target.root = ViewFinder.findView(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findView(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
		target.rv = ViewFinder.findView(source, 2131231342, StringDecoder.decode(""), RecyclerView.class);
		target.rv1 = ViewFinder.findView(source, 2131231343, StringDecoder.decode(""), RecyclerView.class);
	}
	
	@Override
	public void unbind() {
	}
}
