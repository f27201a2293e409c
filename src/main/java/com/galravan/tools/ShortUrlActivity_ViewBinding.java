/*
 * Fills the view fields of a ShortUrlActivity from an inflated view tree. The constructor looks up
 * eight views by resource id through ViewFinder.findRequiredViewAsType, which returns each view as
 * the class it is given, and assigns each result onto the target. The target's fields are
 * therefore set as soon as construction returns.
 */
package com.galravan.tools;

import helper.StringDecoder;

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

import binding.ViewFinder;

public class ShortUrlActivity_ViewBinding implements Unbinder {
  @UiThread
  public ShortUrlActivity_ViewBinding(ShortUrlActivity target, View source) {
    // Each lookup stands alone, so the order of these assignments does not change the result. The
    // class argument sets the type each view is returned as.
    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decrypt(""), ViewGroup.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decrypt(""), Toolbar.class);
    target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.textInputLayout, StringDecoder.decrypt(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.textInputEditText, StringDecoder.decrypt(""), TextInputEditText.class);
    target.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decrypt(""), ExtendedFloatingActionButton.class);
    target.textView = ViewFinder.findRequiredViewAsType(source, R.id.textView, StringDecoder.decrypt(""), AutoCompleteTextView.class);
    target.card = ViewFinder.findRequiredViewAsType(source, R.id.card, StringDecoder.decrypt(""), MaterialCardView.class);
    target.copy = ViewFinder.findRequiredViewAsType(source, R.id.copy, StringDecoder.decrypt(""), MaterialCardView.class);
  }

  /**
   * unbind has an empty body, so calling it leaves every field of the target pointing at its view.
   */
  @Override
  public void unbind() {
  }
}
