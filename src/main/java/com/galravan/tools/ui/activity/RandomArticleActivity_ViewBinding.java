/*
 * Binds the random-article screen's views into the activity's fields by looking each one up by id
 * under the given view and casting it to the expected widget type. ButterKnife's
 * findRequiredViewAsType fails if a view is absent, and the quoted field name appears in that
 * error.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RandomArticleActivity_ViewBinding implements Unbinder {
    @UiThread
    public RandomArticleActivity_ViewBinding(RandomArticleActivity activity, View view) {
        activity.root = Utils.findRequiredViewAsType(view, com.galravan.tools.R.id.root, "field 'root'", ViewGroup.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, com.galravan.tools.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The title and content ids come from library R classes rather than the app's own R.
        activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        activity.subtitle = Utils.findRequiredViewAsType(view, com.galravan.tools.R.id.subtitle, "field 'subtitle'", TextView.class);
        activity.content = Utils.findRequiredViewAsType(view, androidx.constraintlayout.widget.R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
