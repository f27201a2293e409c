/*
 * Fills the view fields of a DeWatermark1Activity from its inflated layout by looking up each id
 * in the source view and assigning the result, cast to the expected widget type, to the matching
 * field. The constructor does all the work on the UI thread, so the activity must create this
 * binding after its layout exists and before it touches any of these fields.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.KWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

/**
 * @Description: 去水印 ViewBinding
 */
public class DeWatermark1Activity_ViewBinding implements Unbinder {
    @UiThread
    public DeWatermark1Activity_ViewBinding(DeWatermark1Activity target, View source) {
        // Assignments run top to bottom, and the first id that is missing or of the wrong type
        // throws, leaving that field and every later field unset.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
        target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
        target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", MaterialButton.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", MaterialButton.class);
        // The view at this id must be a KWebView or a subclass of it, or the type check in the
        // lookup throws.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", KWebView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", MaterialCardView.class);
    }

    /**
     * Unbind does no work, so each field stays bound to its view after the call.
     */
    @Override
    public void unbind() {
    }
}
