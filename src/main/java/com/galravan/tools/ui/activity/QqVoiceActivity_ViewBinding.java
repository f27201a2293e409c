/*
 * Binds the views of a QqVoiceActivity layout to the activity's fields by looking each one up by
 * resource id under the source view and checking its class. A missing or mistyped view makes the
 * constructor throw. The root, toolbar and fab ids are the same numbers used for QRCodeActivity.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class QqVoiceActivity_ViewBinding implements Unbinder {
    @UiThread
    public QqVoiceActivity_ViewBinding(QqVoiceActivity target, View source) {
        target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
        // Three card and button pairs are bound one after another. All cards share one type and
        // all buttons another, so an id mixed up within a group is not caught by the type check.
        target.qx_card = Utils.findRequiredViewAsType(source, 2131296894, "field 'qx_card'", MaterialCardView.class);
        target.qx = Utils.findRequiredViewAsType(source, 2131296891, "field 'qx'", MaterialButton.class);
        target.qx_card1 = Utils.findRequiredViewAsType(source, 2131296895, "field 'qx_card1'", MaterialCardView.class);
        target.qx1 = Utils.findRequiredViewAsType(source, 2131296892, "field 'qx1'", MaterialButton.class);
        target.qx_card2 = Utils.findRequiredViewAsType(source, 2131296896, "field 'qx_card2'", MaterialCardView.class);
        target.qx2 = Utils.findRequiredViewAsType(source, 2131296893, "field 'qx2'", MaterialButton.class);
        target.fab = Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
        // The RecyclerView is only found here; its adapter and layout manager must be set
        // elsewhere after binding.
        target.rv = Utils.findRequiredViewAsType(source, 2131296920, "field 'rv'", RecyclerView.class);
        target.qqzh = Utils.findRequiredViewAsType(source, 2131296889, "field 'qqzh'", TextView.class);
    }

    /**
     * Leaves every bound field set after unbind; overrides must call this method, as CallSuper
     * marks.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
