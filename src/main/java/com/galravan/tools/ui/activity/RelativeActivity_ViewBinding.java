/*
 * Fills the relative screen's root layout and toolbar fields from the inflated view hierarchy,
 * failing through ButterKnife if either id is missing; unbind is empty, so the fields stay set
 * after unbinding.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;

import butterknife.internal.Utils;

public class RelativeActivity_ViewBinding implements Unbinder {
    @UiThread
    public RelativeActivity_ViewBinding(RelativeActivity activity, View view) {
        activity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
