/*
 * Looks up the root view group and toolbar by id inside the given view and stores them in the
 * activity's fields; a lookup throws if either view is absent or has another type.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;

import butterknife.internal.Utils;

public class MetalDetectionActivity_ViewBinding implements Unbinder {
    @UiThread
    public MetalDetectionActivity_ViewBinding(MetalDetectionActivity metalDetectionActivity, View view) {
        metalDetectionActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        metalDetectionActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
