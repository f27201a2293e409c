/*
 * Fills LanzouActivity's @BindView fields from an inflated view tree by looking up each view id
 * and checking its type. ButterKnife.bind in LanzouActivity.onCreate relies on this class, and the
 * fields it sets are then partly overwritten there by findViewById calls.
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

public class LanzouActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup fails if the id is missing from source or the view has another type. The quoted
     * field name identifies the field in that error message.
     */
    @UiThread
    public LanzouActivity_ViewBinding(LanzouActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", AutoCompleteTextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
        // The copy control is bound as a MaterialCardView, so the layout must declare that view
        // type under this id.
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", MaterialCardView.class);
    }

    /**
     * Nothing is released, so the activity's fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
        // 不做任何处理
    }
}
