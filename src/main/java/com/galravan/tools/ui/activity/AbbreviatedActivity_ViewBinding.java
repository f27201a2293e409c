/*
 * Fills the six view fields of an AbbreviatedActivity from a root view. The constructor looks each
 * id up with ButterKnife's findRequiredViewAsType, which throws IllegalStateException naming the
 * quoted field when a view is missing or of the wrong type. unbind does nothing, so the fields
 * keep their views after it is called.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AbbreviatedActivity_ViewBinding implements Unbinder
{
    /**
     * Must run on the UI thread, after the layout holding these ids has been inflated under view.
     */
    @UiThread
    public AbbreviatedActivity_ViewBinding(AbbreviatedActivity abbreviatedActivity, View view)
    {
        abbreviatedActivity.root = butterknife.internal.Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
        abbreviatedActivity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
        abbreviatedActivity.textInputLayout = butterknife.internal.Utils.findRequiredViewAsType(view, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
        abbreviatedActivity.textInputEditText = butterknife.internal.Utils.findRequiredViewAsType(view, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
        abbreviatedActivity.fab = butterknife.internal.Utils.findRequiredViewAsType(view, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
        abbreviatedActivity.rv = butterknife.internal.Utils.findRequiredViewAsType(view, 2131296920, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
