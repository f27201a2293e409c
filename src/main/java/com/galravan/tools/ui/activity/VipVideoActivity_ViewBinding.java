/*
 * Binds the views of VipVideoActivity by finding each one by id under the given view and assigning
 * it, cast to its widget type, to a field of the activity. It must be constructed on the UI thread
 * after that view hierarchy is inflated. Once the constructor returns, all eleven fields it sets
 * are non-null.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class VipVideoActivity_ViewBinding implements Unbinder {
	@UiThread
	public VipVideoActivity_ViewBinding(VipVideoActivity activity, View view) {
		// Each lookup throws if no view with that id exists under the given view or if the view
		// found is not of the requested class, and the quoted field name appears in that error
		// message.
		activity.root = Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
		activity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
		activity.textInputLayout = Utils.findRequiredViewAsType(view, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
		activity.textInputEditText = Utils.findRequiredViewAsType(view, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
		activity.fab = Utils.findRequiredViewAsType(view, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
		activity.linear1 = Utils.findRequiredViewAsType(view, 2131296712, "field 'linear1'", LinearLayout.class);
		activity.button1 = Utils.findRequiredViewAsType(view, 2131296416, "field 'button1'", MaterialButton.class);
		activity.button2 = Utils.findRequiredViewAsType(view, 2131296417, "field 'button2'", MaterialButton.class);
		activity.button3 = Utils.findRequiredViewAsType(view, 2131296418, "field 'button3'", MaterialButton.class);
		activity.button4 = Utils.findRequiredViewAsType(view, 2131296419, "field 'button4'", MaterialButton.class);
		activity.web = Utils.findRequiredViewAsType(view, 2131297210, "field 'web'", MaterialCardView.class);
	}

	/**
	 * Nothing is cleared here, so the activity's fields keep their view references after
	 * unbinding.
	 */
	@Override
	public void unbind() {
	}
}
