/*
 * Fills a ToolsActivity's root, toolbar and rv fields by id from a source view through Butter
 * Knife's required-view helper, which throws if a view is missing or mistyped. These ids match the
 * @BindView ids on the activity's fields.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ToolsActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolsActivity_ViewBinding(ToolsActivity activity, View source) {
    activity.root = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    activity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    activity.rv = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296920, "field 'rv'", RecyclerView.class);
  }


  /**
   * Fields are not cleared, so the activity keeps its views after unbind.
   */
  @Override
  public void unbind() {
  }
}
