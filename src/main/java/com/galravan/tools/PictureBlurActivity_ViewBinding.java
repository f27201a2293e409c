/*
 * Connects PictureBlurActivity's six view fields to views found in a source view, with each lookup
 * checked against the class the field expects.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureBlurActivity_ViewBinding implements Unbinder {
  /**
   * Assigns every bound field of the target, the root, toolbar, image view, two buttons and seek
   * bar, each through findRequiredViewAs with its id and expected class.
   */
  @UiThread
  public PictureBlurActivity_ViewBinding(PictureBlurActivity target, View source) {
    target.root = bindutil.ViewFinder.findRequiredViewAs(source, R.id.viewgroup1, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = bindutil.ViewFinder.findRequiredViewAs(source, R.id.toolbar1, StringDecoder.decode(""), Toolbar.class);
    target.img = bindutil.ViewFinder.findRequiredViewAs(source, R.id.imageview, StringDecoder.decode(""), ImageView.class);
    target.button1 = bindutil.ViewFinder.findRequiredViewAs(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = bindutil.ViewFinder.findRequiredViewAs(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
    target.seekbar1 = bindutil.ViewFinder.findRequiredViewAs(source, R.id.seekbar1, StringDecoder.decode(""), DiscreteSeekBar.class);
  }

  /**
   * Nothing is cleared here, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {}
}
