/*
 * Binds the views of a given root view to fields of LedActivity. Each view is looked up by id,
 * checked against its expected type, and written straight into the activity's field. Nothing is
 * cleared on unbind.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The constructor does all the work. Because it assigns the activity's fields directly, those
 * fields must not be private.
 */
public class LedActivity_ViewBinding implements Unbinder {

    /**
     * Must run on the UI thread after the layout is inflated. Every lookup is required, so a
     * missing id or a wrong view type throws, and the quoted field name appears in the error
     * message.
     */
    @UiThread
    public LedActivity_ViewBinding(LedActivity activity, View view) {
        activity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'",
                ViewGroup.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        // These five card views are bound in a fixed order. A change to the layout ids must be
        // matched here.
        activity.sd = Utils.findRequiredViewAsType(view, R.id.sd, "field 'sd'",
                MaterialCardView.class);
        activity.bj = Utils.findRequiredViewAsType(view, R.id.bj, "field 'bj'",
                MaterialCardView.class);
        activity.wz = Utils.findRequiredViewAsType(view, R.id.wz, "field 'wz'",
                MaterialCardView.class);
        activity.bj1 = Utils.findRequiredViewAsType(view, R.id.bj1, "field 'bj1'",
                MaterialCardView.class);
        activity.wz1 = Utils.findRequiredViewAsType(view, R.id.wz1, "field 'wz1'",
                MaterialCardView.class);
        activity.toggle = Utils.findRequiredViewAsType(view, R.id.toggle, "field 'toggle'", MaterialButtonToggleGroup.class);
        activity.fab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'fab'",
                ExtendedFloatingActionButton.class);
        activity.textInputLayout = Utils.findRequiredViewAsType(view, R.id.textInputLayout,
                "field 'textInputLayout'",
                TextInputLayout.class);
        activity.textInputEditText = Utils.findRequiredViewAsType(view, R.id.textInputEditText,
                "field 'textInputEditText'",
                TextInputEditText.class);
        // Both sliders come from the discreteseekbar library, not from the platform SeekBar.
        activity.seekbar1 = Utils.findRequiredViewAsType(view, R.id.seekbar1, "field 'seekbar1'",
                DiscreteSeekBar.class);
        activity.seekbar2 = Utils.findRequiredViewAsType(view, R.id.seekbar2, "field 'seekbar2'",
                DiscreteSeekBar.class);
    }

    /**
     * Empty by design, so after unbinding the activity still holds references to every bound view.
     */
    @Override
    public void unbind() {
    }
}
