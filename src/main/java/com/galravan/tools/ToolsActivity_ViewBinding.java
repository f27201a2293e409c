/*
 * Wires the tools screen's views into a ToolsActivity: the constructor looks up each view by id in
 * the given source view and stores it in the matching public field of the target.
 */
package com.galravan.tools;

import binding.ViewFinder;

import util.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ToolsActivity_ViewBinding implements Unbinder {

  /**
   * Has to run on the UI thread, after the layout has been inflated, so that source already holds
   * the root, toolbar and RecyclerView ids. Each lookup is also given a StringDecoder.decode("")
   * string and the expected class.
   */
  @UiThread
  public ToolsActivity_ViewBinding(ToolsActivity target, View source) {
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""),
        ViewGroup.class);
    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""),
        Toolbar.class);
    target.rv = ViewFinder.find(source, R.id.rv, StringDecoder.decode(""),
        RecyclerView.class);
  }

  /**
   * Clears none of the target's fields, so ToolsActivity keeps its view references after this
   * call.
   */
  @Override
  public void unbind() {
  }
}
