/*
 * Fills the view fields of an IconSearchActivity from a root view, so the activity can reach its
 * toolbar, search input, action button, list and refresh container once the constructor returns.
 * Each field comes from one lookup that takes the root, a layout id, a decoded string and the
 * class the field expects.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

/**
 * IconSearchActivity的视图绑定实现类
 * @see IconSearchActivity
 */
public class IconSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity's fields are assigned directly from this class, so they must stay visible to this
   * package and not be private.
   */
  @UiThread
  public IconSearchActivity_ViewBinding(IconSearchActivity activity, View source) {
    activity.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    activity.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
    activity.textInputEditText = ViewFinder.findRequiredViewAsType(source, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
    activity.fab = ViewFinder.findRequiredViewAsType(source, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
    // The list and the refresh container are looked up the same way as the input widgets; only the
    // id and the expected class change.
    activity.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
    activity.srl = ViewFinder.findRequiredViewAsType(source, R.id.srl, StringDecoder.decode(""), SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
