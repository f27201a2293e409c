/*
 * Fills the activity's view fields by looking up each view by resource id in the given root view
 * and casting it to the field's declared class, as ButterKnife does when ColorPictureActivity
 * calls ButterKnife.bind.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import viewbinding.ViewFinder;

public class ColorPictureActivity_ViewBinding implements Unbinder {

  @UiThread
  public ColorPictureActivity_ViewBinding(ColorPictureActivity target, View source) {
    target.root = ViewFinder.findViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = ViewFinder.findViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
    target.ys = ViewFinder.findViewAsType(source, 2131231646, StringDecoder.decode(""), MaterialCardView.class);
    target.ys1 = ViewFinder.findViewAsType(source, 2131231647, StringDecoder.decode(""), MaterialCardView.class);
    target.img = ViewFinder.findViewAsType(source, 2131231072, StringDecoder.decode(""), ImageView.class);
    target.seekbar1 = ViewFinder.findViewAsType(source, 2131231372, StringDecoder.decode(""), DiscreteSeekBar.class);
    target.seekbar2 = ViewFinder.findViewAsType(source, 2131231373, StringDecoder.decode(""), DiscreteSeekBar.class);
  }

  /**
   * Does nothing, so the activity's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }

}
