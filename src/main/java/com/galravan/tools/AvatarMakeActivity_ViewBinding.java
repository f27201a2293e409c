/*
 * Finds each view that AvatarMakeActivity needs inside a supplied root view and assigns it to the
 * activity's matching public field, one lookup per field, all in the constructor.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class AvatarMakeActivity_ViewBinding implements Unbinder {
	/**
	 * Every lookup runs eagerly, so the fields are filled as soon as this object is built; the
	 * activity's fields must be public because this class writes them from a different package.
	 */
	@UiThread
	public AvatarMakeActivity_ViewBinding(AvatarMakeActivity activity, View view) {
		// Each call passes the root view, the view id, a decoded label and the class the found
		// view is expected to have.
		activity.root = binding.ViewFinder.find(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = binding.ViewFinder.find(view, 2131231524, StringDecoder.decode(""), Toolbar.class);
		activity.layout = binding.ViewFinder.find(view, R.id.layout, StringDecoder.decode(""), ConstraintLayout.class);
		activity.relativeLayout = binding.ViewFinder.find(view, R.id.image, StringDecoder.decode(""), RelativeLayout.class);
		activity.button1 = binding.ViewFinder.find(view, 2131230862, StringDecoder.decode(""), MaterialButton.class);
		activity.button2 = binding.ViewFinder.find(view, 2131230863, StringDecoder.decode(""), MaterialButton.class);
		activity.imageview1 = binding.ViewFinder.find(view, 2131231070, StringDecoder.decode(""), ImageView.class);
		activity.imageview2 = binding.ViewFinder.find(view, 2131231071, StringDecoder.decode(""), ImageView.class);
		activity.rv = binding.ViewFinder.find(view, 2131231342, StringDecoder.decode(""), RecyclerView.class);
	}
	
	@Override
	public void unbind() {
	}
}
