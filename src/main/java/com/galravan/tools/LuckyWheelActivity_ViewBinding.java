/*
 * Fills the six view fields of LuckyWheelActivity from a root view. The constructor looks up each
 * field's ID in that view and receives it as the field's declared class via
 * ViewFinder.findViewAsType.
 */
package com.galravan.tools;

import support.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.widget.LuckPanLayout;
import com.galravan.tools.widget.RotatePan;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import viewbinding.ViewFinder;

public class LuckyWheelActivity_ViewBinding implements Unbinder {
    @UiThread
    public LuckyWheelActivity_ViewBinding(LuckyWheelActivity luckyWheelActivity, View view) {
        luckyWheelActivity.root = ViewFinder.findViewAsType(view, 2131231336, StringDecoder.decode(""), ViewGroup.class);
        luckyWheelActivity.toolbar = ViewFinder.findViewAsType(view, 2131231524, StringDecoder.decode(""), Toolbar.class);
        luckyWheelActivity.luckPanLayout = ViewFinder.findViewAsType(view, 2131231168, StringDecoder.decode(""), LuckPanLayout.class);
        luckyWheelActivity.rotatePan = ViewFinder.findViewAsType(view, 2131231337, StringDecoder.decode(""), RotatePan.class);
        luckyWheelActivity.go = ViewFinder.findViewAsType(view, 2131231030, StringDecoder.decode(""), ImageView.class);
        luckyWheelActivity.fab = ViewFinder.findViewAsType(view, 2131230995, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    }

    /**
     * Does nothing, so the activity's view fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }
}
