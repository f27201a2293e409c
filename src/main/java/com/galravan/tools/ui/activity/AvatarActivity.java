/*
 * Hosts six fragment pages in a ViewPager2 linked to a TabLayout, under a toolbar with a back
 * arrow. onCreate styles the bars, builds the fragment list and wraps it in TxdqPagerAdapter. It
 * also fills a parallel list of tab titles in the same order. TabLayoutMediator then calls
 * setTabText for each position, so title i labels fragment i, and the two lists must stay aligned
 * when pages are added or reordered.
 */
package com.galravan.tools.ui.activity;

import com.galravan.tools.R;

import common.StringDecoder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.ui.adapter.TxdqPagerAdapter;
import com.galravan.tools.ui.fragment.Txdq1Fragment;
import com.galravan.tools.ui.fragment.Txdq2Fragment;
import com.galravan.tools.ui.fragment.Txdq3Fragment;
import com.galravan.tools.ui.fragment.Txdq4Fragment;
import com.galravan.tools.ui.fragment.Txdq5Fragment;
import com.galravan.tools.ui.fragment.Txdq6Fragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import com.gyf.immersionbar.ImmersionBar;

public class AvatarActivity extends AppCompatActivity {
   @BindView(R.id.root)
   public ViewGroup root;
   @BindView(R.id.toolbar)
   public Toolbar toolbar  ;
   @BindView(R.id.tabs)
   public TabLayout tabs ;
   @BindView(R.id.viewPager)
   public ViewPager2 viewPager ;
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.avatar);
      ButterKnife.bind(this);
      // ImmersionBar collects these settings and applies them only when init() is called, so
      // init() must come last.
      ImmersionBar statusBarConfig = ImmersionBar.with(this);
      statusBarConfig.transparentStatusBar();
      statusBarConfig.statusBarColor(R.color.colorDarkerGray);
      statusBarConfig.navigationBarColor(R.color.colorWhite);
      statusBarConfig.statusBarDarkFont(true);
      statusBarConfig.init();
      //设置标题
      toolbar.setTitle(getString(R.string.avatarFrame));
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      //设置带返回键
      getSupportActionBar().setHomeButtonEnabled(true);
      //点击事件
      toolbar.setNavigationOnClickListener(v -> goBack(v));
      // A limit of 6 reaches every other page from any position, so once laid out all six
      // fragments stay created instead of being rebuilt while swiping.
      viewPager.setOffscreenPageLimit(6);
      ArrayList<Fragment> fragmentList = new ArrayList<>();
      fragmentList.add(new Txdq1Fragment());
      fragmentList.add(new Txdq2Fragment());
      fragmentList.add(new Txdq3Fragment());
      fragmentList.add(new Txdq4Fragment());
      fragmentList.add(new Txdq5Fragment());
      fragmentList.add(new Txdq6Fragment());
      TxdqPagerAdapter adapter = new TxdqPagerAdapter(AvatarActivity.this, fragmentList);
      viewPager.setAdapter(adapter);
      //连接ViewPager2和TabLayout
      List<String> list = new ArrayList<String>();
      list.add(StringDecoder.decode(""));
      list.add(StringDecoder.decode(""));
      list.add(StringDecoder.decode(""));
      list.add(StringDecoder.decode(""));
      list.add(StringDecoder.decode(""));
      list.add(StringDecoder.decode(""));
      // attach() must run after setAdapter, because the mediator reads the pager's adapter to
      // create one tab per page, six here.
      new TabLayoutMediator(tabs, viewPager, (tab, position) -> { setTabText(list, tab, position); }).attach();
   }

   /**
    * onBackPressed by default finishes this activity.
    */
   private void goBack(View v) {
      onBackPressed();
   }

   // Entry point used by the navigation click listener
   public static void onViewClick(AvatarActivity activity, View v) {
      activity.goBack(v);
   }

   /**
    * position ranges over the pager's pages, so list needs at least as many titles as there are
    * fragments, or get throws.
    */
   private static void setTabText(List list, TabLayout.Tab tab, int position) {
      tab.setText((CharSequence) list.get(position));
   }
}
