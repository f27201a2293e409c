/*
 * Fills LoveTalkActivity's view fields from the view passed in. Each view is found by id and cast
 * to its field's type, and the field name is passed along to label the error raised when a view is
 * missing.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class LoveTalkActivity_ViewBinding implements Unbinder {
  @UiThread
  public LoveTalkActivity_ViewBinding(LoveTalkActivity activity, View view) {
    activity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The ids textinputlayout1 and textinputedittext1 differ from their field names, so renaming
    // one side alone breaks this lookup.
    activity.textInputLayout = Utils.findRequiredViewAsType(view, R.id.textinputlayout1, "field 'textInputLayout'", TextInputLayout.class);
    activity.textInputEditText = Utils.findRequiredViewAsType(view, R.id.textinputedittext1, "field 'textInputEditText'", TextInputEditText.class);
    activity.fab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
    activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Nothing is released here, so the activity's fields still hold their views after unbind().
   */
  @Override
  public void unbind() {
  }
}
