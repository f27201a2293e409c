/*
 * Sets MetalDetectionActivity's root container and toolbar from the supplied view tree when the
 * binding is constructed, matching each lookup to an id and an expected class.
 */
package com.galravan.tools;

import support.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

public class MetalDetectionActivity_ViewBinding implements Unbinder {
    @UiThread
    public MetalDetectionActivity_ViewBinding(MetalDetectionActivity metalDetectionActivity, View view) {
            // Root is typed only as ViewGroup, so any container layout with this id satisfies the
            // lookup.
            metalDetectionActivity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
            metalDetectionActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    }

    /**
     * Does nothing, so both fields stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
