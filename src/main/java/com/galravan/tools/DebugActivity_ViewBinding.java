/*
 * Binds the debug screen's root, toolbar, text view and floating button into the public fields of
 * the target activity. Each view is looked up by id through ViewFinder, with a decoded description
 * and the expected class, and the result is cast to that type.
 */
package com.galravan.tools;

import common.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class DebugActivity_ViewBinding implements Unbinder {

    @UiThread
    public DebugActivity_ViewBinding(DebugActivity target, View source) {
        target.root = (ViewGroup)ViewFinder.findRequiredViewAsType(source, com.galravan.tools.R.id.linear_spec, StringDecoder.decode(""), ViewGroup.class);
		target.toolbar = (Toolbar)ViewFinder.findRequiredViewAsType(source, com.galravan.tools.R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		// Unlike the other three ids, which are qualified with the app's R class, this one
		// resolves through the imported androidx.media R class.
		target.text = (TextView)ViewFinder.findRequiredViewAsType(source, R.id.text, StringDecoder.decode(""), TextView.class);
		target.fab = (ExtendedFloatingActionButton)ViewFinder.findRequiredViewAsType(source, com.galravan.tools.R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    }
    

    @Override
    public void unbind() {
    }
}
