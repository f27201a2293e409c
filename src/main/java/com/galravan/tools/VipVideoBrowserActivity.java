package com.galravan.tools;

import util.StringDecoder;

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
import com.umeng.umzid.R;

import statusbar.StatusBarConfig;

import dialog.MessageDialog;

public class VipVideoBrowserActivity extends AppCompatActivity {
    private AgentWeb mAgentWeb;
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
    private void onCloseClick(final View _view) {
        finish();
    }
    
    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            finish();
        }
    }
    
    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.vip_video_browser);
        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.from(this);
        statusBar.setTransparent(true);
        statusBar.setStatusBarColor(R.color.background_color);
        statusBar.setNavigationBarColor(2131034154);
        statusBar.setLightStatusBar(true);
        statusBar.apply();
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onCloseClick);
        mAgentWeb = AgentWeb.with(VipVideoBrowserActivity.this).setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(Color.parseColor(StringDecoder.decode(""))).setWebChromeClient(mWebChromeClient).createAgentWeb().ready().go(getIntent().getStringExtra(StringDecoder.decode("")));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 0, Menu.NONE, R.string.reload_web).setIcon(R.drawable.baseline_refresh_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.copy_link);
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.open_with_other_browser);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String title = (String) item.getTitle();
        if (id == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        switch (id) {
        case 1: {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode(""));
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), mAgentWeb.getWebCreator().getWebView().getUrl());
            clipboard.setPrimaryClip(clip);
            MessageDialog messageDialog = MessageDialog.from(this);
            messageDialog.setTitle(2131624245);
            messageDialog.setMessage(R.string.copy_link_summary);
            messageDialog.setButtonColor(getResources().getColor(R.color.appColor));
            messageDialog.show();
            break;
        }
        case 2: {
            Uri uri = Uri.parse(mAgentWeb.getWebCreator().getWebView().getUrl());
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            intent.setData(uri);
            startActivity(intent);
            break;
        }
        }
        return super.onOptionsItemSelected(item);
    }
}
