/*
 * Finds eight views by id in an inflated layout and stores each in a field of a
 * PictureClarityActivity, so the source view must contain every id before this runs.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PictureClarityActivity_ViewBinding implements Unbinder {
  /**
   * Must be called on the UI thread, where the view hierarchy is read.
   */
  @UiThread
  public PictureClarityActivity_ViewBinding(PictureClarityActivity target, View source) {
    // Throws if the id is missing or the view has another type, and the quoted text names the
    // field in that message; fields assigned before the failure keep their views.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", MaterialCardView.class);
    // Fields are assigned directly, so none of the target's fields can be private.
    target.lj = Utils.findRequiredViewAsType(source, R.id.lj, "field 'lj'", TextView.class);
    target.imageview1 = Utils.findRequiredViewAsType(source, R.id.imageview1, "field 'imageview1'", ImageView.class);
  }

  /**
   * The activity's fields keep their views after this call.
   */
  @Override
  public void unbind() {
    // No reference to the target is kept, so there is nothing to release.
  }
}
