/*
 * Binds the toolbar, RecyclerView and SmartRefreshLayout of a Wallpaper1Activity to its fields by
 * view id. Each lookup is required, so a view that is missing or of another type makes
 * construction fail with an error naming the field.
 */
package com.galravan.tools.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class Wallpaper1Activity_ViewBinding implements Unbinder {

   @UiThread
   public Wallpaper1Activity_ViewBinding(Wallpaper1Activity wallpaper1Activity, View view) {
      wallpaper1Activity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
      wallpaper1Activity.rv = Utils.findRequiredViewAsType(view, 2131296920, "field 'rv'", RecyclerView.class);
      wallpaper1Activity.srl = Utils.findRequiredViewAsType(view, 2131296997, "field 'srl'", SmartRefreshLayout.class);
   }

   /**
    * Leaves the activity's fields pointing at the bound views.
    */
   @Override
   public void unbind() {
      // Bound views are not cleared.
   }
}
