/*
 * Binds the root, toolbar, image and two buttons of an activity's layout into its fields. Each
 * view is found by id inside source and cast to its declared type.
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

import butterknife.internal.Utils;

public class PictureSketchActivity_ViewBinding implements Unbinder {
    @UiThread
    public PictureSketchActivity_ViewBinding(PictureSketchActivity target, View source) {
        // Every lookup here is required, so a missing id or a view of the wrong type throws and
        // names the field it was meant for.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.button1 = Utils.findRequiredViewAsType(source, R.id.button_1, "field 'button1'", MaterialButton.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.button_2, "field 'button2'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
