/*
 * Wires an AvatarMakeActivity's view fields to views under a given root. The constructor looks up
 * each id once, checks the view's type and assigns it to the matching target field, so the layout
 * must already be inflated into source.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class AvatarMakeActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread. Each lookup throws an exception naming the field if the id is absent
   * from source or the view has another class, so a layout lacking any of these nine views stops
   * binding.
   */
  @UiThread
  public AvatarMakeActivity_ViewBinding(AvatarMakeActivity target, View source) {
    target.root = Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.containermain, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This id and the next come from the imported ConstraintLayout library R class, not the app's
    // R.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.image, "field 'relativeLayout'", RelativeLayout.class);
    target.button1 = Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.button1, "field 'button1'", MaterialButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.button2, "field 'button2'", MaterialButton.class);
    target.imageview1 = Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.imageview1, "field 'imageview1'", ImageView.class);
    target.imageview2 = Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.imageview2, "field 'imageview2'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.galravan.tools.R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Clears nothing, so the target's fields keep their views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
