/*
 * Copies views from a layout into fields of a PictureColoringActivity so the activity can use them
 * without looking each one up itself. The constructor runs every lookup once, on the UI thread,
 * and unbinding undoes none of it.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PictureColoringActivity_ViewBinding implements Unbinder {
  @UiThread
  public PictureColoringActivity_ViewBinding(PictureColoringActivity target, View source) {
    target.root = Utils.findRequiredViewAsType(source, R.id._root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id._button1, "field 'button1'", MaterialButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id._button2, "field 'button2'", MaterialButton.class);
    target.card = Utils.findRequiredViewAsType(source, R.id._card, "field 'card'", MaterialCardView.class);
    target.card1 = Utils.findRequiredViewAsType(source, R.id._card1, "field 'card1'", MaterialCardView.class);
    target.lj = Utils.findRequiredViewAsType(source, R.id._lj, "field 'lj'", TextView.class);
    target.imageview1 = Utils.findRequiredViewAsType(source, R.id.imageview1, "field 'imageview1'", ImageView.class);
  }

  /**
   * Empty body, so every field keeps its view reference after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
