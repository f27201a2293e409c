/*
 * Binds PictureTalmeVikActivity's seven public view fields from the given root view: the root
 * group, toolbar, image view, three MaterialButtons and the DiscreteSeekBar. ButterKnife.bind in
 * the activity finds this class by its name. Each lookup throws if the id is missing or the view
 * has another type. No listeners are set here; the activity's init wires them after binding.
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

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTalmeVikActivity_ViewBinding implements Unbinder {
    @UiThread
    public PictureTalmeVikActivity_ViewBinding(PictureTalmeVikActivity pictureTalmeVikActivity, View view) {
        pictureTalmeVikActivity.root = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        pictureTalmeVikActivity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        pictureTalmeVikActivity.img = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        pictureTalmeVikActivity.button1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.button1, "field 'button1'", MaterialButton.class);
        pictureTalmeVikActivity.button2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.button2, "field 'button2'", MaterialButton.class);
        pictureTalmeVikActivity.button3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.button3, "field 'button3'", MaterialButton.class);
        pictureTalmeVikActivity.seekbar1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.seekbar1, "field 'seekbar1'", DiscreteSeekBar.class);
    }

    /**
     * Clears nothing, so the activity's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
