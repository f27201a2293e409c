/*
 * Fills YszdActivity's three @BindView fields from the given root view.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, and the quoted
 * field name is used in that error message.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class YszdActivity_ViewBinding implements Unbinder {

	@UiThread
	public YszdActivity_ViewBinding(YszdActivity activity, View view) {
		activity.root = Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
		activity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
		activity.rv = Utils.findRequiredViewAsType(view, 2131296920, "field 'rv'", RecyclerView.class);
	}

	@Override
	public void unbind() {
	}
}
