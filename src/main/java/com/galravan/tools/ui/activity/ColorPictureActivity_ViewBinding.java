/*
 * Connects ColorPictureActivity to its layout. For each bound field it finds the view by id in the
 * given root view, casts it to the field's type and assigns it, and it does this for all seven
 * fields.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.Utils;

public class ColorPictureActivity_ViewBinding implements Unbinder {

    @UiThread
    public ColorPictureActivity_ViewBinding(ColorPictureActivity target, View source) {
        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message, so a layout change fails at bind time.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ys = Utils.findRequiredViewAsType(source, R.id.ys, "field 'ys'", MaterialCardView.class);
        target.ys1 = Utils.findRequiredViewAsType(source, R.id.ys1, "field 'ys1'", MaterialCardView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'seekbar1'", DiscreteSeekBar.class);
        target.seekbar2 = Utils.findRequiredViewAsType(source, R.id.seekbar2, "field 'seekbar2'", DiscreteSeekBar.class);
    }

    /**
     * Unbinding leaves the activity's view fields as they are.
     */
    @Override
    public void unbind() {
    }
}
