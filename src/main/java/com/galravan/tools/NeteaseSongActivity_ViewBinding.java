/*
 * Binds nine views of an activity layout to the matching public fields of a NeteaseSongActivity in
 * a single constructor call. Each field is filled by ViewFinder.findRequiredViewAsType, which is
 * given the source view, a resource id, a decoded string and the field's view class. The source
 * view must already hold the inflated layout, because every field is looked up inside it.
 */
package com.galravan.tools;

import binding.ViewFinder;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 *  自动生成的控件绑定类
 */
public class NeteaseSongActivity_ViewBinding implements Unbinder {
	/**
	 * Assigns straight into the target's fields on the UI thread. Three fields (card, copy and
	 * down) share the MaterialCardView class and differ only by id, so a swapped id would still
	 * match the class and bind the wrong card.
	 */
	@UiThread
	public NeteaseSongActivity_ViewBinding(NeteaseSongActivity target, View source) {
		target.root=ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar=ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout=ViewFinder.findRequiredViewAsType(source, R.id.layout, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText=ViewFinder.findRequiredViewAsType(source, R.id.input, StringDecoder.decode(""), TextInputEditText.class);
		target.fab=ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.textView=ViewFinder.findRequiredViewAsType(source, R.id.textView, StringDecoder.decode(""), AutoCompleteTextView.class);
		target.card=ViewFinder.findRequiredViewAsType(source, R.id.card, StringDecoder.decode(""), MaterialCardView.class);
		target.copy=ViewFinder.findRequiredViewAsType(source, R.id.copy, StringDecoder.decode(""), MaterialCardView.class);
		target.down=ViewFinder.findRequiredViewAsType(source, R.id.down, StringDecoder.decode(""), MaterialCardView.class);
	}
	@Override
	public void unbind() {
	}
}
