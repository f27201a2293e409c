/*
 * Fills the root, toolbar and rv fields of a WallpaperActivity. It finds each view in the source
 * view by resource id and casts it to the field's type. unbind is empty, so the target keeps these
 * references after unbinding.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class WallpaperActivity_ViewBinding implements Unbinder {
    @UiThread
    public WallpaperActivity_ViewBinding(WallpaperActivity target, View source) {
        target.root = binding.ViewFinder.findViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = binding.ViewFinder.findViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
        target.rv = binding.ViewFinder.findViewAsType(source, 2131231342, StringDecoder.decode(""), RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
