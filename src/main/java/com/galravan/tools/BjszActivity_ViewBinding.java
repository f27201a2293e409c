/*
 * Fills the root and toolbar fields of a BjszActivity by looking up their fixed resource ids in
 * the given view through binding.ViewFinder; unbind has an empty body and releases nothing.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class BjszActivity_ViewBinding implements Unbinder {
    @UiThread
    public BjszActivity_ViewBinding(BjszActivity activity, View view) {
        activity.root = binding.ViewFinder.findRequiredView(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
        activity.toolbar = binding.ViewFinder.findRequiredView(view, 2131231524, StringDecoder.decode(""), Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
