/*
 * Assigns six view fields of a WebPictureActivity. Each view is found in the source view by
 * resource id and cast to the field's type. unbind is empty, so nothing is cleared afterwards.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WebPictureActivity_ViewBinding implements Unbinder {
    @UiThread
    public WebPictureActivity_ViewBinding(WebPictureActivity target, View source) {
        target.root = binding.ViewFinder.findViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = binding.ViewFinder.findViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = binding.ViewFinder.findViewAsType(source, 2131231476, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = binding.ViewFinder.findViewAsType(source, 2131231471, StringDecoder.decode(""), TextInputEditText.class);
        target.fab = binding.ViewFinder.findViewAsType(source, 2131230995, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        // The ids used here match those in WebCodeActivity's binding for the shared root, toolbar,
        // input and fab fields; only rv is extra.
        target.rv = binding.ViewFinder.findViewAsType(source, 2131231342, StringDecoder.decode(""), RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
