/*
 * Shows a screen titled 主页背景 whose tabs and pages come from a BjszAdapter. onCreate inflates the
 * layout, binds root and toolbar, and styles the status and navigation bars. It then installs the
 * toolbar as the action bar, with an up arrow that acts like Back, and attaches the adapter to the
 * ViewPager, which the TabLayout follows.
 */
package com.galravan.tools.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.ui.adapter.BjszAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import com.gyf.immersionbar.ImmersionBar;

public class BjszActivity extends AppCompatActivity {

  @BindView(2131296914)
  public ViewGroup root;
  @BindView(2131297111)
  public Toolbar toolbar;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492918);
    // Must follow setContentView, because the bound ids are looked up in the view tree it creates.
    ButterKnife.bind(this);
    //初始化沉浸式
    ImmersionBar mImmersionBar = ImmersionBar.with(this);
    mImmersionBar.statusBarDarkFont(true);
    mImmersionBar.statusBarColor(2131099699);
    mImmersionBar.navigationBarColor(2131099702);
    mImmersionBar.fitsSystemWindows(true);
    // The bar settings above take effect only when init() applies them.
    mImmersionBar.init();
    toolbar.setTitle("主页背景");
    setSupportActionBar(toolbar);
    // This is non-null only because setSupportActionBar ran on the line before.
    Objects.requireNonNull(getSupportActionBar())
        .setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(this::navigateBack);
    //ViewPager
    ViewPager viewPager = findViewById(2131297200);
    //ViewPage设置适配器
    viewPager.setAdapter(new BjszAdapter(getApplicationContext(),getSupportFragmentManager(),2));
    //将TabLayout与viewpage关联起来
    TabLayout tablayout=findViewById(2131297034);
    tablayout.setupWithViewPager(viewPager);
    // Keeps two pages on each side of the current one alive, where the default is one.
    viewPager.setOffscreenPageLimit(2);
  }

  private void navigateBack(View view) {
    onBackPressed();
  }

  public static void navigateBack(BjszActivity activity, View view) {
    activity.navigateBack(view);
  }
}
