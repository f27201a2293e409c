/*
 * Binds PictureTextActivity's public view fields by looking up each id in the source view and
 * casting it to the field's type. Utils.findRequiredViewAsType throws if a view is missing or has
 * the wrong type, and the quoted field name goes into that error. unbind does nothing, so the
 * activity keeps its view references.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureTextActivity_ViewBinding implements Unbinder {

	@UiThread
	public PictureTextActivity_ViewBinding(PictureTextActivity target, View source) {
		// The field names must match the public fields that PictureTextActivity declares with
		// @BindView.
		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
		target.ys = Utils.findRequiredViewAsType(source, R.id.ys, "field 'ys'", MaterialCardView.class);
		target.ys1 = Utils.findRequiredViewAsType(source, R.id.ys1, "field 'ys1'", MaterialCardView.class);
		target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
		target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'seekbar1'", DiscreteSeekBar.class);
		target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textfieldlayout, "field 'textInputLayout'", TextInputLayout.class);
		target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.textfield, "field 'textInputEditText'", TextInputEditText.class);
		target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
		target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
	}

	/**
	 * Nothing is cleared, so the fields keep pointing at the views after unbinding.
	 */
	public void unbind() {}
}
