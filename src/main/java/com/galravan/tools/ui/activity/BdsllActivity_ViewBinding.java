/*
 * Assigns every view field of a BdsllActivity from the source view in its constructor, the step
 * ButterKnife.bind runs inside onCreate.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.galravan.tools.R;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BdsllActivity_ViewBinding implements Unbinder {
    @UiThread
    public BdsllActivity_ViewBinding(BdsllActivity target, View source) {
        // Each findRequiredViewAsType throws IllegalStateException when its id is absent or holds
        // a different view type, using the string argument to name the field. A layout without
        // R.id.fab, for example, fails at bind time.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, StringDecoder.decode(""), AutoCompleteTextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    }

    /**
     * Does nothing, so the bound fields are not cleared when unbinding and keep referring to the
     * views.
     */
    @Override
    public void unbind() {
    }
}
