/*
 * Lets the user type an address, sends it in an HTTP request when the action button is pressed,
 * and shows the reply in a card that can be copied to the clipboard. onCreate loads the layout,
 * binds the views, then sets up the status bar, toolbar and listeners in that order. Clicks arrive
 * through listener objects that are given this activity, and the static entry points forward them
 * to the private handlers. The loading dialog shown before a request is dismissed in the response
 * callback.
 */
package com.galravan.tools;

import helper.NavigationClickListener;
import helper.FabClickListener;
import helper.TextEmptyCheck;
import helper.SpinClickListener;
import helper.StringDecoder;
import helper.DialogFactory;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import statusbar.StatusBarConfig;

import network.HttpRequest;

import dialog.MessageDialog;

import utils.AppUtils;

/**
 * IP地址查询工具类Activity界面文件
 */

public class IpSiteActivity extends AppCompatActivity {
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_input_layout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.text_input_edit_text)
    public TextInputEditText textInputEditText;
    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.text_view)
    public AutoCompleteTextView textView;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;

    /**
     * 布局的加载过程在这里
     * @param savedInstanceState 活动的状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up views in the
        // content that has just been set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_site);
        ButterKnife.bind(this);
        initStatusBar();
        initToolbar();
        initView();
    }

    /**
     * Toolbar标题栏的加载过程在这里
     */
    private void initToolbar() {
        toolbar.setTitle(getString(R.string.drawer_ip));
        // setSupportActionBar must come first, otherwise getSupportActionBar would return no
        // action bar to call the two setters on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    /**
     * 获取组件的实例
     */
    private void initView() {
        // Looks up the same three ids that the bindings above already assigned, replacing those
        // field values with the views found in the content.
        textInputEditText = findViewById(R.id.text_input_edit_text);
        textInputLayout = findViewById(R.id.text_input_layout);
        textView = findViewById(R.id.text_view);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Turning the error off before each edit clears the message set by
                // handleSearchClick as soon as the user changes the text.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Both listeners receive this activity, so they can call back through the static entry
        // points further down.
        fab.setOnClickListener(new FabClickListener(this));
        copy.setOnClickListener(new SpinClickListener(this));
    }

    /**
     * BackClick回调的方法
     * @param view 传进来的View
     */
    private void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * SearchClick回调的方法
     * 检测输入框文本输入的情况，如果输入框文本为空就设置输入框为错误模式，如果不为空就请求对应的ip地址的信息
     * @param view 传进来的View
     */
    private void handleSearchClick(View view) {
        // An empty input sets the error on the layout and stops there, so no loading dialog and no
        // request happen in that case.
        if (TextEmptyCheck.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.error_ip));
            textInputLayout.setErrorEnabled(true);
        } else {
            AppUtils.showLoading(this);
            // The address is appended, as typed, to a fixed decoded prefix to form the request
            // URI.
            String uri = StringDecoder.decode("") + textInputEditText.getText().toString();
            HttpRequest request = HttpRequest.create(this, uri);
            request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            request.callback = new response.ResponseCallback() {

                @Override
                public void onResponse(String message, Exception error) {
                    // The dialog is dismissed first, so it closes even if the view updates below
                    // throw and are ignored.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // The transition must start before the visibility and text change, so the
                        // card appears animated rather than all at once.
                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        card.setVisibility(View.VISIBLE);
                        textView.setText(message);
                    } catch (Exception ignored) {
                    }
                }
            };
            request.execute();
        }
    }

    /**
     * CopyClick回调的方法
     * @param view 传进来的View
     */
    private void handleCopyClick(View view) {
        // The view's context is used both for the system service and, cast to Activity, for the
        // dialog, so the view must belong to an Activity.
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(""));
        // The clip holds whatever the result view shows at that moment, which may be empty if no
        // search has completed yet.
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
        clipboard.setPrimaryClip(clip);
        MessageDialog dialog = DialogFactory.create((Activity) view.getContext(),
                R.string.app_copy, R.string.dialog_success);
        dialog.setColor(getResources().getColor(R.color.output_text));
        dialog.show();
    }

    // 供点击监听器类调用的入口
    public static void onNavigationClick(IpSiteActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onFabClick(IpSiteActivity activity, View view) {
        activity.handleSearchClick(view);
    }

    public static void onCopyClick(IpSiteActivity activity, View view) {
        activity.handleCopyClick(view);
    }

    /**
     * 设置状态栏的方法
     */
    private void initStatusBar() {
        // Every setting is made on the same config object, and init is called last, after all of
        // them.
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131034153);
        statusBar.navigationBarColor(2131034154);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }
}
