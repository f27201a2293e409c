/*
 * Fills eight view fields of a SplitWordActivity by looking each one up by id in a given source
 * view, using Butter Knife's required-view helper, which throws if a view is missing or has the
 * wrong type. Unbinding leaves every field as it is.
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

public class SplitWordActivity_ViewBinding implements Unbinder {
  @UiThread
  public SplitWordActivity_ViewBinding(SplitWordActivity activity, View source) {
    // The quoted field name is used only in the error message when the lookup fails.
    activity.root = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    activity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    activity.textInputLayout = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
    activity.textInputEditText = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
    activity.fab = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
    activity.textView = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297070, "field 'textView'", AutoCompleteTextView.class);
    activity.card = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296426, "field 'card'", MaterialCardView.class);
    // Both card and copy are MaterialCardView, so swapping their ids would still pass the type
    // check.
    activity.copy = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296487, "field 'copy'", MaterialCardView.class);
  }


  /**
   * Nothing is cleared here, so the activity keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
