/*
 * Assigns IptvActivity's root, toolbar and rv fields by resource id with Butter Knife's
 * findRequiredViewAsType, which throws when a view is missing or has another type.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class IptvActivity_ViewBinding implements Unbinder {
  @UiThread
  public IptvActivity_ViewBinding(IptvActivity target, View source) {
    target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, 2131296920, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
