/*
 * Fills the activity's view fields by finding each child of the given root view by resource id and
 * casting it to the widget type that field expects. The constructor does all the binding at once,
 * in the order shown, and must run on the UI thread after the layout holding these ids has been
 * inflated into the view.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.R;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.Utils;

public class PictureCompressActivity_ViewBinding implements Unbinder {
    @UiThread
    public PictureCompressActivity_ViewBinding(PictureCompressActivity activity, View view) {
        super();
        // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has a
        // different type, so the quoted field name appears in that error.
        activity.root = Utils.findRequiredViewAsType(view, 2131296914, "field \'root\'", ViewGroup.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field \'toolbar\'", Toolbar.class);
        activity.button1 = Utils.findRequiredViewAsType(view, 2131296416, "field \'button1\'", MaterialButton.class);
        activity.button2 = Utils.findRequiredViewAsType(view, 2131296417, "field \'button2\'", MaterialButton.class);
        // This lookup takes its id from a library constant rather than a literal, and the view
        // must still be a LinearLayout.
        activity.linear = Utils.findRequiredViewAsType(view, R.id.image, "field \'linear\'", LinearLayout.class);
        activity.tp1 = Utils.findRequiredViewAsType(view, 2131297132, "field \'tp1\'", ImageView.class);
        activity.tp2 = Utils.findRequiredViewAsType(view, 2131297133, "field \'tp2\'", ImageView.class);
        activity.seekbar1 = Utils.findRequiredViewAsType(view, 2131296950, "field \'seekbar1\'", DiscreteSeekBar.class);
        activity.txt1 = Utils.findRequiredViewAsType(view, 2131297164, "field \'txt1\'", TextView.class);
        activity.txt2 = Utils.findRequiredViewAsType(view, 2131297165, "field \'txt2\'", TextView.class);
    }
    
    /**
     * Leaves every assigned activity field in place.
     */
    public void unbind() {
    }
}
