/*
 * Connects an activity's layout views to its fields. The constructor looks up each view by
 * resource id inside source, casts it to the given widget type and stores it in the matching field
 * of target. It carries the UiThread annotation because it reads views.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.Utils;

public class PicturePixelActivity_ViewBinding implements Unbinder {
  @UiThread
  public PicturePixelActivity_ViewBinding(PicturePixelActivity target, View source) {
    // A required lookup throws, with the quoted field text in its message, when the id is absent,
    // so the first missing view stops binding.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The view under seekbar_1 must really be this seek bar class, or the cast fails.
    target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar_1, "field 'seekbar1'", DiscreteSeekBar.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button_1, "field 'button1'", MaterialButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button_2, "field 'button2'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
