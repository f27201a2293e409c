/*
 * Fills the public view fields of an IdiomActivity from an inflated layout. Each field is looked
 * up by resource id under source and cast to the field's view type with Butter Knife's
 * findRequiredViewAsType, which throws when the id is not found or the view has another type. The
 * quoted field description is what appears in that error message. The binding keeps no state after
 * construction.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.R;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class IdiomActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the main thread once the layout is inflated. Lookups run top to bottom, so a failing
   * one leaves every later field unset.
   */
  @UiThread
  public IdiomActivity_ViewBinding(IdiomActivity target, View source) {
    target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
    target.fab = Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // textview1 to textview7 are bound one by one, so a new view field on the activity needs its
    // own lookup here.
    target.textview1 = Utils.findRequiredViewAsType(source, 2131297086, "field 'textview1'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, 2131297093, "field 'textview2'", TextView.class);
    target.textview3 = Utils.findRequiredViewAsType(source, 2131297094, "field 'textview3'", TextView.class);
    target.textview4 = Utils.findRequiredViewAsType(source, 2131297095, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, 2131297096, "field 'textview5'", TextView.class);
    target.textview6 = Utils.findRequiredViewAsType(source, 2131297097, "field 'textview6'", TextView.class);
    target.textview7 = Utils.findRequiredViewAsType(source, 2131297098, "field 'textview7'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
