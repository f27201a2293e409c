/*
 * Wires TransactionActivity's views into the activity. The constructor looks up each id in the
 * given source view and assigns it to the public field of the same role, with the class checked
 * against the declared field type. TransactionActivity.onCreate uses all of these fields, from the
 * language buttons and input field to the result card and its copy and volume actions, so each
 * must be set before onCreate goes on.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TransactionActivity_ViewBinding implements Unbinder {

  /**
   * Has to run on the UI thread once activity_translate is inflated; each ViewFinder.find call
   * gets the source, the id, a StringDecoder.decode("") string and the expected view class.
   */
  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    target.root = ViewFinder.find(source, R.id.root, StringDecoder.decode(""),
        ViewGroup.class);
    target.toolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""),
        Toolbar.class);
    target.fab = ViewFinder.find(source, R.id.fab, StringDecoder.decode(""),
        ExtendedFloatingActionButton.class);
    // The two language buttons come next; TransactionActivity anchors its popups to them and sets
    // their text to the chosen language.
    target.button1 = ViewFinder.find(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = ViewFinder.find(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
    target.textInputLayout = ViewFinder.find(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.find(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
    target.textView = ViewFinder.find(source, R.id.text_view, StringDecoder.decode(""), AutoCompleteTextView.class);
    target.copy = ViewFinder.find(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
    target.volume = ViewFinder.find(source, R.id.volume, StringDecoder.decode(""), MaterialCardView.class);
    // card starts out hidden in practice until showTranslation sets it visible. The binding only
    // stores the reference.
    target.card = ViewFinder.find(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
  }

  /**
   * Releases nothing and leaves every bound field in place on the target.
   */
  @Override
  public void unbind() {
  }
}
