/*
 * Connects views from a layout to fields of a MainActivity2 and later disconnects them, in the
 * ButterKnife view-binding style. The constructor looks up each view by id under the given source
 * view, checks its type and stores it in the matching target field. unbind() sets those same
 * fields back to null and may be called only once per binding.
 */
package com.galravan.tools.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.NoScrollViewPager;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class MainActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(), which sets it to null to mark the
   * bindings as cleared.
   */
  public MainActivity2 target;

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target, View source) {
    this.target = target;

    // Each view is looked up by id under source and cast to its field's type; the quoted field
    // name is used in the error message if the view is missing or has another type.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", CoordinatorLayout.class);
    target.card1 = Utils.castView(Utils.findRequiredView(source, R.id.card1, "field 'card1'"), R.id.card1, "field 'card1'", MaterialCardView.class);
    target.card2 = Utils.castView(Utils.findRequiredView(source, R.id.card2, "field 'card2'"), R.id.card2, "field 'card2'", MaterialCardView.class);
    target.card3 = Utils.castView(Utils.findRequiredView(source, R.id.card3, "field 'card3'"), R.id.card3, "field 'card3'", MaterialCardView.class);
    target.card4 = Utils.castView(Utils.findRequiredView(source, R.id.card4, "field 'card4'"), R.id.card4, "field 'card4'", MaterialCardView.class);
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", MaterialCardView.class);
    target.menu =Utils.castView(Utils.findRequiredView(source, R.id.menu, "field 'menu'"), R.id.menu, "field 'menu'", AppCompatImageView.class);
    target.setting =Utils.castView(Utils.findRequiredView(source, R.id.setting, "field 'setting'"), R.id.setting, "field 'setting'", AppCompatImageView.class);
    target.topLayout =Utils.castView(Utils.findRequiredView(source, R.id.topLayout, "field 'topLayout'"), R.id.topLayout, "field 'topLayout'", LinearLayoutCompat.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    MainActivity2 target = this.target;
    // A second unbind() call finds target null and throws here instead of clearing the fields
    // again.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    // Nulling each field leaves the activity with no references to the views it was bound to.
    target.viewPager = null;
    target.root = null;
    target.card1 = null;
    target.card2 = null;
    target.card3 = null;
    target.card4 = null;
    target.search = null;
    target.menu = null;
    target.setting = null;
    target.topLayout = null;
  }
}
