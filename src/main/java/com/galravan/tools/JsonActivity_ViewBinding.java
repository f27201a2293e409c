/*
 * Fills the eight view fields of JsonActivity by looking each one up in source by its R.id through
 * ViewFinder and casting it to the field's type, passing a decoded string along with each lookup.
 * unbind clears nothing, so the fields keep their views afterwards.
 */
package com.galravan.tools;

import binding.ViewFinder;

import util.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class JsonActivity_ViewBinding implements Unbinder {
    @UiThread
    public JsonActivity_ViewBinding(JsonActivity target, View source) {
        target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = ViewFinder.findViewAsType(source, R.id.text_input_layout_url, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.findViewAsType(source, R.id.text_input_edit_text_url, StringDecoder.decode(""), TextInputEditText.class);
        target.button1 = ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
        // The formatted output goes to the AutoCompleteTextView found under text_view_1, inside
        // the card found under card_layout, which showResult makes visible.
        target.textView = ViewFinder.findViewAsType(source, R.id.text_view_1, StringDecoder.decode(""), AutoCompleteTextView.class);
        target.card = ViewFinder.findViewAsType(source, R.id.card_layout, StringDecoder.decode(""), MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
