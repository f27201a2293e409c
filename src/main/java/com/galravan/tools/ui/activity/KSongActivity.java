/*
 * Resolves a shared song link the user pastes into a direct playback address. The FAB runs
 * onParseClick, which checks the input, shows a loading dialog and sends the URL-encoded link as a
 * query parameter to a remote API. The response callback closes that dialog and reads the JSON
 * "playurl" field into the result card, or hides the card and shows a toast on any failure. The
 * copy card puts the shown address on the clipboard.
 */
package com.galravan.tools.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;

import app.util.DialogHelper;

import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import com.google.gson.reflect.TypeToken;

import dialog.MessageDialog;

import http.HttpRequest;

import callback.ResponseCallback;

public class KSongActivity extends AppCompatActivity {

    /**
     * Scene root for the transition that reveals the result card.
     */
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.textView)
    public AutoCompleteTextView textView;
    @BindView(R.id.card)
    public MaterialCardView card;
    /**
     * A card that acts as the copy button for the resolved address.
     */
    @BindView(R.id.copy)
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492948);
        // bind must follow setContentView, because KSongActivity_ViewBinding looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);
        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(2131099699);
        immersionBar.navigationBarColor(2131099702);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // 顶部栏
        toolbar.setTitle(getString(2131689779));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // 输入框
        textInputEditText = findViewById(R.id.textInputEditText);
        textInputLayout = findViewById(R.id.textInputLayout);
        textView = findViewById(R.id.textView);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears a previously shown empty-input error.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 点击事件
        fab.setOnClickListener(this::onParseClick);
        copy.setOnClickListener(this::onCopyClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Forwards to the private handler with an explicit activity.
     */
    public static void onBackClick(KSongActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Starts one request per click with the current input. Only the callback updates the result
     * views.
     */
    private void onParseClick(View v) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            // The error text comes from a string resource, and no request is sent when the field
            // is empty.
            textInputLayout.setError(getString(2131690059));
            textInputLayout.setErrorEnabled(true);
        } else {
            // 开启加载框
            DialogHelper.showLoadingDialog(this);
            // 开始请求数据
            HttpRequest builder = HttpRequest.create(this, "https://apis.jxcxin.cn/api/kge?url=" + Uri.encode(textInputEditText.getText().toString()));
            builder.addParam("Charset", "UTF-8");
            // The callback is assigned before send(), so it is in place when the response arrives.
            builder.callback = new ResponseCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(String data, Exception e) {
                    // The loading dialog is closed first, so it goes away on success and failure
                    // alike.
                    DialogHelper.currentDialog.dismiss();
                    // A request error, a parse failure or a "playurl" that is not a string hides
                    // the card and shows a short message.
                    try {
                        if (e != null) throw e;
                        Gson helper = new Gson();
                        // The anonymous TypeToken subclass keeps the generic HashMap<String,
                        // Object> type, which Gson needs to build the map.
                        Type type = new TypeToken<HashMap<String, Object>>() {
                        }.getType();
                        // If parsing yields null, json.get throws a NullPointerException, which
                        // the catch below treats like any other failure.
                        HashMap<String, Object> json = (HashMap<String, Object>) helper.fromJson(data, type);
                        Object playurl = json.get("playurl");
                        // A missing field, or one holding a number or an object, is turned into an
                        // exception so it takes the failure path.
                        if (!(playurl instanceof String)) throw new IllegalStateException("playurl");
                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        card.setVisibility(View.VISIBLE);
                        textView.setText((CharSequence) playurl);
                    } catch (Exception ex) {
                        card.setVisibility(View.GONE);
                        Toast.makeText(KSongActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            builder.send();
        }
    }

    /**
     * Forwards to the private handler with an explicit activity.
     */
    public static void onParseClick(KSongActivity activity, View view) {
        activity.onParseClick(view);
    }

    private void onCopyClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("clipboard", textView.getText().toString()));
        // The view's context is cast to Activity, so this handler only works for views hosted
        // directly in an Activity.
        MessageDialog builder = TitledDialogFactory.createTitledDialog((Activity) v.getContext(), 2131689844, 2131689868);
        builder.setBackgroundColor(getResources().getColor(2131099984));
        builder.show();
    }

    public static void onCopyClick(KSongActivity activity, View view) {
        activity.onCopyClick(view);
    }
}
