/*
 * Assigns BrowserActivity's root and toolbar from the given view by id through
 * ViewFinder.findRequiredViewAsType, passing a decoded string and the expected class; unbind
 * clears nothing, so both fields keep their views.
 */
package com.galravan.tools;

import util.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class BrowserActivity_ViewBinding implements Unbinder {
    @UiThread
    public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
        target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), LinearLayout.class);
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    }

    @Override
    public void unbind() {

    }
}
