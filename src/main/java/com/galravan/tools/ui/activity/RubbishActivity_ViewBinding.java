/*
 * Assigns eight view fields of the rubbish screen from ids under the passed view: a Material text
 * input and its edit text, an extended floating action button, two text views and a card. Each
 * lookup is required, so a layout lacking any of these ids makes construction fail before the
 * activity can use the fields.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class RubbishActivity_ViewBinding implements Unbinder {
    @UiThread
    public RubbishActivity_ViewBinding(RubbishActivity activity, View view) {
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        // The input layout and its inner edit text are bound separately, so the activity holds
        // both the wrapper and the field that carries the typed text.
        activity.textInputLayout = Utils.findRequiredViewAsType(view, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
        activity.textInputEditText = Utils.findRequiredViewAsType(view, R.id.text_input_edittext, "field 'textInputEditText'", TextInputEditText.class);
        activity.fab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
        activity.textview1 = Utils.findRequiredViewAsType(view, R.id.textview_1, "field 'textview1'", TextView.class);
        activity.textview2 = Utils.findRequiredViewAsType(view, R.id.textview_2, "field 'textview2'", TextView.class);
        activity.cardview1 = Utils.findRequiredViewAsType(view, R.id.cardview_1, "field 'cardview1'", MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
