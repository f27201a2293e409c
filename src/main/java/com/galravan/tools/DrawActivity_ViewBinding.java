/*
 * Fills DrawActivity's eight view fields from a root view, each through ViewFinder.findViewAsType
 * with the field's resource id, a decoded string and the expected class.
 */
package com.galravan.tools;

import common.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.widget.PaletteView;
import com.google.android.material.card.MaterialCardView;

public class DrawActivity_ViewBinding implements Unbinder {
    @UiThread
    public DrawActivity_ViewBinding(DrawActivity drawingActivity, View view) {
        drawingActivity.root = ViewFinder.findViewAsType(view, R.id.coordinator, StringDecoder.decode(""), ViewGroup.class);
        drawingActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        drawingActivity.paletteView = ViewFinder.findViewAsType(view, R.id.palette_view, StringDecoder.decode(""), PaletteView.class);
        drawingActivity.card1 = ViewFinder.findViewAsType(view, R.id.card1, StringDecoder.decode(""), MaterialCardView.class);
        drawingActivity.card2 = ViewFinder.findViewAsType(view, R.id.card2, StringDecoder.decode(""), MaterialCardView.class);
        drawingActivity.card3 = ViewFinder.findViewAsType(view, R.id.card3, StringDecoder.decode(""), MaterialCardView.class);
        drawingActivity.card4 = ViewFinder.findViewAsType(view, R.id.card4, StringDecoder.decode(""), MaterialCardView.class);
        drawingActivity.card5 = ViewFinder.findViewAsType(view, R.id.card5, StringDecoder.decode(""), MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
