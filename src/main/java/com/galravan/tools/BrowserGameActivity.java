/*
 * Shows a full-screen plain WebView that loads the URL from a string extra of the launching intent
 * after setting up the system bars and the web settings. JavaScript may run and open windows, wide
 * viewport with overview mode fits the page to the screen, and Back closes the activity instead of
 * walking page history.
 */
package com.galravan.tools;

import util.StringDecoder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import statusbar.StatusBarConfig;

public class BrowserGameActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public WebView root;

    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_browser_game);
        ButterKnife.bind(this);
        StatusBarConfig localStatusBarConfig = StatusBarConfig.with(this);
        localStatusBarConfig.barParams.darkText = true;
        localStatusBarConfig.setStatusBarColor(2131034153);
        localStatusBarConfig.setNavigationBarColor(2131034154);
        localStatusBarConfig.setFitsSystemWindows(true);
        localStatusBarConfig.apply();
        root.getSettings().setJavaScriptEnabled(true);
        root.getSettings().setAppCacheEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        root.setWebViewClient(new WebViewClient());
        root.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        root.setWebChromeClient(new WebChromeClient());
        // 2 is View.OVER_SCROLL_NEVER.
        root.setOverScrollMode(2);
        root.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        root.getSettings().setLoadWithOverviewMode(true);
        root.getSettings().setUseWideViewPort(true);
        root.loadUrl(getIntent().getStringExtra(StringDecoder.decode("GhwJ")));
    }


    /**
     * Back leaves at once, without stepping back through pages.
     */
    public void onBackPressed() {
        finish();
    }

}
