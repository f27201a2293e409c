/*
 * Looks up eleven views inside an inflated layout and stores each one into a field of the given
 * DeWatermarkActivity, all during construction. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which finds the view by id under source and casts it to the stated
 * class. The quoted text names the field in the exception raised when the id is absent or the type
 * does not match. The fields hold their views only after this constructor returns, and unbind
 * leaves them set.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DeWatermarkActivity_ViewBinding implements Unbinder {

  /**
   * Must be called on the UI thread once source holds the inflated layout. Lookups run in the
   * written order, so a failing one throws after earlier fields are set and before later ones are.
   */
  @UiThread
  public DeWatermarkActivity_ViewBinding(DeWatermarkActivity $this, View source) {
    $this.root =
        Utils.findRequiredViewAsType(
            source, R.id.root, "field 'root'", ViewGroup.class);
    $this.toolbar =
        Utils.findRequiredViewAsType(
            source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The input layout and its edit text have separate ids, edittext_layout and edittext, and both
    // must be present.
    $this.textInputLayout =
        Utils.findRequiredViewAsType(
            source,
            R.id.edittext_layout,
            "field 'textInputLayout'",
            TextInputLayout.class);
    $this.textInputEditText =
        Utils.findRequiredViewAsType(
            source,
            R.id.edittext,
            "field 'textInputEditText'",
            TextInputEditText.class);
    $this.fab =
        Utils.findRequiredViewAsType(
            source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
    $this.linear1 =
        Utils.findRequiredViewAsType(
            source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    $this.linear2 =
        Utils.findRequiredViewAsType(
            source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    $this.button1 =
        Utils.findRequiredViewAsType(
            source, R.id.button1, "field 'button1'", MaterialButton.class);
    $this.button2 =
        Utils.findRequiredViewAsType(
            source, R.id.button2, "field 'button2'", MaterialButton.class);
    $this.button3 =
        Utils.findRequiredViewAsType(
            source, R.id.button3, "field 'button3'", MaterialButton.class);
    $this.button4 =
        Utils.findRequiredViewAsType(
            source, R.id.button4, "field 'button4'", MaterialButton.class);
    // The field web expects a MaterialCardView under R.id.web, so any other view type there fails
    // the cast.
    $this.web =
        Utils.findRequiredViewAsType(
            source, R.id.web, "field 'web'", MaterialCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {}
}
