/*
 * Assigns the views of an inflated layout to the matching public fields of an LedActivity, one
 * lookup per field in the constructor. Each lookup passes the source view, a resource ID, a
 * decoded description string and the class the field expects, so the layout given as source is
 * expected to hold every listed ID with a widget of that type.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class LedActivity_ViewBinding implements Unbinder {

  /**
   * Runs on the UI thread once source has been inflated; it writes straight into target's fields,
   * which works across packages only because LedActivity declares them public.
   */
  @UiThread
  public LedActivity_ViewBinding(LedActivity target, View source) {
    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    // The sd, bj and wz fields take the IDs with a Card suffix, while bj1 and wz1 take the
    // ColorCard IDs, which LedActivity tints after a colour is picked.
    target.sd = ViewFinder.findRequiredViewAsType(source, R.id.sdCard, StringDecoder.decode(""), MaterialCardView.class);
    target.bj = ViewFinder.findRequiredViewAsType(source, R.id.bjCard, StringDecoder.decode(""), MaterialCardView.class);
    target.wz = ViewFinder.findRequiredViewAsType(source, R.id.wzCard, StringDecoder.decode(""), MaterialCardView.class);
    target.bj1 = ViewFinder.findRequiredViewAsType(source, R.id.bjColorCard, StringDecoder.decode(""), MaterialCardView.class);
    target.wz1 = ViewFinder.findRequiredViewAsType(source, R.id.wzColorCard, StringDecoder.decode(""), MaterialCardView.class);
    // toggle is the button group whose checked button decides whether LedActivity shows or hides
    // the sd card.
    target.toggle = ViewFinder.findRequiredViewAsType(source, R.id.toggle, StringDecoder.decode(""), MaterialButtonToggleGroup.class);
    target.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
    // The two DiscreteSeekBar progress values are what LedActivity forwards to the next screen.
    target.seekbar1 = ViewFinder.findRequiredViewAsType(source, R.id.seekbar_1, StringDecoder.decode(""), DiscreteSeekBar.class);
    target.seekbar2 = ViewFinder.findRequiredViewAsType(source, R.id.seekbar_2, StringDecoder.decode(""), DiscreteSeekBar.class);
  }

  @Override
  public void unbind() {
  }

}
