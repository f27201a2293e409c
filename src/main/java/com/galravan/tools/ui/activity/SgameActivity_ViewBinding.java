/*
 * Attaches four views from an inflated layout to SgameActivity's fields, finding each by resource
 * id within source and casting it to the declared type.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SgameActivity_ViewBinding implements Unbinder {
    @UiThread
    public SgameActivity_ViewBinding(SgameActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
        // Both lists are required: if either id is absent, construction throws at that line and
        // any later field stays unset.
        target.rv = Utils.findRequiredViewAsType(source, 2131296920, "field 'rv'", RecyclerView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, 2131296921, "field 'rv1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
