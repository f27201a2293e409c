/*
 * Assigns the seven view fields of a WebCodeActivity. Each view is found in the source view by
 * resource id and cast to the field's type. All of the work happens in the constructor; unbind is
 * empty, so the target keeps every reference after unbinding.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WebCodeActivity_ViewBinding implements Unbinder {
    @UiThread
    public WebCodeActivity_ViewBinding(WebCodeActivity target, View source) {
        target.root = binding.ViewFinder.findViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = binding.ViewFinder.findViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = binding.ViewFinder.findViewAsType(source, 2131231476, StringDecoder.decode(""), TextInputLayout.class);
        // Each id here equals the one on the matching @BindView field in WebCodeActivity, so
        // changing an id in one place requires changing it in the other.
        target.textInputEditText = binding.ViewFinder.findViewAsType(source, 2131231471, StringDecoder.decode(""), TextInputEditText.class);
        target.textView = binding.ViewFinder.findViewAsType(source, 2131231485, StringDecoder.decode(""), TextView.class);
        target.toolBarLayout = binding.ViewFinder.findViewAsType(source, 2131231525, StringDecoder.decode(""), CollapsingToolbarLayout.class);
        target.fab = binding.ViewFinder.findViewAsType(source, 2131230995, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
