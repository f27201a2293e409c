/*
 * Binds the DayNewsActivity layout by finding each view by id inside the source view and storing
 * it in the activity field of the same name, with a cast to the stated type. All binding happens
 * in the constructor.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galravan.tools.R;

import butterknife.internal.Utils;

public class DayNewsActivity_ViewBinding implements Unbinder {
    @UiThread
    public DayNewsActivity_ViewBinding(DayNewsActivity target, View source) {
        // Each lookup throws with the quoted field name if the id is absent or the view has
        // another type, so a layout mismatch fails at binding time.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.weiyu = Utils.findRequiredViewAsType(source, R.id.weiyu, "field 'weiyu'", TextView.class);
        target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, androidx.media.R.id.title, "field 'title'", TextView.class);
    }

    /**
     * Unbind clears nothing, so every field still points at its view afterwards.
     */
    @Override
    public void unbind() {
    }
}
