/*
 * Fills the activity's view fields by finding each id in the given source view and casting it to
 * the field's type. unbind does nothing, so the references stay set after it is called.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTalmeVikActivity_ViewBinding implements Unbinder {
    @UiThread
    public PictureTalmeVikActivity_ViewBinding(PictureTalmeVikActivity target, View source) {
        // findRequiredViewAsType throws when the id is absent or the view has another type, so the
        // layout must contain all seven views.
        target.root = Utils.findRequiredViewAsType(source,R.id.root,StringDecoder.decode(""),ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,StringDecoder.decode(""),Toolbar.class);
        target.img = Utils.findRequiredViewAsType(source,R.id.img,StringDecoder.decode(""),ImageView.class);
        target.button1 = Utils.findRequiredViewAsType(source,R.id.button1,StringDecoder.decode(""),MaterialButton.class);
        target.button2 = Utils.findRequiredViewAsType(source,R.id.button2,StringDecoder.decode(""),MaterialButton.class);
        target.button3 = Utils.findRequiredViewAsType(source,R.id.button3,StringDecoder.decode(""),MaterialButton.class);
        target.seekbar1 = Utils.findRequiredViewAsType(source,R.id.seekbar1,StringDecoder.decode(""),DiscreteSeekBar.class);
    }

    /**
     * Nothing is cleared here, and the activity keeps every bound view reference.
     */
    @Override
    public void unbind() {
    }
}
