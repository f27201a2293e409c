/*
 * Assigns every view field of a Base64Activity from the given source view in its constructor,
 * which ButterKnife.bind invokes during onCreate.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class Base64Activity_ViewBinding implements Unbinder {
    @UiThread
    public Base64Activity_ViewBinding(Base64Activity target, View source) {
        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view has another type. The string argument only names the field in that message.
        // A layout that does not match therefore fails here, at bind time, rather than later with
        // a NullPointerException.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
        target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, StringDecoder.decode(""), AutoCompleteTextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    }

    /**
     * Does nothing, so the fields stay assigned after unbind, and the views are held as long as
     * the activity is.
     */
    @Override
    public void unbind() {
    }
}
