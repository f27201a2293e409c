/*
 * Connects PictureClarityActivity's eight view fields to views in a source view: a root group, a
 * toolbar, two buttons, two cards, a text view and an image view, each found by id and checked
 * against its expected class.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PictureClarityActivity_ViewBinding implements Unbinder {
  /**
   * Fills each field in turn; the target's field names and types must match those assigned here.
   */
  @UiThread
  public PictureClarityActivity_ViewBinding(PictureClarityActivity target, View source) {
    target.root = bindutil.ViewFinder.findRequiredViewAs(source, R.id.viewgroup1, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = bindutil.ViewFinder.findRequiredViewAs(source, R.id.toolbar1, StringDecoder.decode(""), Toolbar.class);
    target.button1 = bindutil.ViewFinder.findRequiredViewAs(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = bindutil.ViewFinder.findRequiredViewAs(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
    target.card = bindutil.ViewFinder.findRequiredViewAs(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    target.card1 = bindutil.ViewFinder.findRequiredViewAs(source, R.id.card1, StringDecoder.decode(""), MaterialCardView.class);
    // The text view found under textview3 is stored in the field lj.
    target.lj = bindutil.ViewFinder.findRequiredViewAs(source, R.id.textview3, StringDecoder.decode(""), TextView.class);
    // This lookup passes a numeric id directly, where the others use R constants.
    target.imageview1 = bindutil.ViewFinder.findRequiredViewAs(source, 2131231070, StringDecoder.decode(""), ImageView.class);
  }

  /**
   * Nothing is released here, so the target's view fields stay set after unbind.
   */
  @Override
  public void unbind() {}
}
