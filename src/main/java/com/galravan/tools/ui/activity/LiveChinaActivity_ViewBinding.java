/*
 * Wires LiveChinaActivity's root, toolbar and rv fields to views found by id in the given view,
 * checking each against its expected type; unbind() does nothing, so the fields keep their views.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galravan.tools.R;

import butterknife.internal.Utils;

public class LiveChinaActivity_ViewBinding implements Unbinder {
  @UiThread
  public LiveChinaActivity_ViewBinding(LiveChinaActivity activity, View view) {
    activity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
