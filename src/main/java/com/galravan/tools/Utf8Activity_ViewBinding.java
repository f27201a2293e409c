/*
 * Wires Utf8Activity's views into the activity: the constructor finds each id in the source view
 * and stores the result, checked against the expected class, in the matching public field.
 * Utf8Activity.onCreate relies on toolbar, the input pair, both buttons and copy being set; the
 * encode and decode handlers use card, root and textView.
 */
package com.galravan.tools;

import binding.ViewFinder;

import util.StringDecoder;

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

public class Utf8Activity_ViewBinding implements Unbinder {

  /**
   * Has to run on the UI thread after activity_utf8 is inflated. Each ViewFinder.find call also
   * receives a StringDecoder.decode("") string.
   */
  @UiThread
  public Utf8Activity_ViewBinding(Utf8Activity target, View source) {
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""),
        ViewGroup.class);
    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""),
        Toolbar.class);
    target.textInputLayout = ViewFinder.find(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.find(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
    target.button1 = ViewFinder.find(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = ViewFinder.find(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
    target.textView = ViewFinder.find(source, R.id.text_view, StringDecoder.decode(""), AutoCompleteTextView.class);
    target.card = ViewFinder.find(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    target.copy = ViewFinder.find(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
  }

  /**
   * Releases nothing and leaves every bound field assigned on the target.
   */
  @Override
  public void unbind() {
  }
}
