/*
 * Assigns the root, toolbar, button1, textView and card fields of a Video2GifActivity from the
 * views with these ids under source. It uses the same ids that the other activities' bindings use
 * for fields of those names.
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

public class Video2GifActivity_ViewBinding implements Unbinder {
  @UiThread
  public Video2GifActivity_ViewBinding(Video2GifActivity target, View source) {
    // Each lookup throws if its view is missing or has another type, so all five views must be
    // present under source.
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    target.button1 = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296416, "field 'button1'", MaterialButton.class);
    target.textView = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297070, "field 'textView'", AutoCompleteTextView.class);
    target.card = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296426, "field 'card'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
