package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ConversionActivity_ViewBinding implements Unbinder {
   @UiThread
   public ConversionActivity_ViewBinding(ConversionActivity activity, View view) {
      activity.root = binding.ViewFinder.findRequiredViewAsType(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
      activity.toolbar = binding.ViewFinder.findRequiredViewAsType(view, 2131231524, StringDecoder.decode(""), Toolbar.class);
      activity.textInputLayout1 = binding.ViewFinder.findRequiredViewAsType(view, 2131231477, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText1 = binding.ViewFinder.findRequiredViewAsType(view, 2131231472, StringDecoder.decode(""), TextInputEditText.class);
      activity.textInputLayout2 = binding.ViewFinder.findRequiredViewAsType(view, 2131231478, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText2 = binding.ViewFinder.findRequiredViewAsType(view, 2131231473, StringDecoder.decode(""), TextInputEditText.class);
      activity.textInputLayout3 = binding.ViewFinder.findRequiredViewAsType(view, 2131231479, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText3 = binding.ViewFinder.findRequiredViewAsType(view, 2131231474, StringDecoder.decode(""), TextInputEditText.class);
      activity.textInputLayout4 = binding.ViewFinder.findRequiredViewAsType(view, 2131231480, StringDecoder.decode(""), TextInputLayout.class);
      activity.textInputEditText4 = binding.ViewFinder.findRequiredViewAsType(view, 2131231475, StringDecoder.decode(""), TextInputEditText.class);
   }

   @Override
   public void unbind() {
   }
}
