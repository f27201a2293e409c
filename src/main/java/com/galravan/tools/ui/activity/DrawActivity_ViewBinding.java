/*
 * Binds DrawActivity's views. The constructor finds each required view by id under source, casts
 * it to the expected type and stores it in the matching public field, so those fields are set
 * before onCreate wires listeners. unbind does nothing and leaves the fields set.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.PaletteView;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class DrawActivity_ViewBinding implements Unbinder {
  @UiThread
  public DrawActivity_ViewBinding(DrawActivity target, View source) {
    // findRequiredViewAsType fails if the view is missing or of another type. The quoted field
    // name is used in that error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.paletteView = Utils.findRequiredViewAsType(source, R.id.palette, "field 'paletteView'", PaletteView.class);
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", MaterialCardView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", MaterialCardView.class);
    target.card3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'card3'", MaterialCardView.class);
    target.card4 = Utils.findRequiredViewAsType(source, R.id.card4, "field 'card4'", MaterialCardView.class);
    target.card5 = Utils.findRequiredViewAsType(source, R.id.card5, "field 'card5'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
