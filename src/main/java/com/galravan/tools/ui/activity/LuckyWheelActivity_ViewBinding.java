/*
 * Binds the six view fields of LuckyWheelActivity to the views in its layout by resource id, for
 * the ButterKnife.bind call in onCreate.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.LuckPanLayout;
import com.galravan.tools.ui.widget.RotatePan;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import butterknife.internal.Utils;

public class LuckyWheelActivity_ViewBinding implements Unbinder {

  @UiThread
  public LuckyWheelActivity_ViewBinding(LuckyWheelActivity target, View source) {
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.luckPanLayout = Utils.findRequiredViewAsType(source, R.id.wheel_pan, "field 'luckPanLayout'",
        LuckPanLayout.class);
    target.rotatePan = Utils.findRequiredViewAsType(source, R.id.rotate_pan, "field 'rotatePan'",
        RotatePan.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
  }

  // The bound views are not released.
  @Override
  public void unbind() {
  }
}
