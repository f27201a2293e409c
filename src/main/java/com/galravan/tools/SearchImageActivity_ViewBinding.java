/*
 * Copies views from an inflated layout into a SearchImageActivity: the constructor passes source,
 * each resource id and expected class to ViewFinder.find, and stores the results in root, toolbar
 * and fab.
 */
package com.galravan.tools;

import binding.ViewFinder;

import support.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class SearchImageActivity_ViewBinding implements Unbinder {
  @UiThread
  public SearchImageActivity_ViewBinding(SearchImageActivity target, View source) {
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.fab = ViewFinder.find(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
  }

  /**
   * The body is empty, so every field set by the constructor stays on the target.
   */
  @Override
  public void unbind() {
  }
}
