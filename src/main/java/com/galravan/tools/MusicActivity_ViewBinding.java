/*
 * Fills MusicActivity's six view fields from a root view. Each view is found by its resource id
 * and cast to its widget type through ButterKnife's Utils.findRequiredViewAsType, which throws if
 * the view is absent or of another type, so a layout mismatch fails when binding rather than at
 * first use. unbind has an empty body, so the fields keep their views afterwards.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MusicActivity_ViewBinding implements Unbinder {
	
	/**
	 * Must run on the main thread, since it reads the view hierarchy.
	 */
	@UiThread
	public MusicActivity_ViewBinding(MusicActivity activity, View view) {
		activity.root = Utils.findRequiredViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		activity.textInputLayout = Utils.findRequiredViewAsType(view, R.id.textinputlayout, StringDecoder.decode(""), TextInputLayout.class);
		activity.textInputEditText = Utils.findRequiredViewAsType(view, R.id.textinputedittext, StringDecoder.decode(""), TextInputEditText.class);
		activity.fab = Utils.findRequiredViewAsType(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}
	
	@Override
	public void unbind() {
	}
}
