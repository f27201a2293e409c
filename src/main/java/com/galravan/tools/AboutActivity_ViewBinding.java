/*
 * Fills `root` and `toolbar` of `AboutActivity` from the given source view by id and type.
 * `unbind` does nothing, so those references remain.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.ViewFinder;

public class AboutActivity_ViewBinding implements Unbinder {
	
	@UiThread
	public AboutActivity_ViewBinding(AboutActivity target, View source) {
		target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
	}
	
	@Override
	public void unbind() {
		
	}
}
