/*
 * Binds five views of MainActivity by resource id when it is constructed. Each
 * findRequiredViewAsType call throws if the id is absent or the view has a different type. unbind
 * does nothing, so the fields keep their references.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Must run on the UI thread, since it reads from the view hierarchy.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View viewFinder) {
      activity.toolbar = Utils.findRequiredViewAsType(viewFinder,2131297111, "field 'toolbar'", Toolbar.class);
      activity.drawerLayout = Utils.findRequiredViewAsType(viewFinder,2131296535, "field 'drawerLayout'", DrawerLayout.class);
      activity.drawer_root = Utils.findRequiredViewAsType(viewFinder,2131296536, "field 'drawer_root'", LinearLayout.class);
      activity.tabs = Utils.findRequiredViewAsType(viewFinder,2131297034, "field 'tabs'", TabLayout.class);
      activity.viewPager = Utils.findRequiredViewAsType(viewFinder,2131297200, "field 'viewPager'", ViewPager.class);
  }
  
  public void unbind() {}
}
