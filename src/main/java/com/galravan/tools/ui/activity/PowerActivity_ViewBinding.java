/*
 * Binds PowerActivity's root, toolbar and rv fields to views found by id inside the given view;
 * each lookup fails if the view is missing or has the wrong type. unbind is empty, so the fields
 * keep their views.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galravan.tools.R;

public class PowerActivity_ViewBinding implements Unbinder {
    @UiThread
    public PowerActivity_ViewBinding(PowerActivity powerActivity, View view) {
        powerActivity.root = Utils.findRequiredViewAsType(view, R.id.power_activity_root, "field 'root'", ViewGroup.class);
        // The toolbar field is bound to the view with id title.
        powerActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.title, "field 'toolbar'", Toolbar.class);
        powerActivity.rv = Utils.findRequiredViewAsType(view, R.id.power_recyclerview, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
