// Stand-in for the xieqing yfoo advertising SDK's browser screen: an Activity with a WebView that opens the
// Intent extra "url"; rootView and statusColor are read and written by ad.action.StatusBarTint.
package com.xieqing.yfoo.advertising.theme;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Broswer extends Activity {
    public View rootView;
    public int statusColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        rootView = webView;
        statusColor = getWindow().getStatusBarColor();
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
