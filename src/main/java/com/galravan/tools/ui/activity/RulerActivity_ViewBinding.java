/*
 * Binds RulerActivity's single RulerView field from the layout and clears it in unbind, which
 * throws IllegalStateException if the binding was already cleared.
 */
package com.galravan.tools.ui.activity;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.RulerView;

public class RulerActivity_ViewBinding implements Unbinder {
    public RulerActivity activity;

    @UiThread
    public RulerActivity_ViewBinding(RulerActivity activity, View view) {
        this.activity = activity;

        // Throws if the layout has no rulerView id or the view found there is not a RulerView.
        activity.rulerView = Utils.castView(Utils.findRequiredView(view, R.id.rulerView, "field 'rulerView'"), R.id.rulerView, "field 'rulerView'", RulerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RulerActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rulerView = null;
    }
}
