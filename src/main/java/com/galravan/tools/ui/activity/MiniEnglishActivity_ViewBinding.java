/*
 * Fills each bound field of a MiniEnglishActivity by finding the view with the matching id inside
 * the given view and casting it to the field's type, matching the activity's @BindView
 * annotations. A lookup throws when the view is missing or has another type, and names the field
 * through its description string. unbind does nothing, so the fields keep their views.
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

public class MiniEnglishActivity_ViewBinding implements Unbinder {
    @UiThread
    public MiniEnglishActivity_ViewBinding(MiniEnglishActivity miniEnglishActivity, View view) {
        miniEnglishActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        miniEnglishActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        miniEnglishActivity.textInputLayout = Utils.findRequiredViewAsType(view, R.id.textinputlayout, "field 'textInputLayout'", TextInputLayout.class);
        miniEnglishActivity.textInputEditText = Utils.findRequiredViewAsType(view, R.id.textinputedittext, "field 'textInputEditText'", TextInputEditText.class);
        miniEnglishActivity.button1 = Utils.findRequiredViewAsType(view, R.id.button1, "field 'button1'", MaterialButton.class);
        miniEnglishActivity.button2 = Utils.findRequiredViewAsType(view, R.id.button2, "field 'button2'", MaterialButton.class);
        // textView is the one field whose id, autocompletetextview, does not match its name.
        miniEnglishActivity.textView = Utils.findRequiredViewAsType(view, R.id.autocompletetextview, "field 'textView'", AutoCompleteTextView.class);
        miniEnglishActivity.card = Utils.findRequiredViewAsType(view, R.id.card, "field 'card'", MaterialCardView.class);
        miniEnglishActivity.copy = Utils.findRequiredViewAsType(view, R.id.copy, "field 'copy'", MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
