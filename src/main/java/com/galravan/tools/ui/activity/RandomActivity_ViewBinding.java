/*
 * Fills ten view fields of RandomActivity from the source view: the root, the toolbar, two text
 * inputs with their layouts, a DiscreteSeekBar, two buttons and a RecyclerView. As with the other
 * binding, each findRequiredViewAsType call fails at bind time with the field's name if the id is
 * absent from the layout or the view has a different class.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.Utils;

public class RandomActivity_ViewBinding implements Unbinder {
  @UiThread
  public RandomActivity_ViewBinding(RandomActivity target, View source) {
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textInputLayout1 = Utils.findRequiredViewAsType(source, R.id.text_input_layout1, "field 'textInputLayout1'", TextInputLayout.class);
    target.textInputEditText1 = Utils.findRequiredViewAsType(source, R.id.text_input_edit_text1, "field 'textInputEditText1'", TextInputEditText.class);
    target.textInputLayout2 = Utils.findRequiredViewAsType(source, R.id.text_input_layout2, "field 'textInputLayout2'", TextInputLayout.class);
    target.textInputEditText2 = Utils.findRequiredViewAsType(source, R.id.text_input_edit_text2, "field 'textInputEditText2'", TextInputEditText.class);
    // The seek bar type comes from the DiscreteSeekBar library, so the layout must declare that
    // widget class for the type check to pass.
    target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'seekbar1'", DiscreteSeekBar.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Unbinding performs no work here.
   */
  @Override
  public void unbind() {
  }
}
