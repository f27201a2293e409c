/*
 * Fills the four view fields of a CollectActivity from one source view, looking each up by its
 * numeric id and casting it to the field's type. The constructor does all the work, so it must run
 * after the layout holding those ids has been inflated. The quoted field names only appear in the
 * error raised when a required view is absent.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import butterknife.internal.Utils;

public class CollectActivity_ViewBinding implements Unbinder {
    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, 2131296914,
                "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297111,
                "field 'toolbar'", Toolbar.class);
        target.rv = Utils.findRequiredViewAsType(source, 2131296920,
                "field 'rv'", RecyclerView.class);
        target.fab = Utils.findRequiredViewAsType(source, 2131296557,
                "field 'fab'", ExtendedFloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
