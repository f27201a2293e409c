/*
 * Assigns every @BindView field of a GifActivity from the given root view by looking up each
 * resource ID with its expected class through ViewFinder.findRequiredViewAsType. The class
 * argument fixes the type given to each field, so the IDs and classes here must stay in step with
 * the field declarations in GifActivity.
 */
package com.galravan.tools;

import helpers.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class GifActivity_ViewBinding implements Unbinder {

	@UiThread
	public GifActivity_ViewBinding(GifActivity target, View view) {
		// Each field is looked up on its own from view, so the order of these assignments does not
		// matter.
		target.root = ViewFinder.findRequiredViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.button1 = ViewFinder.findRequiredViewAsType(view, R.id.button, StringDecoder.decode(""), MaterialButton.class);
		target.button2 = ViewFinder.findRequiredViewAsType(view, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
		target.card = ViewFinder.findRequiredViewAsType(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
		target.card1 = ViewFinder.findRequiredViewAsType(view, R.id.card1, StringDecoder.decode(""), MaterialCardView.class);
		target.card3 = ViewFinder.findRequiredViewAsType(view, R.id.card3, StringDecoder.decode(""), MaterialCardView.class);
		target.lj = ViewFinder.findRequiredViewAsType(view, R.id.pathText, StringDecoder.decode(""), TextView.class);
		target.textView = ViewFinder.findRequiredViewAsType(view, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
	}

	/**
	 * The body is empty, so the target keeps its view references after unbind() returns.
	 */
	@Override
	@CallSuper
	public void unbind() {
	}
}
