/*
 * Fills JsonActivity's @BindView fields from an inflated view tree by looking up each view id and
 * checking its type. ButterKnife.bind in JsonActivity.onCreate relies on this class to populate
 * the fields before any of them is used.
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

public class JsonActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup fails if the id is missing from source or the view has another type. The quoted
     * field name identifies the field in that error message.
     */
    @UiThread
    public JsonActivity_ViewBinding(JsonActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        // The class is written out in full here, and it is the same androidx Toolbar type that is
        // imported.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
        target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", AutoCompleteTextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    }

    /**
     * Nothing is released, so the activity's fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
        // 不做任何处理
    }
}
