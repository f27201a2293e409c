/*
 * Loads one page into a full-screen WebView, picked by a string extra of the launching intent.
 * onCreate inflates the layout, binds the WebView field, styles the status and navigation bars,
 * and clears web storage. It then turns on JavaScript, the default clients and wide-viewport
 * layout before any URL is loaded. Pressing back closes the activity.
 */
package com.galravan.tools;

import util.StringDecoder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import statusbar.StatusBarConfig;

public class BrowserToolsActivity extends AppCompatActivity {

	/**
	 * Set by ButterKnife.bind in onCreate and null before that call, so no WebView setup may move
	 * above that line.
	 */
	@BindView(R.id.root)
    public WebView root;

	@Override
    @SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browser_tools);
		// Must follow setContentView, because binding looks up the WebView in the inflated layout.
		ButterKnife.bind(this);
    	StatusBarConfig _statusBar = StatusBarConfig.with(this);
    	_statusBar.barParams.fullScreen = true;
    	_statusBar.statusBarColor(2131034153);
    	_statusBar.navigationBarColor(2131034154);
    	_statusBar.statusBarDarkFont(true);
    	_statusBar.init();
    	
    	// Wipes stored web data for the app's WebViews on every onCreate, so pages start without
    	// data kept from earlier runs.
    	WebStorage.getInstance().deleteAllData();
        root.getSettings().setJavaScriptEnabled(true);

        root.getSettings().setAppCacheEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        root.setWebViewClient(new WebViewClient());
        root.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Without a WebChromeClient, browser UI events such as JavaScript dialogs are not handled.
        root.setWebChromeClient(new WebChromeClient());
        root.setOverScrollMode(View.OVER_SCROLL_NEVER);
        root.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        root.getSettings().setLoadWithOverviewMode(true);
        // Together with overview mode, pages lay out at their declared viewport width and are then
        // zoomed out to fit the screen.
        root.getSettings().setUseWideViewPort(true);
        // Load the page chosen by the launching intent
        if(getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")))
            root.loadUrl(StringDecoder.decode(""));
        // These are separate ifs, not else-if, so all eight tests run; if more than one matched,
        // the later loadUrl replaces the earlier page.
        if(getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")))
            root.loadUrl(StringDecoder.decode(""));
        if(getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")))
            root.loadUrl(StringDecoder.decode(""));
        if(getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")))
            root.loadUrl(StringDecoder.decode(""));
        if(getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")))
            root.loadUrl(StringDecoder.decode(""));
        if(getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")))
            root.loadUrl(StringDecoder.decode(""));
        if(getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")))
            root.loadUrl(StringDecoder.decode(""));
        if(getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")))
            root.loadUrl(StringDecoder.decode(""));
	}
	
	@Override
	public void onBackPressed() {
		// Calling finish directly means back never steps through the WebView's page history.
		finish();
	}
}
