/*
 * Looks up six child views of a source view by resource id and stores each, cast to its expected
 * type, in a field of a MusicActivity. The constructor does all the work, and unbind leaves the
 * fields as they are.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MusicActivity_ViewBinding implements Unbinder {
  /**
   * Must run on the UI thread. Each lookup fails with an exception if the id is absent or the view
   * has another type, so a layout missing any of these six ids cannot be bound.
   */
  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target, View source) {
    // The quoted field text is used only in the lookup's error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.input_url, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.edit_url, "field 'textInputEditText'", TextInputEditText.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
