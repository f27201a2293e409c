/*
 * Fills the eight view fields of a RubbishActivity from the source view: toolbar, root container,
 * text input and its layout, action button, two text views and a card. Each field is found by
 * resource id and checked against the class it expects. All lookups run once in the constructor,
 * which is marked for the UI thread because it touches views.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RubbishActivity_ViewBinding implements Unbinder {
	@UiThread
	public RubbishActivity_ViewBinding(RubbishActivity target, View source) {
		target.toolbar = binding.ViewFinder.find(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
		target.root = binding.ViewFinder.find(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		target.textInputLayout = binding.ViewFinder.find(source, 2131231476, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = binding.ViewFinder.find(source, 2131231471, StringDecoder.decode(""), TextInputEditText.class);
		target.fab = binding.ViewFinder.find(source, 2131230995, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.textview1 = binding.ViewFinder.find(source, 2131231500, StringDecoder.decode(""), TextView.class);
		target.textview2 = binding.ViewFinder.find(source, 2131231507, StringDecoder.decode(""), TextView.class);
		target.cardview1 = binding.ViewFinder.find(source, 2131230883, StringDecoder.decode(""), MaterialCardView.class);
	}
	
	/**
	 * Unbinding does nothing, so the target's fields are not cleared.
	 */
	@Override
	public void unbind() {
	}
}
