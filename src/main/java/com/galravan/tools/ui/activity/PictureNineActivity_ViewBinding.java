/*
 * Binds PictureNineActivity's root group and toolbar by looking up their layout ids in the given
 * view and storing the results in the activity's fields, with no listeners or other setup.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;

public class PictureNineActivity_ViewBinding implements Unbinder {
    @UiThread
    public PictureNineActivity_ViewBinding(PictureNineActivity pictureNineActivity, View view) {
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field name goes into that error.
        pictureNineActivity.root = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        pictureNineActivity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
