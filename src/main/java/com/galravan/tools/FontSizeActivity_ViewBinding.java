/*
 * Assigns the views of an inflated layout to a FontSizeActivity's public fields. It looks each one
 * up under source by id through ViewFinder.findView, typed to the field's class.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

public class FontSizeActivity_ViewBinding implements Unbinder {

	/**
	 * Runs on the UI thread. It fills root, toolbar, toggle, qx_card, qx, button1 and button2 in
	 * one pass, so all seven fields are set once it returns.
	 */
	@UiThread
	public FontSizeActivity_ViewBinding(FontSizeActivity target, View source) {
		target.root = ViewFinder.findView(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);	
		target.toolbar = ViewFinder.findView(source, 2131231524, StringDecoder.decode(""), Toolbar.class);	
		target.toggle = ViewFinder.findView(source, 2131231523, StringDecoder.decode(""), MaterialButtonToggleGroup.class);
		target.qx_card = ViewFinder.findView(source, 2131231316, StringDecoder.decode(""), MaterialCardView.class);
		target.qx = ViewFinder.findView(source, 2131231313, StringDecoder.decode(""), MaterialButton.class);
		target.button1 = ViewFinder.findView(source, 2131230862, StringDecoder.decode(""), MaterialButton.class);
		target.button2 = ViewFinder.findView(source, 2131230863, StringDecoder.decode(""), MaterialButton.class);		
	}

	/**
	 * Does nothing, so the fields set in the constructor keep their views after unbinding.
	 */
	@Override
	@CallSuper
	public void unbind() {}
}
