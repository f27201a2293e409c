/*
 * Copies seven views from the FontSizeActivity layout into that activity's public fields. Each id
 * is looked up under the source view and cast to the declared type.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public class FontSizeActivity_ViewBinding implements Unbinder {

  @UiThread
  public FontSizeActivity_ViewBinding(final FontSizeActivity target, View source) {
    // Every lookup is required, so a missing id or a view of the wrong type throws during binding
    // and no field is left null.
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toggle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", MaterialButtonToggleGroup.class);
    target.qx_card = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qx_card, "field 'qx_card'", MaterialCardView.class);
    target.qx = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qx, "field 'qx'", MaterialButton.class);
    target.button1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
    target.button2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
  }

  /**
   * Releases nothing, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
