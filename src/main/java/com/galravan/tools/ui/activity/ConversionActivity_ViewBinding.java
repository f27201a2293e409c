/*
 * Connects a ConversionActivity to its layout. The constructor looks up the root view, the toolbar
 * and four TextInputLayout and TextInputEditText pairs inside the given view, and assigns each one
 * to the matching field on the activity. It must run after the activity's content view has been
 * inflated. Until it runs, those fields are unset.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import com.galravan.tools.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ConversionActivity_ViewBinding implements Unbinder {
   @UiThread
   public ConversionActivity_ViewBinding(ConversionActivity activity, View view) {
      // findRequiredViewAsType checks that the ID resolves to a view and casts it to the given
      // class. The decoded string is the description used in the failure message if the lookup
      // fails.
      activity.root = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
      activity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
      activity.textInputLayout1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_input_layout1, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_input_edit_text1, StringDecoder.decode(""), TextInputEditText.class);
      activity.textInputLayout2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_input_layout2, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_input_edit_text2, StringDecoder.decode(""), TextInputEditText.class);
      activity.textInputLayout3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_input_layout3, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_input_edit_text3, StringDecoder.decode(""), TextInputEditText.class);
      activity.textInputLayout4 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_input_layout4, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText4 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_input_edit_text4, StringDecoder.decode(""), TextInputEditText.class);
   }

   @Override
   public void unbind() {
   }
}
