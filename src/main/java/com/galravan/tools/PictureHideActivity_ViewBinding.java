/*
 * Looks up seven views inside the given view and stores them in the public fields of a
 * PictureHideActivity: the root group, the toolbar, two material buttons, an extended floating
 * action button and two image views named tp1 and tp2.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class PictureHideActivity_ViewBinding implements Unbinder {
	@UiThread
	public PictureHideActivity_ViewBinding(PictureHideActivity activity, View view) {
		activity.root = ViewFinder.findRequiredView(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.findRequiredView(view, 2131231524, StringDecoder.decode(""), Toolbar.class);
		activity.button1 = ViewFinder.findRequiredView(view, 2131230862, StringDecoder.decode(""), MaterialButton.class);
		activity.button2 = ViewFinder.findRequiredView(view, 2131230863, StringDecoder.decode(""), MaterialButton.class);
		// The floating action button is looked up the same way as the buttons, with its own id and
		// the ExtendedFloatingActionButton class.
		activity.fab = ViewFinder.findRequiredView(view, 2131230995, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		// tp1 and tp2 are both stored as ImageView and differ only in the id passed.
		activity.tp1 = ViewFinder.findRequiredView(view, 2131231543, StringDecoder.decode(""), ImageView.class);
		activity.tp2 = ViewFinder.findRequiredView(view, 2131231544, StringDecoder.decode(""), ImageView.class);
	}

	@Override
	public void unbind() {
	}
}
