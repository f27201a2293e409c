/*
 * Fills the view fields of SmallDigitActivity from a root view, one lookup per field, keyed by
 * resource id. Each findRequiredViewAsType call finds the view and checks that it has the
 * requested class. It fails when the view is absent or of another type. The quoted field name is
 * used only in that failure message. The assignments do not depend on one another, so their order
 * is free. unbind clears nothing, so the activity keeps its view references afterwards.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SmallDigitActivity_ViewBinding implements Unbinder {
   @UiThread
   public SmallDigitActivity_ViewBinding(SmallDigitActivity target, View source) {
      target.root = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lyMenuRoot, "field 'root'", ViewGroup.class);
      target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.textInputLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'textInputLayout'", TextInputLayout.class);
      target.textInputEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etInput, "field 'textInputEditText'", TextInputEditText.class);
      target.button1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
      target.button2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
      // The result view is bound as AutoCompleteTextView, so the layout's textView must be of that
      // class or a subclass.
      target.textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", AutoCompleteTextView.class);
      target.card = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
      // The copy and card fields take two different ids, even though both are MaterialCardView.
      target.copy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", MaterialCardView.class);
   }

   
   public void unbind() {
   }
}
