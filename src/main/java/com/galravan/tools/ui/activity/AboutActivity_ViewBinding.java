/*
 * Assigns the root and toolbar fields of an AboutActivity by looking up their ids under the given
 * view. ButterKnife throws IllegalStateException if either view is missing or of another type, and
 * unbind leaves both fields set.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class AboutActivity_ViewBinding implements Unbinder
{
    @UiThread
    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view)
    {
        aboutActivity.root = butterknife.internal.Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
        aboutActivity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind()
    {
    }
}
