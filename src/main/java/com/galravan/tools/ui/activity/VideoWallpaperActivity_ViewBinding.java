/*
 * Looks up seven views by integer id inside the given root view and assigns them to the matching
 * public fields of a VideoWallpaperActivity, checking each against its expected widget class. The
 * constructor does all the lookups, and unbind is empty, so the fields keep their references. Each
 * quoted string names the field in the error raised when a required view is missing or of the
 * wrong type.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public class VideoWallpaperActivity_ViewBinding implements Unbinder {
   /**
    * Call this on the UI thread once the activity's layout exists, because each id is searched for
    * in the passed view's hierarchy.
    */
   @UiThread
   public VideoWallpaperActivity_ViewBinding(VideoWallpaperActivity activity, View view) {
      activity.root = Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
      activity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
      activity.button1 = Utils.findRequiredViewAsType(view, 2131296416, "field 'button1'", MaterialButton.class);
      activity.button2 = Utils.findRequiredViewAsType(view, 2131296417, "field 'button2'", MaterialButton.class);
      activity.card = Utils.findRequiredViewAsType(view, 2131296426, "field 'card'", MaterialCardView.class);
      activity.lj = Utils.findRequiredViewAsType(view, 2131296731, "field 'lj'", TextView.class);
      activity.toggle = Utils.findRequiredViewAsType(view, 2131297110, "field 'toggle'", MaterialButtonToggleGroup.class);
   }

   @Override
   public void unbind() {
      // Views stay bound for the activity's lifetime.
   }
}
