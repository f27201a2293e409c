/*
 * Assigns each of the ten view fields of PictureTextActivity from a source view. Each field gets
 * the result of ViewFinder.findViewAsType for its layout id and expected class, which fills the
 * same fields the activity marks with BindView.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTextActivity_ViewBinding implements Unbinder {
  /**
   * Marked UiThread, so it must run on the main thread. seekbar1 is looked up under the seekbar
   * id, and every other field under an id of its own name.
   */
  @UiThread
  public PictureTextActivity_ViewBinding(PictureTextActivity target, View source) {
    target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.ys = ViewFinder.findViewAsType(source, R.id.ys, StringDecoder.decode(""), MaterialCardView.class);
    target.ys1 = ViewFinder.findViewAsType(source, R.id.ys1, StringDecoder.decode(""), MaterialCardView.class);
    target.img = ViewFinder.findViewAsType(source, R.id.img, StringDecoder.decode(""), ImageView.class);
    target.seekbar1 = ViewFinder.findViewAsType(source, R.id.seekbar, StringDecoder.decode(""), DiscreteSeekBar.class);
    target.textInputLayout = ViewFinder.findViewAsType(source, R.id.textInputLayout, StringDecoder.decode(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.findViewAsType(source, R.id.textInputEditText, StringDecoder.decode(""), TextInputEditText.class);
    target.button1 = ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
  }

  @Override
  public void unbind() {
  }
}
