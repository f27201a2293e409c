/*
 * Shows an AgentWeb browser whose start address is a string extra of the launching Intent, with
 * the toolbar title following each page's title. onCreate binds the root and toolbar, styles the
 * system bars and attaches the web view to root. The pause, resume and destroy overrides drive
 * that web view in step with the activity, so each depends on onCreate having built mAgentWeb.
 * Back walks the page history before closing. An options menu offers reload, copying the current
 * URL to the clipboard, and an Intent carrying that URL as data.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.galravan.tools.R;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class VipVideoBrowserActivity extends AppCompatActivity {
    private AgentWeb mAgentWeb;
    /**
     * Overrides only onReceivedTitle, so each page title replaces the app name set in onCreate. It
     * reads toolbar when called, which is after binding.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        
        @Override
        public void onReceivedTitle(final WebView _webview, final String _title) {
            super.onReceivedTitle(_webview, _title);
            toolbar.setTitle(_title);
        }
    };
    @BindView(R.id.root)
    public LinearLayout root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    // Entry point of the click listener in app/** (ActivityClickDispatcher)
    public static void onBrowserClick(VipVideoBrowserActivity activity, View v) {
        activity.onCloseClick(v);
    }

    /**
     * Shared by the toolbar navigation click and onBrowserClick; it closes the activity outright
     * without walking the web history.
     */
    private void onCloseClick(final View _view) {
        finish();
    }
    
    @Override
    public void onBackPressed() {
        // back returns false when AgentWeb has no earlier page to go to, so only then does the
        // activity close.
        if (!mAgentWeb.back()) {
            finish();
        }
    }
    
    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause, and on resume it is resumed
        // before super.
        mAgentWeb.getWebCreator().getWebView().onPause();
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        mAgentWeb.getWebCreator().getWebView().onResume();
        super.onResume();
    }
    
    @Override
    protected void onDestroy() {
        // Destroys the web view before the activity finishes tearing down; its web view must not
        // be used after this point.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
    
    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.vip_video_browser);
        ButterKnife.bind(this);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(R.color.background_color);
        statusBar.navigationBarColor(R.color.vs_nav_bar);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        // This title shows only until mWebChromeClient reports the first page title.
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onCloseClick);
        // getStringExtra returns null when the extra is absent, and that null goes straight to go.
        // The chrome client set here drives the title updates.
        mAgentWeb = AgentWeb.with(VipVideoBrowserActivity.this).setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(Color.parseColor(StringDecoder.decode(""))).setWebChromeClient(mWebChromeClient).createAgentWeb().ready().go(getIntent().getStringExtra(StringDecoder.decode("")));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 0, 1 and 2 are what onOptionsItemSelected checks. Only reload is forced onto the
        // toolbar as an icon; the other two items keep the default placement.
        menu.add(Menu.NONE, 0, Menu.NONE, R.string.reload_web).setIcon(R.drawable.browser_refresh).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.copy_link);
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.open_with_other_browser);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String title = (String) item.getTitle();
        // Reload is handled by this if, since the switch has no case 0. Every item, reload
        // included, then reaches the super call, whose result is returned.
        if (id == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        switch (id) {
        case 1: {
            // The service name and the clip label both come from StringDecoder, and the cast
            // requires that service to be a ClipboardManager.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode(""));
            // getUrl gives the page currently shown, which can differ from the start address after
            // the user navigates.
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), mAgentWeb.getWebCreator().getWebView().getUrl());
            clipboard.setPrimaryClip(clip);
            MessageDialog messageDialog = MessageDialog.create(this);
            messageDialog.setTitle(R.string.vs_copy_title);
            messageDialog.setText(R.string.copy_link_summary);
            messageDialog.setBackgroundColor(getResources().getColor(R.color.appColor));
            messageDialog.show();
            break;
        }
        case 2: {
            Uri uri = Uri.parse(mAgentWeb.getWebCreator().getWebView().getUrl());
            Intent intent = new Intent();
            // With no class set, the Intent is implicit, so the system resolves which app handles
            // this action and URL.
            intent.setAction(StringDecoder.decode(""));
            intent.setData(uri);
            startActivity(intent);
            break;
        }
        }
        return super.onOptionsItemSelected(item);
    }
}
