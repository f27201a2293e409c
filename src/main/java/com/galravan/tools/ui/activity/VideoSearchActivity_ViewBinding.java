/*
 * Looks up six views by integer id inside the given root view and assigns them to the matching
 * public fields of a VideoSearchActivity, checking each against its expected widget class. The
 * constructor does all the work, and unbind is empty, so the references are kept. Each quoted
 * string names the field in the error raised when a required view is absent or has the wrong type.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class VideoSearchActivity_ViewBinding implements Unbinder {
   /**
    * Run this on the UI thread after the activity's layout has been inflated, because every lookup
    * searches the passed view's hierarchy.
    */
   @UiThread
   public VideoSearchActivity_ViewBinding(VideoSearchActivity activity, View view) {
      activity.root = Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
      activity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
      activity.textInputLayout = Utils.findRequiredViewAsType(view, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
      activity.textInputEditText = Utils.findRequiredViewAsType(view, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
      activity.fab = Utils.findRequiredViewAsType(view, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
      activity.rv = Utils.findRequiredViewAsType(view, 2131296920, "field 'rv'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      // Views stay bound for the activity's lifetime.
   }
}
