/*
 * Binds a PictureNineActivity's views: the constructor finds the root ViewGroup and the Toolbar
 * inside the source view by numeric id and writes them into the activity's public fields, and
 * unbind clears nothing.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class PictureNineActivity_ViewBinding implements Unbinder {
  @UiThread
  public PictureNineActivity_ViewBinding(PictureNineActivity target, View source) {
    target.root = views.ViewFinder.findViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = views.ViewFinder.findViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
