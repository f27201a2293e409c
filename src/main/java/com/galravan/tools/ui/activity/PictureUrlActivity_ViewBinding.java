/*
 * Binds PictureUrlActivity's view fields the same way: each id is found in the source view and
 * cast to the field's type. A missing or mistyped view throws and names the field. The textView
 * field takes the view with id edittext as an AutoCompleteTextView.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PictureUrlActivity_ViewBinding implements Unbinder {

	@UiThread
	public PictureUrlActivity_ViewBinding(PictureUrlActivity target, View source) {
		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
		target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
		target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
		target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
		target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", MaterialCardView.class);
		target.card3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'card3'", MaterialCardView.class);
		target.lj = Utils.findRequiredViewAsType(source, R.id.lj, "field 'lj'", TextView.class);
		target.textView = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'textView'", AutoCompleteTextView.class);
	}

	/**
	 * The binding keeps no state and releases nothing.
	 */
	public void unbind() {}
}
