/*
 * Fills the view fields of a DayNewsActivity from an inflated view tree. The constructor makes
 * seven ViewFinder lookups under source, each with an id and an expected class, and assigns each
 * result to the matching target field.
 */
package com.galravan.tools;

import common.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;

import butterknife.Unbinder;

public class DayNewsActivity_ViewBinding implements Unbinder {
    @UiThread
    public DayNewsActivity_ViewBinding(DayNewsActivity target, View source) {
        target.root = ViewFinder.findRequiredViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findRequiredViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
        target.img = ViewFinder.findRequiredViewAsType(source, 2131231072, StringDecoder.decode(""), ImageView.class);
        target.date = ViewFinder.findRequiredViewAsType(source, 2131230939, StringDecoder.decode(""), TextView.class);
        target.weiyu = ViewFinder.findRequiredViewAsType(source, 2131231617, StringDecoder.decode(""), TextView.class);
        target.news = ViewFinder.findRequiredViewAsType(source, 2131231260, StringDecoder.decode(""), TextView.class);
        // The title id comes from the androidx.media R class rather than the app's own, matching
        // the id named on the activity's title field.
        target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
        // Every call throws IllegalStateException, so the bound fields are never cleared through
        // this object.
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
