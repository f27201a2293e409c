/*
 * Wires the views of an inflated layout into an ExtractAudioActivity's public fields. The
 * constructor looks up each view under source by its id through ViewFinder.findView, typed to the
 * field's class, and assigns it to target.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

public class ExtractAudioActivity_ViewBinding implements Unbinder {

	/**
	 * Must run on the UI thread. Once it returns, target's root, toolbar, button1, button2, card
	 * and lj hold the found views.
	 */
	@UiThread
	public ExtractAudioActivity_ViewBinding(ExtractAudioActivity target, View source) {
		target.root = ViewFinder.findView(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);	
		target.toolbar = ViewFinder.findView(source, 2131231524, StringDecoder.decode(""), Toolbar.class);	
		target.button1 = ViewFinder.findView(source, 2131230862, StringDecoder.decode(""), MaterialButton.class);
		target.button2 = ViewFinder.findView(source, 2131230863, StringDecoder.decode(""), MaterialButton.class);
		target.card = ViewFinder.findView(source, 2131230872, StringDecoder.decode(""), MaterialCardView.class);
		target.lj = ViewFinder.findView(source, 2131231159, StringDecoder.decode(""), TextView.class);						
	}

	/**
	 * Empty, so unbinding leaves every field set in the constructor in place.
	 */
	@Override
	@CallSuper
	public void unbind() {}
}
