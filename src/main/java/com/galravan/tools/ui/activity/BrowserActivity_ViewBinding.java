/*
 * Assigns BrowserActivity's root, as a LinearLayout, and its toolbar from source by id; a missing
 * view or one of another type throws, and unbind leaves both fields in place.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class BrowserActivity_ViewBinding implements Unbinder {
  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", LinearLayout.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
