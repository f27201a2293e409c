/*
 * Looks up five views inside the given view and stores them in the public fields of a
 * PictureGreyActivity: root, toolbar, img, button1 and button2.
 */
package com.galravan.tools;

import helpers.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class PictureGreyActivity_ViewBinding implements Unbinder {
	@UiThread
	public PictureGreyActivity_ViewBinding(PictureGreyActivity activity, View view) {
		// Each lookup passes ViewFinder an id, a decoded label and the class the result is stored
		// as, so every field is set before the constructor returns.
		activity.root = ViewFinder.findRequiredView(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.findRequiredView(view, 2131231524, StringDecoder.decode(""), Toolbar.class);
		activity.img = ViewFinder.findRequiredView(view, 2131231072, StringDecoder.decode(""), ImageView.class);
		activity.button1 = ViewFinder.findRequiredView(view, 2131230862, StringDecoder.decode(""), MaterialButton.class);
		activity.button2 = ViewFinder.findRequiredView(view, 2131230863, StringDecoder.decode(""), MaterialButton.class);
	}

	@Override
	public void unbind() {
	}
}
