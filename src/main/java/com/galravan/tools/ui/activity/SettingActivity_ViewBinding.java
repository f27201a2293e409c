/*
 * Fills SettingActivity's view fields from an inflated layout. The constructor looks up each view
 * by resource id inside source, casts it to the declared widget class and assigns it to the
 * matching field on target. The activity's code can rely on these fields only after this
 * constructor has run with its inflated view.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        // Each lookup throws, naming the quoted field, if source lacks the id or holds a view of
        // another class, so the layout must contain all eight views.
        target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
        target.sp = Utils.findRequiredViewAsType(source, 2131296985, "field 'sp'", AppCompatSpinner.class);
        target.qlhc = Utils.findRequiredViewAsType(source, 2131296888, "field 'qlhc'", MaterialCardView.class);
        target.bjt = Utils.findRequiredViewAsType(source, 2131296403, "field 'bjt'", MaterialCardView.class);
        target.gny = Utils.findRequiredViewAsType(source, 2131296592, "field 'gny'", MaterialCardView.class);
        target.gywm = Utils.findRequiredViewAsType(source, 2131296603, "field 'gywm'", MaterialCardView.class);
        // The one text view here; the four lookups before it must each resolve to a
        // MaterialCardView.
        target.hc = Utils.findRequiredViewAsType(source, 2131296605, "field 'hc'", AppCompatTextView.class);
    }

    /**
     * Releases nothing, so target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
