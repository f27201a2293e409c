/*
 * Fills the view fields of a PictureUrlActivity from a source view. Each field is set by one
 * ViewFinder.find call, which is given a number, a decoded string and the class the field should
 * hold. All the work happens in the constructor, and unbind does nothing, so the fields keep their
 * views afterwards.
 */
package com.galravan.tools;

import decoding.StringDecoder;
import bindings.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PictureUrlActivity_ViewBinding implements Unbinder {
  /**
   * The androidx UiThread annotation marks this constructor for the main thread, which is where
   * the finds run.
   */
  @UiThread
  public PictureUrlActivity_ViewBinding(PictureUrlActivity target, View source) {
    // The root and toolbar lookups use the same numbers and classes as in
    // PictureWaterActivity_ViewBinding.
    target.root = ViewFinder.find(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.find(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
    target.button1 = ViewFinder.find(source, 2131230862, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = ViewFinder.find(source, 2131230863, StringDecoder.decode(""), MaterialButton.class);
    target.card = ViewFinder.find(source, 2131230872, StringDecoder.decode(""), MaterialCardView.class);
    target.card1 = ViewFinder.find(source, 2131230873, StringDecoder.decode(""), MaterialCardView.class);
    target.card3 = ViewFinder.find(source, 2131230876, StringDecoder.decode(""), MaterialCardView.class);
    target.lj = ViewFinder.find(source, 2131231159, StringDecoder.decode(""), TextView.class);
    // This lookup passes AutoCompleteTextView.class, while the similar lj lookup passes
    // TextView.class.
    target.textView = ViewFinder.find(source, 2131231485, StringDecoder.decode(""), AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
  }
}
