/*
 * Looks up eight views of the BiliBili helper screen and stores them in the public fields of the
 * given activity. All of the work happens in the constructor. Each call asks binding.ViewFinder
 * for the view with a fixed resource id inside the passed root view, typed as the field's widget
 * class. unbind has an empty body.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BiliBiliActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the main thread because it reads the view tree; the view argument should be the
     * inflated content that holds all eight ids.
     */
    @UiThread
    public BiliBiliActivity_ViewBinding(BiliBiliActivity activity, View view) {
        // Each lookup passes the id, a decoded description string and the expected class, and the
        // result is assigned with no further checks.
        activity.root = binding.ViewFinder.findRequiredView(view,
                2131231336,
                StringDecoder.decode(""),
                ViewGroup.class);
        activity.toolbar = binding.ViewFinder.findRequiredView(view,
                2131231524,
                StringDecoder.decode(""),
                Toolbar.class);
        activity.card = binding.ViewFinder.findRequiredView(view,
                2131230872,
                StringDecoder.decode(""),
                MaterialCardView.class);
        activity.imageView = binding.ViewFinder.findRequiredView(view,
                2131231060,
                StringDecoder.decode(""),
                ImageView.class);
        activity.textInputLayout = binding.ViewFinder.findRequiredView(view,
                2131231476,
                StringDecoder.decode(""),
                TextInputLayout.class);
        activity.textInputEditText = binding.ViewFinder.findRequiredView(view,
                2131231471,
                StringDecoder.decode(""),
                TextInputEditText.class);
        activity.fab = binding.ViewFinder.findRequiredView(view,
                2131230995,
                StringDecoder.decode(""),
                ExtendedFloatingActionButton.class);
        activity.button3 = binding.ViewFinder.findRequiredView(view,
                2131230864,
                StringDecoder.decode(""),
                MaterialButton.class);
    }

    /**
     * With an empty body, the activity's fields still point at their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
