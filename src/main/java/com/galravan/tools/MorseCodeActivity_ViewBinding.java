/*
 * Fills the view fields of a MorseCodeActivity by looking up nine widgets inside a given source
 * view, each by its layout id and expected widget class. All the work happens in the constructor,
 * so the target's fields are set as soon as the binding object is created, and unbind does no
 * work.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MorseCodeActivity_ViewBinding implements Unbinder {

  /**
   * Runs on the UI thread, and source must be the view tree that holds every id used here. Each
   * lookup gets the source view, a layout id, a decoded string and a widget class, and its result
   * goes straight into the matching target field.
   */
  @UiThread
  public MorseCodeActivity_ViewBinding(MorseCodeActivity target, View source) {
    // root is fetched as a plain ViewGroup because the activity only uses it to animate visibility
    // changes inside it.
    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolBar, StringDecoder.decode(""), Toolbar.class);
    target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.tinl_input, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.tied_input, StringDecoder.decode(""), TextInputEditText.class);
    target.button1 = ViewFinder.findRequiredViewAsType(source, R.id.mb_encode, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = ViewFinder.findRequiredViewAsType(source, R.id.mb_decode, StringDecoder.decode(""), MaterialButton.class);
    target.textView = ViewFinder.findRequiredViewAsType(source, R.id.actv_result, StringDecoder.decode(""), AutoCompleteTextView.class);
    target.card = ViewFinder.findRequiredViewAsType(source, R.id.mcv_card, StringDecoder.decode(""), MaterialCardView.class);
    target.copy = ViewFinder.findRequiredViewAsType(source, R.id.mcv_copy, StringDecoder.decode(""), MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
