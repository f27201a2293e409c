/*
 * Fills the view fields of a BiliBiliActivity from an inflated view tree. The constructor looks up
 * each id in source and assigns the typed match to the target's public field of the same name. The
 * lookups run once, in the constructor, so the target's layout must already be inflated into
 * source. Unbinding does nothing, so the fields keep their views afterwards.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BiliBiliActivity_ViewBinding implements Unbinder {
  @UiThread
  public BiliBiliActivity_ViewBinding(BiliBiliActivity target, View source) {
    // Each lookup is required: ButterKnife throws if no view with that id exists in source or if
    // the view is not of the given class, and the error names the field from the description
    // string.
    target.root = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296914, "field 'root'", ViewGroup.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297111, "field 'toolbar'", Toolbar.class);
    target.card = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296426, "field 'card'", MaterialCardView.class);
    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296624, "field 'imageView'", ImageView.class);
    target.textInputLayout = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297061, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = butterknife.internal.Utils.findRequiredViewAsType(source, 2131297056, "field 'textInputEditText'", TextInputEditText.class);
    target.fab = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296557, "field 'fab'", ExtendedFloatingActionButton.class);
    target.button3 = butterknife.internal.Utils.findRequiredViewAsType(source, 2131296418, "field 'button3'", MaterialButton.class);
  }

  @Override
  public void unbind() {
  }
}
