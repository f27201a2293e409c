/*
 * Looks up the root container, the toolbar and the list in a source view by resource id. It casts
 * each one to its type and assigns it to the matching public field of a LiveChinaActivity. Because
 * unbind is empty, the fields keep their views.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class LiveChinaActivity_ViewBinding implements Unbinder {
	@UiThread
	public LiveChinaActivity_ViewBinding(LiveChinaActivity target, View source) {
		target.root = (ViewGroup) viewbinding.ViewFinder.findViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = (Toolbar) viewbinding.ViewFinder.findViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
		target.rv = (RecyclerView) viewbinding.ViewFinder.findViewAsType(source, 2131231342, StringDecoder.decode(""), RecyclerView.class);
	}
	
	@Override
	public void unbind() {
	}
}
