/*
 * Fills PictureBlurActivity's view fields by id lookup and a type cast in the constructor, which
 * must run on the UI thread once the layout is inflated. unbind clears nothing.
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

/**
 * 图片模糊
 */
public class PictureBlurActivity_ViewBinding implements Unbinder {
  @UiThread
  public PictureBlurActivity_ViewBinding(PictureBlurActivity target, View source) {
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field \'root\'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field \'img\'", ImageView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field \'button1\'", MaterialButton.class
    );
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field \'button2\'", MaterialButton.class
    );
    // The id seekBar1 differs in case from the field seekbar1; the quoted text names the field,
    // for the error message only.
    target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field \'seekbar1\'", DiscreteSeekBar.class
    );
  }

  /**
   * Empty: the bound views stay referenced.
   */
  @Override
  public void unbind() {
  }
}
