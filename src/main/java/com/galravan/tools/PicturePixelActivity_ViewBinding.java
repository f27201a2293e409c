/*
 * Binds the views of a PicturePixelActivity. The constructor looks each one up in the source view
 * with ViewFinder.findViewAsType, which takes an id, a decoded label and the requested class, and
 * stores the result in the target's matching public field. These fields must be set before the
 * activity's listeners use them; unbind leaves them in place.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PicturePixelActivity_ViewBinding implements Unbinder {
  @UiThread
  public PicturePixelActivity_ViewBinding(PicturePixelActivity target, View source) {
    target.root = views.ViewFinder.findViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
    target.toolbar = views.ViewFinder.findViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
    target.img = views.ViewFinder.findViewAsType(source, 2131231072, StringDecoder.decode(""), ImageView.class);
    // The seek bar's progress is read later as the size for the mosaic.
    target.seekbar1 = views.ViewFinder.findViewAsType(source, 2131231372, StringDecoder.decode(""), DiscreteSeekBar.class);
    target.button1 = views.ViewFinder.findViewAsType(source, 2131230862, StringDecoder.decode(""), MaterialButton.class);
    target.button2 = views.ViewFinder.findViewAsType(source, 2131230863, StringDecoder.decode(""), MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
