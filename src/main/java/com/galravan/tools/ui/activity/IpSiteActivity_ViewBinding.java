/*
 * Assigns each of IpSiteActivity's public view fields by looking up its resource id under source
 * with Butter Knife's findRequiredViewAsType. That call throws when a view is missing or has
 * another type, and the quoted description goes into the error.
 */
package com.galravan.tools.ui.activity;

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

import butterknife.internal.Utils;

public class IpSiteActivity_ViewBinding implements Unbinder {
  @UiThread
  public IpSiteActivity_ViewBinding(IpSiteActivity target, View source) {
    target.root = Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
    target.fab = Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
    // textView is taken as an AutoCompleteTextView, so the view in the layout must be one.
    target.textView = Utils.findRequiredViewAsType(source, 2131297070, "field 'textView'", AutoCompleteTextView.class);
    target.card = Utils.findRequiredViewAsType(source, 2131296426, "field 'card'", MaterialCardView.class);
    target.copy = Utils.findRequiredViewAsType(source, 2131296487, "field 'copy'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
