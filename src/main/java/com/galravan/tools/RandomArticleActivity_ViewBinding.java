/*
 * Fills the five view fields of a RandomArticleActivity from an inflated view hierarchy when the
 * binding object is built, looking each view up in source by resource id and the class its field
 * expects, through binding.ViewFinder.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;

import butterknife.Unbinder;

public class RandomArticleActivity_ViewBinding implements Unbinder {
	@UiThread
	public RandomArticleActivity_ViewBinding(RandomArticleActivity target, View source) {
		target.root = binding.ViewFinder.find(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = binding.ViewFinder.find(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
		target.title = binding.ViewFinder.find(source, R.id.title, StringDecoder.decode(""), TextView.class);
		target.subtitle = binding.ViewFinder.find(source, 2131231442, StringDecoder.decode(""), TextView.class);
		target.content = binding.ViewFinder.find(source, androidx.constraintlayout.widget.R.id.content, StringDecoder.decode(""), TextView.class);
	}
	
	/**
	 * Nothing is released here, so the fields set in the constructor keep their views after
	 * unbinding.
	 */
	@Override
	public void unbind() {
	}
}
