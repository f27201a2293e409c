/*
 * Assigns each view field of a VideoWallpaperActivity from the given root view. Every
 * ViewFinder.findViewAsType call receives a resource ID and the expected widget class and returns
 * the widget already typed. That includes the two buttons, the card, the path label and the toggle
 * group.
 */
package com.galravan.tools;

import common.StringDecoder;

import bindings.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public class VideoWallpaperActivity_ViewBinding implements Unbinder {
	@UiThread
	public VideoWallpaperActivity_ViewBinding(VideoWallpaperActivity activity, View view) {
		// The fields are assigned one at a time in declaration order, so each is set once the
		// constructor has returned.
		activity.root = ViewFinder.findViewAsType(view, R.id.root_coordinator_layout,
				StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""),
				Toolbar.class);
		activity.button1 = ViewFinder.findViewAsType(view, R.id.background_single_btn,
				StringDecoder.decode(""), MaterialButton.class);
		activity.button2 = ViewFinder.findViewAsType(view, R.id.pictures_slide_btn,
				StringDecoder.decode(""), MaterialButton.class);
		activity.card = ViewFinder.findViewAsType(view, R.id.card, StringDecoder.decode(""),
				MaterialCardView.class);
		// lj is the label that onActivityResult later fills with the picked file path.
		activity.lj = ViewFinder.findViewAsType(view, R.id.path_label,
				StringDecoder.decode(""), TextView.class);
		activity.toggle = ViewFinder.findViewAsType(view, R.id.toggle, StringDecoder.decode(""),
				MaterialButtonToggleGroup.class);
	}

	/**
	 * Holds no references of its own, so there is nothing for this method to clear.
	 */
	@Override
	public void unbind() {
	}
}
