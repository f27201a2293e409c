/*
 * Binds the toolbar from a given root view to LevelActivity's field. Binding fails if that view is
 * missing or is not a Toolbar.
 */
package com.galravan.tools.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galravan.tools.R;

public class LevelActivity_ViewBinding implements Unbinder {

    @UiThread
    public LevelActivity_ViewBinding(LevelActivity activity, View view) {
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
    }

    /**
     * Does nothing, so the toolbar reference stays set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
