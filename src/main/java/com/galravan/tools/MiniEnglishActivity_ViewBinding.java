/*
 * Assigns all nine public view fields of MiniEnglishActivity from the supplied view tree in the
 * constructor. Each lookup pairs an id with the widget class the field expects. The ids match the
 * @BindView ids on the fields one to one, so a change to a field's id or type has to be made in
 * both places. After construction every bound field refers to a view found in the tree.
 */
package com.galravan.tools;

import support.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MiniEnglishActivity_ViewBinding implements Unbinder {
    @UiThread
    public MiniEnglishActivity_ViewBinding(MiniEnglishActivity miniEnglishActivity, View view) {
            miniEnglishActivity.root = ViewFinder.findViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
            miniEnglishActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
            miniEnglishActivity.textInputLayout = ViewFinder.findViewAsType(view, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
            miniEnglishActivity.textInputEditText = ViewFinder.findViewAsType(view, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
            miniEnglishActivity.button1 = ViewFinder.findViewAsType(view, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
            miniEnglishActivity.button2 = ViewFinder.findViewAsType(view, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
            // textView is an AutoCompleteTextView; translate writes its result there and copyText
            // reads it back.
            miniEnglishActivity.textView = ViewFinder.findViewAsType(view, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
            miniEnglishActivity.card = ViewFinder.findViewAsType(view, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
            miniEnglishActivity.copy = ViewFinder.findViewAsType(view, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    }

    /**
     * Empty, so the activity's fields keep their references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
