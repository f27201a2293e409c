/*
 * Fills the view fields of a PictureCompressActivity from an inflated view tree. The constructor
 * looks up each of ten views in source by id and casts it to the field's type, so it must run
 * after the layout exists and before those fields are read. unbind leaves every field as it is.
 */
package com.galravan.tools;

import common.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.R;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureCompressActivity_ViewBinding implements Unbinder {
    @UiThread
    public PictureCompressActivity_ViewBinding(PictureCompressActivity _target, View source) {
       // Each lookup takes the id, a decoded description string and the expected class. All ids
       // are numeric literals except the LinearLayout's, which comes from the constraintlayout R
       // class rather than the app's own.
       _target.root = ViewFinder.findViewAsType(source,2131231336,StringDecoder.decode(""),ViewGroup.class);
	   _target.toolbar = ViewFinder.findViewAsType(source,2131231524,StringDecoder.decode(""),Toolbar.class);
	   _target.button1 = ViewFinder.findViewAsType(source,2131230862,StringDecoder.decode(""),MaterialButton.class);
	   _target.button2 = ViewFinder.findViewAsType(source,2131230863,StringDecoder.decode(""),MaterialButton.class);
	   _target.linear = ViewFinder.findViewAsType(source,R.id.image,StringDecoder.decode(""),LinearLayout.class);
	   _target.tp1 = ViewFinder.findViewAsType(source,2131231543,StringDecoder.decode(""),ImageView.class);
	   _target.tp2 = ViewFinder.findViewAsType(source,2131231544,StringDecoder.decode(""),ImageView.class);
	   _target.seekbar1 = ViewFinder.findViewAsType(source,2131231372,StringDecoder.decode(""),DiscreteSeekBar.class);
	   _target.txt1 = ViewFinder.findViewAsType(source,2131231575,StringDecoder.decode(""),TextView.class);
	   _target.txt2 = ViewFinder.findViewAsType(source,2131231576,StringDecoder.decode(""),TextView.class);
	}

    @Override
    public void unbind() {
    }
    
}
