/*
 * Binds the watermark screen's views into a DeWatermark1Activity. The constructor resolves ten
 * views under source with ViewFinder, each requested with an id and an expected class, and stores
 * them in target's fields. The target must declare every field assigned here with a compatible
 * type, including the KWebView and the Material components. Each id passed must also belong to a
 * view in the tree given as source.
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

import com.galravan.tools.widget.KWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DeWatermark1Activity_ViewBinding implements Unbinder {
    @UiThread
    public DeWatermark1Activity_ViewBinding(DeWatermark1Activity target, View source) {
        target.root = ViewFinder.findRequiredViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findRequiredViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
        target.textInputLayout = ViewFinder.findRequiredViewAsType(source, 2131231476, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.findRequiredViewAsType(source, 2131231471, StringDecoder.decode(""), TextInputEditText.class);
        target.fab = ViewFinder.findRequiredViewAsType(source, 2131230995, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        target.linear1 = ViewFinder.findRequiredViewAsType(source, 2131231140, StringDecoder.decode(""), LinearLayout.class);
        target.button1 = ViewFinder.findRequiredViewAsType(source, 2131230862, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = ViewFinder.findRequiredViewAsType(source, 2131230863, StringDecoder.decode(""), MaterialButton.class);
        // webView and web are separate views: the first is requested as a KWebView, the second as
        // a MaterialCardView.
        target.webView = ViewFinder.findRequiredViewAsType(source, 2131231615, StringDecoder.decode(""), KWebView.class);
        target.web = ViewFinder.findRequiredViewAsType(source, 2131231614, StringDecoder.decode(""), MaterialCardView.class);
    }

    @Override
    public void unbind() {
        // Like the other bindings, this one has no teardown: each call throws
        // IllegalStateException and leaves the target's fields set.
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
