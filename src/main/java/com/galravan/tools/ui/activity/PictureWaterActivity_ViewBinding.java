/*
 * Looks up each view a PictureWaterActivity needs inside a given root view and writes it straight
 * into the activity's fields, all at once when the binding is constructed. Every lookup uses
 * findRequiredViewAsType, which takes the id, a description used in its error message, and the
 * expected class. The activity's fields are filled only by this constructor, so it must run before
 * the activity touches any of them.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.Utils;

public class PictureWaterActivity_ViewBinding implements Unbinder {
    /**
     * Views may only be read on the main thread, so the constructor is marked for the UI thread.
     */
    @UiThread
    public PictureWaterActivity_ViewBinding(PictureWaterActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.xztp = Utils.findRequiredViewAsType(source, R.id.xztp, "field 'xztp'", MaterialButton.class);
        target.ys = Utils.findRequiredViewAsType(source, R.id.ys, "field 'ys'", MaterialCardView.class);
        target.ys1 = Utils.findRequiredViewAsType(source, R.id.ys1, "field 'ys1'", MaterialCardView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", MaterialButtonToggleGroup.class);
        // This lookup and the next pass literal resource ids instead of R constants, so they must
        // equal the ids of those views in the built resources.
        target.textInputLayout = Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
        // The three seek bars share one type and differ only in id and field.
        target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'seekbar1'",
                DiscreteSeekBar.class);
        target.seekbar2 = Utils.findRequiredViewAsType(source, R.id.seekbar2, "field 'seekbar2'",
                DiscreteSeekBar.class);
        target.seekbar3 = Utils.findRequiredViewAsType(source, R.id.seekbar3, "field 'seekbar3'",
                DiscreteSeekBar.class);
    }

    // The binding keeps no references, so there is nothing to release.
    @Override
    public void unbind() {
    }
}
