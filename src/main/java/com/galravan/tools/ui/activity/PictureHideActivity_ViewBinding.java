/*
 * Fills seven view fields of a PictureHideActivity from an inflated view tree, in one constructor
 * call on the UI thread. Every field is required, so the layout must contain each id with a
 * matching view type.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import butterknife.internal.Utils;

public class PictureHideActivity_ViewBinding implements Unbinder {
    @UiThread
    public PictureHideActivity_ViewBinding(PictureHideActivity target, View source) {
        // Lookups run in field order. The first missing or mistyped view throws, leaving the later
        // fields unassigned.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
        // The cast target is ExtendedFloatingActionButton, so a plain floating action button under
        // this id fails the type check.
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
        target.tp1 = Utils.findRequiredViewAsType(source, R.id.tp1, "field 'tp1'", ImageView.class);
        target.tp2 = Utils.findRequiredViewAsType(source, R.id.tp2, "field 'tp2'", ImageView.class);
    }

    /**
     * Empty body, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
