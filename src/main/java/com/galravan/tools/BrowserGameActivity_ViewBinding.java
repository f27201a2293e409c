/*
 * Assigns the WebView with id root from the given view to BrowserGameActivity.root through
 * ViewFinder.findRequiredViewAsType; unbind is empty, so the field stays set.
 */
package com.galravan.tools;

import util.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class BrowserGameActivity_ViewBinding implements Unbinder {
    @UiThread
    public BrowserGameActivity_ViewBinding(BrowserGameActivity target, View source) {
        target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), WebView.class);
    }

    @Override
    public void unbind() {

    }
}
