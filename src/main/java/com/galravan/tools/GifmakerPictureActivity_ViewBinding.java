/*
 * Fills the six view fields of a GifmakerPictureActivity from the given root view by looking up
 * each resource ID with its expected class through ViewFinder.findRequiredViewAsType. Each class
 * argument fixes the type assigned, so it must match the field it fills.
 */
package com.galravan.tools;

import helpers.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class GifmakerPictureActivity_ViewBinding implements Unbinder {

	@UiThread
	public GifmakerPictureActivity_ViewBinding(GifmakerPictureActivity target, View view) {
		target.root = ViewFinder.findRequiredViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout = ViewFinder.findRequiredViewAsType(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = ViewFinder.findRequiredViewAsType(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
		// onCreate attaches the search handler to fab, so the layout must contain this ID for
		// searching to work.
		target.fab = ViewFinder.findRequiredViewAsType(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.rv = ViewFinder.findRequiredViewAsType(view, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}

	/**
	 * Nothing is reset here; fields keep their views after unbind().
	 */
	@Override
	@CallSuper
	public void unbind() {
	}
}
