/*
 * Looks up the six views a DictionaryActivity needs under its root view and stores them in the
 * activity's fields, then nulls them all in unbind. Binding and clearing are paired: unbind may
 * run once per binding, and a second call throws because the held activity reference is already
 * gone.
 */
package com.galravan.tools.ui.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DictionaryActivity_ViewBinding implements Unbinder {
    public DictionaryActivity activity;

    @UiThread
    public DictionaryActivity_ViewBinding(DictionaryActivity activity, View view) {
        this.activity = activity;

        // Each lookup fails fast with IllegalStateException naming the field if the layout lacks
        // the id or holds an incompatible view type, so a mismatched layout shows up at bind time.
        activity.root = Utils.castView(Utils.findRequiredView(view, R.id.root, "field 'root'"), R.id.root, "field 'root'", ViewGroup.class);
        activity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.textInputLayout = Utils.castView(Utils.findRequiredView(view, R.id.textInputLayout, "field 'textInputLayout'"), R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
        activity.textInputEditText = Utils.castView(Utils.findRequiredView(view, R.id.textInputEditText, "field 'textInputEditText'"), R.id.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
        activity.fab = Utils.castView(Utils.findRequiredView(view, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
        activity.rv = Utils.castView(Utils.findRequiredView(view, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DictionaryActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first marks the binding as used up, which is what makes a repeat
        // call hit the check above.
        this.activity = null;

        activity.root = null;
        activity.toolbar = null;
        activity.textInputLayout = null;
        activity.textInputEditText = null;
        activity.fab = null;
        activity.rv = null;
    }
}
