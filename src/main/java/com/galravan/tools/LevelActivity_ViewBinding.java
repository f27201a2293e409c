/*
 * Assigns the level layout's toolbar from source to LevelActivity's public toolbar field, using
 * the same lookup as the LED screen binding.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.ViewFinder;

public class LevelActivity_ViewBinding implements Unbinder {

  @UiThread
  public LevelActivity_ViewBinding(LevelActivity target, View source) {
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
  }

  @Override
  public void unbind() {
  }

}
