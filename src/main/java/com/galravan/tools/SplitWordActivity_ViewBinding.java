/*
 * Finds the split-word screen's widgets in an inflated view tree and assigns them straight to the
 * activity's public fields. Every lookup runs once in the constructor through
 * ViewFinder.findViewAsType, which takes a view id, a decoded description and the expected class.
 * unbind has an empty body, so the fields are never reset.
 */
package com.galravan.tools;

import util.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SplitWordActivity_ViewBinding implements Unbinder {
  @UiThread
  public SplitWordActivity_ViewBinding(SplitWordActivity activity, View view) {
    activity.root = ViewFinder.findViewAsType(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    activity.toolbar = ViewFinder.findViewAsType(view, 2131231524, StringDecoder.decode(""), Toolbar.class);

    activity.textInputLayout = ViewFinder.findViewAsType(view, 2131231476, StringDecoder.decode(""), TextInputLayout.class);
    activity.textInputEditText = ViewFinder.findViewAsType(view, 2131231471, StringDecoder.decode(""), TextInputEditText.class);

    // The trigger here is an ExtendedFloatingActionButton, while SpecialTextActivity_ViewBinding
    // binds two MaterialButtons. The input, result and card ids match that binding.
    activity.fab = ViewFinder.findViewAsType(view, 2131230995, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    activity.textView = ViewFinder.findViewAsType(view, 2131231485, StringDecoder.decode(""), AutoCompleteTextView.class);

    activity.card = ViewFinder.findViewAsType(view, 2131230872, StringDecoder.decode(""), MaterialCardView.class);
    activity.copy = ViewFinder.findViewAsType(view, 2131230931, StringDecoder.decode(""), MaterialCardView.class);
  }

  /**
   * The body is empty, so unbinding leaves every assigned field in place.
   */
  @Override
  public void unbind() {
  }
}
