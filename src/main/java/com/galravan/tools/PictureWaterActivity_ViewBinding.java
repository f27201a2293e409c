/*
 * Sets twelve view fields of a PictureWaterActivity from a source view, all inside the
 * constructor. Each field comes from one ViewFinder.find call, which is given a number, a decoded
 * string and the class of widget expected. The widgets include Material buttons and cards, a
 * toggle group, a text input layout with its edit text, and three DiscreteSeekBar instances. No
 * other state is kept, and unbind leaves the fields as they were set.
 */
package com.galravan.tools;

import decoding.StringDecoder;
import bindings.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureWaterActivity_ViewBinding implements Unbinder {
  /**
   * The androidx UiThread annotation marks this constructor for the main thread, where the view
   * lookups run.
   */
  @UiThread
  public PictureWaterActivity_ViewBinding(PictureWaterActivity target, View source) {
    // The root and toolbar lookups match PictureUrlActivity_ViewBinding in both number and class.
    target.root = ViewFinder.find(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.find(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
    target.xztp = ViewFinder.find(source, 2131231641, StringDecoder.decode(""), MaterialButton.class);
    // ys and ys1 use consecutive numbers, as do seekbar1 to seekbar3 below.
    target.ys = ViewFinder.find(source, 2131231646, StringDecoder.decode(""), MaterialCardView.class);
    target.ys1 = ViewFinder.find(source, 2131231647, StringDecoder.decode(""), MaterialCardView.class);
    target.img = ViewFinder.find(source, 2131231072, StringDecoder.decode(""), ImageView.class);
    target.toggle = ViewFinder.find(source, 2131231523, StringDecoder.decode(""), MaterialButtonToggleGroup.class);
    // The layout and its edit text are looked up separately, each by its own number.
    target.textInputLayout = ViewFinder.find(source, 2131231476, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.find(source, 2131231471, StringDecoder.decode(""), TextInputEditText.class);
    target.seekbar1 = ViewFinder.find(source, 2131231372, StringDecoder.decode(""), DiscreteSeekBar.class);
    target.seekbar2 = ViewFinder.find(source, 2131231373, StringDecoder.decode(""), DiscreteSeekBar.class);
    target.seekbar3 = ViewFinder.find(source, 2131231374, StringDecoder.decode(""), DiscreteSeekBar.class);
  }

  /**
   * Does nothing, so the fields set by the constructor stay assigned.
   */
  @Override
  public void unbind() {
  }
}
