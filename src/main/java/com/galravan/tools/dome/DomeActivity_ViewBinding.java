/*
 * Binds the three views a DomeActivity uses into its fields and clears them again. The constructor
 * looks each id up under the given root view and casts it to the field's type. unbind then runs
 * once, on teardown.
 */
package com.galravan.tools.dome;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;

public class DomeActivity_ViewBinding implements Unbinder {
    public DomeActivity activity;

    @UiThread
    public DomeActivity_ViewBinding(DomeActivity activity, View view) {
        this.activity = activity;

        // Butter Knife's Utils throws IllegalStateException naming the field if the id is absent
        // or the view found there has another type.
        activity.root = Utils.castView(Utils.findRequiredView(view, R.id.root, "field 'root'"), R.id.root, "field 'root'", ViewGroup.class);
        activity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.test = Utils.castView(Utils.findRequiredView(view, R.id.test, "field 'test'"), R.id.test, "field 'test'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DomeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.root = null;
        activity.toolbar = null;
        activity.test = null;
    }
}
