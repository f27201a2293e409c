/*
 * Assigns HistoryActivity's root, toolbar and rv fields from a source view, with each lookup
 * demanding the view exist with the expected type.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galravan.tools.R;

import butterknife.Unbinder;

public class HistoryActivity_ViewBinding implements Unbinder {
	@UiThread
	public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
		// findRequiredViewAsType throws if the id is missing or the view has another type, so
		// binding fails at startup rather than later.
		target.root = Utils.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(
				""), Toolbar.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}
	
	@Override
	public void unbind() {
	}
}
