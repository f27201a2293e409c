/*
 * Wires the views of a QRCodeActivity layout into the activity's fields. The constructor looks up
 * each view by resource id under the given source view, checks that it is the expected class, and
 * stores it on the target. The activity can therefore use these fields only after the constructor
 * has run. Unbinding clears none of them.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Holds no state of its own; every result is written straight onto the target passed to the
 * constructor.
 */
public class QRCodeActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread, and the source must already contain the inflated layout. If an id is
     * absent or its view is of another class, Butter Knife's lookup throws with the quoted field
     * description. Fields assigned after that point stay unset.
     */
    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
        target.logo_card = Utils.findRequiredViewAsType(source, 2131296737, "field 'logo_card'", MaterialCardView.class);
        // bj, qj, bj1 and qj1 all expect MaterialCardView, so two swapped ids among them would
        // still pass the type check and bind the wrong card.
        target.bj = Utils.findRequiredViewAsType(source, 2131296401, "field 'bj'", MaterialCardView.class);
        target.qj = Utils.findRequiredViewAsType(source, 2131296886, "field 'qj'", MaterialCardView.class);
        target.bj1 = Utils.findRequiredViewAsType(source, 2131296402, "field 'bj1'", MaterialCardView.class);
        target.qj1 = Utils.findRequiredViewAsType(source, 2131296887, "field 'qj1'", MaterialCardView.class);
        target.toggle = Utils.findRequiredViewAsType(source, 2131297110, "field 'toggle'", MaterialButtonToggleGroup.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
        // DiscreteSeekBar comes from a separate widget library, so the layout must declare that
        // exact class for this id or the cast check fails.
        target.seekbar1 = Utils.findRequiredViewAsType(source, 2131296950, "field 'seekbar1'", DiscreteSeekBar.class);
        target.fab = Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
        target.xztp = Utils.findRequiredViewAsType(source, 2131297238, "field 'xztp'", MaterialButton.class);
        target.tplj = Utils.findRequiredViewAsType(source, 2131297134, "field 'tplj'", TextView.class);
    }

    /**
     * Clears nothing, so the target keeps its view references after unbind; any override must
     * still call this method, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
