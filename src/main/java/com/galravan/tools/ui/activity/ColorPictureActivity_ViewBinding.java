package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import bindings.ViewFinder;

public class ColorPictureActivity_ViewBinding implements Unbinder {

    @UiThread
    public ColorPictureActivity_ViewBinding(ColorPictureActivity target, View source) {
        target.root = ViewFinder.findViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ys = ViewFinder.findViewAsType(source, R.id.ys, "field 'ys'", MaterialCardView.class);
        target.ys1 = ViewFinder.findViewAsType(source, R.id.ys1, "field 'ys1'", MaterialCardView.class);
        target.img = ViewFinder.findViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.seekbar1 = ViewFinder.findViewAsType(source, R.id.seekbar1, "field 'seekbar1'", DiscreteSeekBar.class);
        target.seekbar2 = ViewFinder.findViewAsType(source, R.id.seekbar2, "field 'seekbar2'", DiscreteSeekBar.class);
    }

}
