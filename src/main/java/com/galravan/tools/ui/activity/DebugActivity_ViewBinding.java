/*
 * Binds four views of the given DebugActivity from an inflated layout with ButterKnife's required
 * lookup, which finds each id under source and casts it to the stated class. The lookups run in
 * field order during construction.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class DebugActivity_ViewBinding implements Unbinder {

  /**
   * Runs on the UI thread, and a failed lookup throws before the remaining fields are assigned.
   */
  @UiThread
  public DebugActivity_ViewBinding(DebugActivity $this, View source) {
    $this.root =
        Utils.findRequiredViewAsType(
            source, com.galravan.tools.R.id.root, "field 'root'", ViewGroup.class);
    $this.toolbar =
        Utils.findRequiredViewAsType(
            source, com.galravan.tools.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This id comes from androidx.media's R, the imported class. The other lookups spell out
    // com.galravan.tools.R because the short name R is already taken.
    $this.text =
        Utils.findRequiredViewAsType(
            source, R.id.text, "field 'text'", TextView.class);
    $this.fab =
        Utils.findRequiredViewAsType(
            source, com.galravan.tools.R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
  }

  /**
   * Leaves the bound fields in place, and subclasses overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {}
}
