/*
 * Looks up six views by id under a given root view and stores each in the matching field of a
 * WebPictureActivity, with a ButterKnife helper that throws when a view is absent or has another
 * type. The binding keeps no reference to the target or the source, so unbinding has no state to
 * clear.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WebPictureActivity_ViewBinding implements Unbinder {

    /**
     * All six lookups run here, so every field is set when the constructor returns; each quoted
     * field name is used only in the error raised for a failed lookup.
     */
    @UiThread
    public WebPictureActivity_ViewBinding(WebPictureActivity target, View source) {
        target.root = butterknife.internal.Utils.findRequiredViewAsType(
                source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(
                source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textInputLayout = butterknife.internal.Utils.findRequiredViewAsType(
                source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
        target.textInputEditText = butterknife.internal.Utils.findRequiredViewAsType(
                source, R.id.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
        target.fab = butterknife.internal.Utils.findRequiredViewAsType(
                source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
        target.rv = butterknife.internal.Utils.findRequiredViewAsType(
                source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * The target's fields stay set after this call.
     */
    @Override
    public void unbind() {
        // No references are held by this binding, so there is nothing to release.
    }
}
