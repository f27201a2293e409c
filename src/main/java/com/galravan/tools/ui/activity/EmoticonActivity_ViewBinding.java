/*
 * Finds six required child views in a view tree and stores each one, cast to its widget type, in a
 * field of the target activity, so the activity can use them once this constructor returns.
 */
package com.galravan.tools.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class EmoticonActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an exception naming the field if the view is missing or is of another
     * type. Binding then stops at that field, and the fields after it stay unset.
     */
    @UiThread
    public EmoticonActivity_ViewBinding(EmoticonActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
        target.fab = Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
        target.rv = Utils.findRequiredViewAsType(source, 2131296920, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, 2131296997, "field 'srl'", SmartRefreshLayout.class);
    }

    /**
     * Clears nothing, so the target's view fields keep their references after this call.
     */
    @Override
    public void unbind() {
    }
}
