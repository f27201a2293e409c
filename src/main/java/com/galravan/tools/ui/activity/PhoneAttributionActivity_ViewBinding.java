/*
 * Fills the view fields of a PhoneAttributionActivity by looking up each view by id in the source
 * view and casting it to the field's type. The constructor does all the work and must run on the
 * UI thread once the layout is inflated. unbind leaves the fields set.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

/**
 * 电话号码归属地查询
 */
public class PhoneAttributionActivity_ViewBinding implements Unbinder {
  @UiThread
  public PhoneAttributionActivity_ViewBinding(PhoneAttributionActivity target, View source) {
    // Throws if an id is missing or the view is not of the requested class; the quoted name only
    // labels the error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field \'root\'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field \'textInputLayout\'", TextInputLayout.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.text_input_edittext, "field \'textInputEditText\'", TextInputEditText.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field \'fab\'", ExtendedFloatingActionButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field \'textView\'", AutoCompleteTextView.class);
    // card and copy are both MaterialCardView, so these class arguments must match the activity's
    // field types.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field \'card\'", MaterialCardView.class
    );
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field \'copy\'", MaterialCardView.class
    );
  }

  /**
   * Empty: no references or listeners are released.
   */
  @Override
  public void unbind() {
  }
}
