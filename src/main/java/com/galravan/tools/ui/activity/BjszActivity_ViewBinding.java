/*
 * Assigns BjszActivity's root and toolbar fields from source by id; each lookup throws if the view
 * is missing or of another type, and unbind leaves both fields set.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class BjszActivity_ViewBinding implements Unbinder {
  @UiThread
  public BjszActivity_ViewBinding(BjszActivity target, View source) {
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
