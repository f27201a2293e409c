/*
 * Fills the activity's four public view fields by looking each one up by id in the given root view
 * through ViewFinder and casting it to the field's type. unbind is empty, so the fields keep their
 * views after unbinding.
 */
package com.galravan.tools;

import util.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import binding.ViewFinder;

public class CollectActivity_ViewBinding implements Unbinder {
  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    // Each lookup also gets a decoded string along with the id and the class that the result is
    // cast to.
    target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.rv = ViewFinder.findViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
    target.fab = ViewFinder.findViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
  }

  @Override
  public void unbind() {
  }
}
