/*
 * Sets RulerActivity's rulerView field from the source view when constructed, looking it up by
 * resource id and the RulerView class; unbind does nothing.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galravan.tools.widget.RulerView;

public class RulerActivity_ViewBinding implements Unbinder {
	@UiThread
	public RulerActivity_ViewBinding(RulerActivity target, View source) {
		target.rulerView = binding.ViewFinder.find(source, 2131231341, StringDecoder.decode(""), RulerView.class);
	}
	
	@Override
	public void unbind() {
	}
}
