/*
 * Copies views from an inflated layout into a SearchActivity: the constructor passes source, each
 * view's resource id and expected class to ViewFinder.find, then stores each result in root,
 * toolbar, rv and edittext1 on target.
 */
package com.galravan.tools;

import binding.ViewFinder;

import support.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class SearchActivity_ViewBinding implements Unbinder {
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.rv = ViewFinder.find(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
    target.edittext1 = ViewFinder.find(source, R.id.edittext1, StringDecoder.decode(""), EditText.class);
  }

  /**
   * The body is empty, so the fields set by the constructor stay set on the target after this
   * call.
   */
  @Override
  public void unbind() {
  }
}
