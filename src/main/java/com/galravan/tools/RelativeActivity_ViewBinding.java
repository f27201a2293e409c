/*
 * Binds the root container and toolbar of a RelativeActivity by looking each view up in source by
 * resource id and expected class.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class RelativeActivity_ViewBinding implements Unbinder {
	@UiThread
	public RelativeActivity_ViewBinding(RelativeActivity target, View source) {
		target.root = binding.ViewFinder.find(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = binding.ViewFinder.find(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
	}
	
	/**
	 * Empty, so unbinding leaves both fields set.
	 */
	@Override
	public void unbind() {
	}
}
