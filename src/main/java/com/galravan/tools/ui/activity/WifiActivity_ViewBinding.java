/*
 * Fills three view fields of a WifiActivity from its inflated layout, looking each up by id and
 * checking its widget type, so ButterKnife binding sets them directly.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galravan.tools.R;

import butterknife.internal.Utils;

public class WifiActivity_ViewBinding implements Unbinder {
    @UiThread
    public WifiActivity_ViewBinding(WifiActivity wifiActivity, View view) {
        wifiActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        wifiActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        wifiActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Clears nothing, so the bound fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
