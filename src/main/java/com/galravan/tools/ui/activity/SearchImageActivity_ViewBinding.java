/*
 * Finds the root view group, the toolbar and the extended floating action button by resource id
 * inside the given view and stores them in the matching fields of a SearchImageActivity. Each
 * lookup throws if that view is absent or of another type. unbind() does nothing, so the fields
 * keep their references.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import butterknife.internal.Utils;

public class SearchImageActivity_ViewBinding implements Unbinder {
    @UiThread
    public SearchImageActivity_ViewBinding(SearchImageActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
        target.fab = Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
