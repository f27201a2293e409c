/*
 * Copies six views from an ExtractAudioActivity layout into that activity's public fields. The
 * constructor looks up each id under the given source view and casts it to the declared type.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ExtractAudioActivity_ViewBinding implements Unbinder {

  @UiThread
  public ExtractAudioActivity_ViewBinding(final ExtractAudioActivity target, View source) {
    // Each lookup is required, so a layout without one of these ids, or with a view of another
    // type, throws while binding instead of leaving a null field.
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.button1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
    target.button2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
    target.card = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.lj = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lj, "field 'lj'", TextView.class);
  }

  /**
   * Releases nothing, so the target keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
