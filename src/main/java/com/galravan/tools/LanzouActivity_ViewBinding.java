/*
 * Populates the eight view fields of a LanzouActivity from a source view, one
 * ViewFinder.findViewAsType call per field, passing the view id, a decoded string and the class
 * the field expects. Everything is set in the constructor; unbind has no body, so the activity
 * keeps its view references after unbinding.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

public class LanzouActivity_ViewBinding implements Unbinder {

    /**
     * Called on the UI thread once source contains the inflated layout; the class passed in each
     * call mirrors the field's declared type, so the two must be kept in step when a field type
     * changes.
     */
    @UiThread
    public LanzouActivity_ViewBinding(LanzouActivity target, View source) {
        target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = ViewFinder.findViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.findViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
        target.fab = ViewFinder.findViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        target.textView = ViewFinder.findViewAsType(source, R.id.text_view, StringDecoder.decode(""), AutoCompleteTextView.class);
        target.card = ViewFinder.findViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        target.copy = ViewFinder.findViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    }

    @Override
    @UiThread
    public void unbind(){

    }
}
