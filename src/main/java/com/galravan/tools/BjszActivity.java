/*
 * Sets up a screen with a back-navigating toolbar and tabs whose pages come from BjszAdapter.
 * onCreate inflates the layout and binds root and toolbar with ButterKnife. It then styles the
 * status and navigation bars and installs the toolbar as the action bar. Finally it connects the
 * pager to the tab strip.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.adapter.BjszAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import statusbar.StatusBarConfig;

public class BjszActivity extends AppCompatActivity {
    @BindView(2131231336)
    public ViewGroup root;
    @BindView(2131231524)
    public Toolbar toolbar;

    /**
     * Toolbar 的返回点击事件
     *
     * @param view View
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjsz);
        // Binding has to come after setContentView, because the annotated ids are looked up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(2131034153);
        statusBarConfig.navigationBarColor(2131034154);
        statusBarConfig.autoDarkMode(true);
        statusBarConfig.init();
        toolbar.setTitle(StringDecoder.decode(""));
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so requireNonNull passes here, and
        // the unchecked call on the next line relies on that.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        //配置pagerAdapter
        ViewPager viewPager = findViewById(2131231604);
        // The pager gets the application context, the fragment manager and the number 2.
        viewPager.setAdapter(new BjszAdapter(getApplicationContext(), getSupportFragmentManager(), 2));

        //初始化tab
        TabLayout tabLayout = findViewById(2131231450);
        //将tab和viewpager联系起来
        tabLayout.setupWithViewPager(viewPager);
        //配置界面至少保留多少张
        viewPager.setOffscreenPageLimit(2);
    }
}
