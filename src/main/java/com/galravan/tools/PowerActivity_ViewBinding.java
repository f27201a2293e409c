/*
 * Fills the three view fields of a PowerActivity from a source view when the object is built. Each
 * view is looked up by its resource id through ViewFinder and cast to the field's widget type.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class PowerActivity_ViewBinding implements Unbinder {
  @UiThread
  public PowerActivity_ViewBinding(PowerActivity target, View source) {
    target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.rv = ViewFinder.findViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
  }

  /**
   * Nothing is cleared here, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
