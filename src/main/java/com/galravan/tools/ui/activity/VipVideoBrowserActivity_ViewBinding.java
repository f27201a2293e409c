/*
 * Binds the root and toolbar of VipVideoBrowserActivity by id in the same way, with the root
 * required to be a LinearLayout rather than any ViewGroup.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class VipVideoBrowserActivity_ViewBinding implements Unbinder {
	@UiThread
	public VipVideoBrowserActivity_ViewBinding(VipVideoBrowserActivity activity, View view) {
		activity.root = Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", LinearLayout.class);
		activity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
	}

	/**
	 * Unbinding leaves both fields assigned.
	 */
	@Override
	public void unbind() {
	}
}
