/*
 * Binds eight views of ShortUrlActivity's layout to its fields. Each view is found by resource id
 * under source and cast to its field's class. Any missing or mistyped view makes the constructor
 * throw, naming the field. Root and toolbar reuse the ids of the other bindings shown, so those
 * layouts share these two view ids.
 */
package com.galravan.tools.ui.activity;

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

import butterknife.internal.Utils;

public class ShortUrlActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShortUrlActivity_ViewBinding(ShortUrlActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
        target.fab = Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
        // The view at this id must be an AutoCompleteTextView or a subclass, or the cast check
        // fails.
        target.textView = Utils.findRequiredViewAsType(source, 2131297070, "field 'textView'", AutoCompleteTextView.class);
        // Card and copy are both looked up as MaterialCardView, each under its own id.
        target.card = Utils.findRequiredViewAsType(source, 2131296426, "field 'card'", MaterialCardView.class);
        target.copy = Utils.findRequiredViewAsType(source, 2131296487, "field 'copy'", MaterialCardView.class);
    }

    /**
     * Leaves every bound field set.
     */
    @Override
    public void unbind() {
    }
}
