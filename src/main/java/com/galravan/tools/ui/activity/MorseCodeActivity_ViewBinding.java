/*
 * Fills the bound fields of a MorseCodeActivity with views found by id in the given view, each
 * checked and cast to the field's type, and throws if any is missing. It uses the same ids, field
 * names and types as the MiniEnglishActivity binding, so each activity's layout must provide every
 * one of these views. unbind is empty.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class MorseCodeActivity_ViewBinding implements Unbinder {
    @UiThread
    public MorseCodeActivity_ViewBinding(MorseCodeActivity morseCodeActivity, View view) {
        // The description strings appear only in the exception message when a lookup fails.
        morseCodeActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        morseCodeActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        morseCodeActivity.textInputLayout = Utils.findRequiredViewAsType(view, R.id.textinputlayout, "field 'textInputLayout'", TextInputLayout.class);
        morseCodeActivity.textInputEditText = Utils.findRequiredViewAsType(view, R.id.textinputedittext, "field 'textInputEditText'", TextInputEditText.class);
        morseCodeActivity.button1 = Utils.findRequiredViewAsType(view, R.id.button1, "field 'button1'", MaterialButton.class);
        morseCodeActivity.button2 = Utils.findRequiredViewAsType(view, R.id.button2, "field 'button2'", MaterialButton.class);
        // textView is read from the autocompletetextview id, so a layout that renames that view
        // makes this constructor throw.
        morseCodeActivity.textView = Utils.findRequiredViewAsType(view, R.id.autocompletetextview, "field 'textView'", AutoCompleteTextView.class);
        morseCodeActivity.card = Utils.findRequiredViewAsType(view, R.id.card, "field 'card'", MaterialCardView.class);
        morseCodeActivity.copy = Utils.findRequiredViewAsType(view, R.id.copy, "field 'copy'", MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
