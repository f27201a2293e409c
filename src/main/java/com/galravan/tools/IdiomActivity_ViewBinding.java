/*
 * Fills the view fields of an IdiomActivity from a root view: the container, toolbar, input box
 * and its layout, action button, a linear block and seven text views. Each field comes from one
 * lookup that takes the root, a layout id, a decoded string and the class the field expects. The
 * results are written straight into the activity's fields, so nothing is returned or stored here.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

/**
 * IdiomActivity的视图绑定实现类
 * @see IdiomActivity
 */
public class IdiomActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread, since it reads the view tree that the source view belongs to.
   */
  @UiThread
  public IdiomActivity_ViewBinding(IdiomActivity activity, View source) {
    // The root is typed only as a ViewGroup, so any container type in the layout fits this field.
    activity.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
    activity.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    activity.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
    activity.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
    activity.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    activity.linear = ViewFinder.findRequiredViewAsType(source, R.id.linear, StringDecoder.decode(""), LinearLayout.class);
    // The seven text views share one class and differ only by id, from textview_1 to textview_7,
    // each mapped to the field with the same number.
    activity.textview1 = ViewFinder.findRequiredViewAsType(source, R.id.textview_1, StringDecoder.decode(""), TextView.class);
    activity.textview2 = ViewFinder.findRequiredViewAsType(source, R.id.textview_2, StringDecoder.decode(""), TextView.class);
    activity.textview3 = ViewFinder.findRequiredViewAsType(source, R.id.textview_3, StringDecoder.decode(""), TextView.class);
    activity.textview4 = ViewFinder.findRequiredViewAsType(source, R.id.textview_4, StringDecoder.decode(""), TextView.class);
    activity.textview5 = ViewFinder.findRequiredViewAsType(source, R.id.textview_5, StringDecoder.decode(""), TextView.class);
    activity.textview6 = ViewFinder.findRequiredViewAsType(source, R.id.textview_6, StringDecoder.decode(""), TextView.class);
    activity.textview7 = ViewFinder.findRequiredViewAsType(source, R.id.textview_7, StringDecoder.decode(""), TextView.class);
  }

  @Override
  public void unbind() {
  }
}
