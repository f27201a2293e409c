/*
 * Fills the view fields of an IpSiteActivity from a root view: the root container, toolbar, input
 * box and its layout, action button, result text, result card and copy card. Each field comes from
 * one lookup that takes the root, a layout id, a decoded string and the class the field expects.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

/**
 * IpSiteActivity的视图绑定实现类
 * @see IpSiteActivity
 */
public class IpSiteActivity_ViewBinding implements Unbinder {
  /**
   * The activity's own fields receive the views, which is why IpSiteActivity declares them public.
   */
  @UiThread
  public IpSiteActivity_ViewBinding(IpSiteActivity activity, View source) {
    activity.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    activity.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    activity.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
    activity.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
    activity.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    // The result view is expected as an AutoCompleteTextView, the same type the activity's
    // textView field declares.
    activity.textView = ViewFinder.findRequiredViewAsType(source, R.id.text_view, StringDecoder.decode(""), AutoCompleteTextView.class);
    // card and copy share the MaterialCardView class but come from different ids, so the result
    // card and the copy button are separate views.
    activity.card = ViewFinder.findRequiredViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
    activity.copy = ViewFinder.findRequiredViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
