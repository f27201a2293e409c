/*
 * Shows a screen where the user types a link and loads it into an embedded AgentWeb view, with
 * four buttons that each open VipVideoBrowserActivity carrying one string extra. onCreate binds
 * the views with ButterKnife, styles the system bars and builds mAgentWeb inside the web card with
 * no starting page. It then wires the toolbar, text field, buttons and floating button to the
 * private handlers. The public static methods forward outside listeners to those same handlers, so
 * both paths behave alike. onSearchClick needs mAgentWeb, so it works only after onCreate has run.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import config.AppConfig;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.just.agentweb.AgentWeb;
import com.galravan.tools.R;

import java.util.HashMap;

import com.gyf.immersionbar.ImmersionBar;

public class VipVideoActivity extends AppCompatActivity {
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    @BindView(R.id.button3)
    public MaterialButton button3;
    @BindView(R.id.button4)
    public MaterialButton button4;
    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.linear1)
    public LinearLayout linear1;
    /**
     * Created in onCreate with no page; onSearchClick loads into its web view later.
     */
    private AgentWeb mAgentWeb;
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.web)
    public MaterialCardView web;
    private HashMap<String, Object> map = new HashMap<>();
    // Entry points of the click listeners in app/** (VipVideoClickListener, VipVideoClickListener2, VipVideoActionListener)
    public static void onBackClick(VipVideoActivity activity, View v) {
        // Goes through the same handler the toolbar navigation icon uses, ending in onBackPressed.
        activity.onNavigateUpClick(v);
    }

    public static void onActionClick(VipVideoActivity activity, View v) {
        // Runs the same check-and-load as the floating button.
        activity.onSearchClick(v);
    }

    public static void onPrimaryClick(VipVideoActivity activity, View v) {
        // These four forwarders each map to one open-browser handler, matching button1 to button4
        // in onCreate.
        activity.openBrowserFromFirstAction(v);
    }

    public static void onSecondaryClick(VipVideoActivity activity, View v) {
        activity.openBrowserFromSecondAction(v);
    }

    public static void onDownloadClick(VipVideoActivity activity, View v) {
        activity.openBrowserFromThirdAction(v);
    }

    public static void onShareClick(VipVideoActivity activity, View v) {
        activity.openBrowserFromFourthAction(v);
    }

    /**
     * Ignores the view and leaves the default back handling to close the screen.
     */
    private void onNavigateUpClick(final View _view) {
        onBackPressed();
    }
    /**
     * All four open-browser handlers share one shape. Each builds an explicit Intent with one
     * string extra whose key and value come from StringDecoder, then starts
     * VipVideoBrowserActivity. That activity passes a string extra from its Intent to AgentWeb as
     * the start page.
     */
    private void openBrowserFromFirstAction(final View _view) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.setClass(VipVideoActivity.this, VipVideoBrowserActivity.class);
        startActivity(intent);
    }
    private void openBrowserFromSecondAction(final View _view) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.setClass(VipVideoActivity.this, VipVideoBrowserActivity.class);
        startActivity(intent);
    }
    private void openBrowserFromThirdAction(final View _view) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.setClass(VipVideoActivity.this, VipVideoBrowserActivity.class);
        startActivity(intent);
    }
    private void openBrowserFromFourthAction(final View _view) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.setClass(VipVideoActivity.this, VipVideoBrowserActivity.class);
        startActivity(intent);
    }
    private void onSearchClick(final View _view) {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so an untouched field
        // shows the error instead of loading.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError(getString(R.string.url));
            textInputLayout.setErrorEnabled(true);
        } else {
            // An exception from the transition, the visibility change or the load ends in the
            // empty catch, leaving the screen in whatever state it had reached.
            try {
                // The transition has to start before the visibility change so the card's
                // appearance is animated; started afterwards, the card would appear at once.
                TransitionManager.beginDelayedTransition(root, new AutoTransition());
                web.setVisibility(View.VISIBLE);
                // The entered link is appended to the configured base address
                mAgentWeb.getWebCreator().getWebView().loadUrl(AppConfig.baseUrl + textInputEditText.getText());
            } catch (Exception e) {
            
            }
        }
    }
    
    @Override
    @SuppressLint("SimpleDateFormat")
    public void onCreate(Bundle _savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up views in the
        // inflated layout and every later line uses those fields.
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.vip_video);
        ButterKnife.bind(this);
        // The ImmersionBar settings take effect only when init is called at the end.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(R.color.background_color);
        statusBar.navigationBarColor(R.color.vs_nav_bar);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        toolbar.setTitle(getString(R.string.vip_video));
        // The two calls below act on this toolbar only because it was installed as the action bar
        // first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onNavigateUpClick);
        // The WebView is attached to the web card with both sizes -1, which is MATCH_PARENT. The
        // indicator colour string goes through Color.parseColor, which throws on a malformed
        // value. go(null) opens no page, so the card stays empty until onSearchClick loads one.
        mAgentWeb = AgentWeb.with(VipVideoActivity.this).setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(Color.parseColor(StringDecoder.decode(""))).createAgentWeb().ready().go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(final CharSequence _param1, final int _param2, final int _param3, final int _param4) {
                    
                }
                
                @Override
                public void beforeTextChanged(final CharSequence _param1, final int _param2, final int _param3, final int _param4) {
                    
                    // Runs before each edit, so the error set by onSearchClick disappears as soon
                    // as the user starts changing the text.
                    textInputLayout.setErrorEnabled(false);
                }
                
                @Override
                public void afterTextChanged(final Editable _param1) {
                    
                }
            });
        // Button n opens the browser through the n-th handler, while fab runs the check-and-load.
        button1.setOnClickListener(this::openBrowserFromFirstAction);
        button2.setOnClickListener(this::openBrowserFromSecondAction);
        button3.setOnClickListener(this::openBrowserFromThirdAction);
        button4.setOnClickListener(this::openBrowserFromFourthAction);
        fab.setOnClickListener(this::onSearchClick);
    }
}
