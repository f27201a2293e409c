/*
 * Looks up five views inside the given source view by numeric id and stores each, cast to the
 * requested class, in the matching public field of a Video2GifActivity. All of the work happens in
 * the constructor, so the target's fields are filled only once it has returned.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class Video2GifActivity_ViewBinding implements Unbinder {
  @UiThread
  public Video2GifActivity_ViewBinding(Video2GifActivity target, View source) {
    
    // The third argument is a decoded string passed along with the id; the numeric literal is the
    // view id searched for in source.
    target.root = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
    target.button1 = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131230862, StringDecoder.decode(""), MaterialButton.class);
    target.textView = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131231485, StringDecoder.decode(""), AutoCompleteTextView.class);
    target.card = viewfinder.ViewFinder.findRequiredViewAsType(source, 2131230872, StringDecoder.decode(""), MaterialCardView.class);
  }

  /**
   * Does nothing, so the target keeps its references to the bound views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
