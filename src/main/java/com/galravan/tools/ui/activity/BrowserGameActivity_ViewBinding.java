/*
 * Fills BrowserGameActivity's root field by looking up the view with id root under the given view
 * and requiring it to be a WebView. unbind does nothing, so the reference stays set.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import com.galravan.tools.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class BrowserGameActivity_ViewBinding implements Unbinder {

    @UiThread
    public BrowserGameActivity_ViewBinding(BrowserGameActivity activity, View view) {
        activity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", WebView.class);
    }

    @Override
    public void unbind() {
    }
}
