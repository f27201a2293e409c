/*
 * Looks up each widget of the special-text screen in an inflated view tree and stores it directly
 * into the activity's public fields. All lookups run once in the constructor. Each uses
 * ViewFinder.findViewAsType with a numeric view id, a decoded description string and the class the
 * result is expected to have. unbind has an empty body, so the activity keeps every reference
 * after unbinding.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SpecialTextActivity_ViewBinding implements Unbinder {
  @UiThread
  public SpecialTextActivity_ViewBinding(SpecialTextActivity activity, View view) {
    // The root group and toolbar use the same ids that SplitWordActivity_ViewBinding uses, so both
    // screens share these ids in their layouts.
    activity.root = ViewFinder.findViewAsType(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    activity.toolbar = ViewFinder.findViewAsType(view, 2131231524, StringDecoder.decode(""), Toolbar.class);

    activity.textInputLayout = ViewFinder.findViewAsType(view, 2131231476, StringDecoder.decode(""), TextInputLayout.class);
    activity.textInputEditText = ViewFinder.findViewAsType(view, 2131231471, StringDecoder.decode(""), TextInputEditText.class);
    activity.textInputLayout1 = ViewFinder.findViewAsType(view, 2131231477, StringDecoder.decode(""), TextInputLayout.class);
    // This view is requested as MaterialAutoCompleteTextView rather than TextInputEditText, so the
    // activity's textInputEditText1 field must have a type that accepts it despite its name.
    activity.textInputEditText1 = ViewFinder.findViewAsType(view, 2131231472, StringDecoder.decode(""), MaterialAutoCompleteTextView.class);


    activity.button1 = ViewFinder.findViewAsType(view, 2131230862, StringDecoder.decode(""), MaterialButton.class);
    activity.button2 = ViewFinder.findViewAsType(view, 2131230863, StringDecoder.decode(""), MaterialButton.class);
    activity.textView = ViewFinder.findViewAsType(view, 2131231485, StringDecoder.decode(""), AutoCompleteTextView.class);
    activity.card = ViewFinder.findViewAsType(view, 2131230872, StringDecoder.decode(""), MaterialCardView.class);
    // card and copy are both looked up as MaterialCardView; only their ids tell them apart.
    activity.copy = ViewFinder.findViewAsType(view, 2131230931, StringDecoder.decode(""), MaterialCardView.class);
  }

  /**
   * Nothing is cleared here, so the activity's fields still point at the views after unbind.
   */
  @Override
  public void unbind() {
  }
}
