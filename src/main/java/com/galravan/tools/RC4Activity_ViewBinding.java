/*
 * Binds the RC4 screen's views for RC4Activity. The constructor finds each view in the given root
 * by its id and assigns it, typed as the field expects, into the matching public field of the
 * activity. The ids et1, et2 and tv fill textInputEditText, textInputEditText1 and textView, so
 * the id names and field names do not line up one to one. unbind does nothing, so the activity
 * keeps every reference after unbinding.
 */
package com.galravan.tools;

import common.StringDecoder;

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

import binding.ViewFinder;

public class RC4Activity_ViewBinding implements Unbinder {
    /**
     * Annotated to run on the UI thread. Each lookup passes the id, a string from StringDecoder
     * and the class that the target field is declared with.
     */
    @UiThread
    public RC4Activity_ViewBinding(RC4Activity target, View source) {
        target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);

        target.textInputLayout = ViewFinder.findViewAsType(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.findViewAsType(source, R.id.et1, StringDecoder.decode(""), TextInputEditText.class);

        target.textInputLayout1 = ViewFinder.findViewAsType(source, R.id.textInputLayout1, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText1 = ViewFinder.findViewAsType(source, R.id.et2, StringDecoder.decode(""), TextInputEditText.class);

        target.button1 = ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);

        target.textView = ViewFinder.findViewAsType(source, R.id.tv, StringDecoder.decode(""), AutoCompleteTextView.class);
        target.card = ViewFinder.findViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
        target.copy = ViewFinder.findViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    }

    /**
     * Left empty: fields are not reset to null here.
     */
    @Override
    public void unbind() {
    }
}
