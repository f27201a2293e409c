/*
 * Fills the view fields of a TransactionActivity from an inflated view tree. The constructor looks
 * up each id under source, checks the view's type and assigns it to the public field of the same
 * name. ButterKnife.bind(this) in TransactionActivity.onCreate reaches this class, so it runs
 * after setContentView and before any listener is attached. The order of the assignments does not
 * matter, because each one touches only its own field.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TransactionActivity_ViewBinding implements Unbinder {
  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout change that drops or retypes one of these views
    // therefore fails here, instead of later with a null or a cast error.
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    target.fab = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
    target.button1 = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296416, "field 'button1'", MaterialButton.class);
    target.button2 = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296417, "field 'button2'", MaterialButton.class);
    target.textInputLayout = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
    target.textView = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297070, "field 'textView'", AutoCompleteTextView.class);
    target.copy = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296487, "field 'copy'", MaterialCardView.class);
    target.volume = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297208, "field 'volume'", MaterialCardView.class);
    target.card = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296426, "field 'card'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
