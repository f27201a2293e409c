/*
 * Fills the six public view fields of `AbbreviatedActivity` by looking up each id in the given
 * source view and returning it as the field's type. The constructor must run after the activity's
 * content view exists, or the lookups find nothing. `unbind` is empty, so the fields keep their
 * views after unbinding.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

public class AbbreviatedActivity_ViewBinding implements Unbinder {
	
	@UiThread
	public AbbreviatedActivity_ViewBinding(AbbreviatedActivity target, View source) {
		target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout = ViewFinder.findViewAsType(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = ViewFinder.findViewAsType(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
		target.fab = ViewFinder.findViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.rv = ViewFinder.findViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}
	
	@Override
	public void unbind() {
		
	}
}
