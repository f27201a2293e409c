/*
 * Fills the view fields of a VideoSearchActivity from an inflated view hierarchy. The constructor
 * looks up each widget by its resource ID through ViewFinder.findViewAsType, which also receives
 * the expected widget class, so each result comes back already typed and is assigned straight into
 * the activity's public field. The decoded string given with each lookup is passed on to
 * ViewFinder unchanged.
 */
package com.galravan.tools;

import common.StringDecoder;

import bindings.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class VideoSearchActivity_ViewBinding implements Unbinder {
	@UiThread
	public VideoSearchActivity_ViewBinding(VideoSearchActivity activity, View view) {
		// Each assignment overwrites whatever the activity field held before, so all six fields
		// refer to widgets of the given view once the constructor returns.
		activity.root = ViewFinder.findViewAsType(view, R.id.root_coordinator_layout,
				StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""),
				Toolbar.class);
		activity.textInputLayout = ViewFinder.findViewAsType(view, R.id.text_input_layout,
				StringDecoder.decode(""), TextInputLayout.class);
		activity.textInputEditText = ViewFinder.findViewAsType(view, R.id.input_edittext,
				StringDecoder.decode(""), TextInputEditText.class);
		activity.fab = ViewFinder.findViewAsType(view, R.id.fab, StringDecoder.decode(""),
				ExtendedFloatingActionButton.class);
		activity.rv = ViewFinder.findViewAsType(view, R.id.rv, StringDecoder.decode(""),
				RecyclerView.class);
	}

	/**
	 * The binding keeps no fields of its own, so there is nothing here to release and the
	 * activity's fields stay assigned.
	 */
	@Override
	public void unbind() {
	}
}
