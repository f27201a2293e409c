package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

/**
 * Fills the activity's root, toolbar and rv fields from the given view. onCreate uses toolbar and
 * rv right after binding.
 */
public class YszdActivity_ViewBinding implements Unbinder {

	@UiThread
	public YszdActivity_ViewBinding(YszdActivity activity, View view) {
		activity.root = ViewFinder.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
		activity.toolbar = ViewFinder.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
		activity.rv = ViewFinder.findRequiredViewAsType(view, 2131296920, "field 'rv'", RecyclerView.class);
	}
}
