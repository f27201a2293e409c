/*
 * Binds the root, toolbar and RecyclerView of a WallpaperActivity to its fields by view id. Each
 * lookup is required, so a missing view or one of the wrong type fails construction with an error
 * that names the field.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WallpaperActivity_ViewBinding implements Unbinder {

   @UiThread
   public WallpaperActivity_ViewBinding(WallpaperActivity wallpaperActivity, View view) {
      wallpaperActivity.root = Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
      wallpaperActivity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
      wallpaperActivity.rv = Utils.findRequiredViewAsType(view, 2131296920, "field 'rv'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      // Bound views are not cleared.
   }
}
