/*
 * Looks up six child views of a given root view and assigns them to fields of an
 * IconSearchActivity; unbinding leaves those fields as they are.
 */
package com.galravan.tools.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class IconSearchActivity_ViewBinding implements Unbinder {
  /**
   * Must run on the main thread; source is the root view that holds every child looked up below.
   */
  @UiThread
  public IconSearchActivity_ViewBinding(IconSearchActivity activity, View source) {
    // Each lookup finds the child by numeric id and casts it to the given class; the quoted text
    // names the field in the error raised if the view is missing or of another type.
    activity.toolbar = Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    activity.textInputLayout = Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
    activity.textInputEditText = Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
    activity.fab = Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
    activity.rv = Utils.findRequiredViewAsType(source, 2131296920, "field 'rv'", RecyclerView.class);
    activity.srl = Utils.findRequiredViewAsType(source, 2131296997, "field 'srl'", SmartRefreshLayout.class);
  }

  /**
   * Empty, so the activity keeps its view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
