/*
 * Fills all eight view fields of a YsjxActivity from the given root view, each looked up by id and
 * cast to its declared widget type. ButterKnife.bind in YsjxActivity.onCreate reaches this class,
 * so every field is set once that call returns.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class YsjxActivity_ViewBinding implements Unbinder {
    @UiThread
    public YsjxActivity_ViewBinding(YsjxActivity ysjxActivity, View view) {
        // findRequiredViewAsType throws if an id is absent from the layout or its view has another
        // type; the quoted field name goes into that error message.
        ysjxActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        ysjxActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        ysjxActivity.textInputLayout = Utils.findRequiredViewAsType(view, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
        ysjxActivity.textInputEditText = Utils.findRequiredViewAsType(view, R.id.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
        ysjxActivity.fab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
        ysjxActivity.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", AutoCompleteTextView.class);
        ysjxActivity.card = Utils.findRequiredViewAsType(view, R.id.card, "field 'card'", MaterialCardView.class);
        ysjxActivity.copy = Utils.findRequiredViewAsType(view, R.id.copy, "field 'copy'", MaterialCardView.class);
    }

    /**
     * Does nothing, so the activity's fields keep referring to their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
