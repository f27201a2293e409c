/*
 * Fills five view fields of a PictureGreyActivity from an inflated view tree. The constructor must
 * run on the UI thread after the layout containing these ids exists under source.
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

public class PictureGreyActivity_ViewBinding implements Unbinder {
    @UiThread
    public PictureGreyActivity_ViewBinding(PictureGreyActivity target, View source) {
        // Each lookup finds the id under source and casts the view to the given class. A missing
        // id or a wrong type throws, and the quoted string names the field in that error.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
    }

    /**
     * Does nothing, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
