/*
 * Binds the activity's root field to the WebView with id root inside the given view; unbind
 * releases nothing, so the field stays set.
 */
package com.galravan.tools;

import util.StringDecoder;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class BrowserToolsActivity_ViewBinding implements Unbinder {

	@UiThread
	public BrowserToolsActivity_ViewBinding(BrowserToolsActivity activity, View view) {
		activity.root = binding.ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), WebView.class);
	}

	@Override
	public void unbind() {
		// Nothing is released here
	}
}
