/*
 * Binds the seven views of a WebCodeActivity to its fields by view id: root, toolbar, the input
 * field and its layout, the result text, the collapsing toolbar layout and the floating button.
 * Each lookup is required, so a view that is absent or of another type makes construction fail
 * with an error naming the field.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class WebCodeActivity_ViewBinding implements Unbinder {

   @UiThread
   public WebCodeActivity_ViewBinding(WebCodeActivity webcodeActivity, View view) {
      webcodeActivity.root = Utils.findRequiredViewAsType(view, 2131296914, "field 'root'", ViewGroup.class);
      webcodeActivity.toolbar = Utils.findRequiredViewAsType(view, 2131297111, "field 'toolbar'", Toolbar.class);
      webcodeActivity.textInputLayout = Utils.findRequiredViewAsType(view, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
      webcodeActivity.textInputEditText = Utils.findRequiredViewAsType(view, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
      webcodeActivity.textView = Utils.findRequiredViewAsType(view, 2131297070, "field 'textView'", TextView.class);
      webcodeActivity.toolBarLayout = Utils.findRequiredViewAsType(view, 2131297113, "field 'toolBarLayout'", CollapsingToolbarLayout.class);
      webcodeActivity.fab = Utils.findRequiredViewAsType(view, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
   }

   /**
    * Leaves all seven fields pointing at the bound views.
    */
   @Override
   public void unbind() {
      // Bound views are not cleared.
   }
}
