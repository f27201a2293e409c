/*
 * Shows a full-screen WebView that loads whatever address the launching intent carries in its
 * "url" extra. onCreate inflates the browser layout and lets ButterKnife fill the root field. It
 * then styles the system bars through ImmersionBar, configures the WebView and finally loads the
 * page. The back key closes the activity instead of stepping back through the WebView's history.
 */
package com.galravan.tools.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class BrowserGameActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public WebView root;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);
        // Binding has to follow setContentView, so that root exists before the WebView setup below
        // touches it.
        ButterKnife.bind(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.navigationBarColor(R.color.black);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        root.getSettings().setJavaScriptEnabled(true);
        root.getSettings().setAppCacheEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing each
        // link to another app.
        root.setWebViewClient(new WebViewClient());
        root.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        root.setWebChromeClient(new WebChromeClient());
        root.setOverScrollMode(View.OVER_SCROLL_NEVER);
        root.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        root.getSettings().setLoadWithOverviewMode(true);
        root.getSettings().setUseWideViewPort(true);
        root.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Calls finish without checking canGoBack, so one back press leaves the page even after
        // the user has navigated within it.
        finish();
    }
}
