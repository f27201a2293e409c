/*
 * Binds the watermark-removal screen's views. For each id it asks ViewFinder for the view in the
 * source view, passing a decoded description and the expected class. It stores the result, cast to
 * that type, in the matching public field of the target activity. The constructor must run after
 * the layout is inflated, so the ids can be resolved against a view tree that contains them.
 */
package com.galravan.tools;

import common.StringDecoder;

import binding.ViewFinder;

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

public class DeWatermarkActivity_ViewBinding implements Unbinder {

    @UiThread
    public DeWatermarkActivity_ViewBinding(DeWatermarkActivity target, View source) {
        // The assignments follow the field order in DeWatermarkActivity. Each cast repeats the
        // class passed as the last argument, so changing a field's type means updating both
        // places.
        target.root = (ViewGroup)ViewFinder.findRequiredViewAsType(source, R.id.linear_spec, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = (Toolbar)ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		target.textInputLayout = (TextInputLayout)ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
		target.textInputEditText = (TextInputEditText)ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit, StringDecoder.decode(""), TextInputEditText.class);
		target.fab = (ExtendedFloatingActionButton)ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		target.linear1 = (LinearLayout)ViewFinder.findRequiredViewAsType(source, R.id.linear_1, StringDecoder.decode(""), LinearLayout.class);
		target.linear2 = (LinearLayout)ViewFinder.findRequiredViewAsType(source, R.id.linear_2, StringDecoder.decode(""), LinearLayout.class);
		target.button1 = (MaterialButton)ViewFinder.findRequiredViewAsType(source, R.id.button_1, StringDecoder.decode(""), MaterialButton.class);
		target.button2 = (MaterialButton)ViewFinder.findRequiredViewAsType(source, R.id.button_2, StringDecoder.decode(""), MaterialButton.class);
		target.button3 = (MaterialButton)ViewFinder.findRequiredViewAsType(source, R.id.button_3, StringDecoder.decode(""), MaterialButton.class);
		target.button4 = (MaterialButton)ViewFinder.findRequiredViewAsType(source, R.id.button_4, StringDecoder.decode(""), MaterialButton.class);
		// The web_view_container card goes into the field named web, which the activity later uses
		// as the parent view for its AgentWeb browser.
		target.web = (MaterialCardView)ViewFinder.findRequiredViewAsType(source, R.id.web_view_container, StringDecoder.decode(""), MaterialCardView.class);
    }
    

    /**
     * The body is empty, so the target's fields keep pointing at their views after unbind is
     * called.
     */
    @Override
    public void unbind() {
    }
}
