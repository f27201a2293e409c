/*
 * Looks up the four views SearchActivity needs by id inside the given view and writes them into
 * the activity's public fields; unbind does nothing.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galravan.tools.R;

public class SearchActivity_ViewBinding implements Unbinder {
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity activity, View view) {
        // findRequiredViewAsType throws if the id is absent or of the wrong type, and the quoted
        // text names the field in that error.
        activity.root = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.constraintlayout1, "field 'root'", ViewGroup.class);
        activity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
        activity.rv = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        activity.edittext1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edittext1, "field 'edittext1'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
