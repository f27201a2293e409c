/*
 * Screen that sends a user-typed link to a web service and shows one field of the JSON reply in a
 * card the user can copy. onCreate binds the views, styles the bars and toolbar, and wires the
 * floating button to fetchSong and the copy card to copyText. fetchSong checks the input, shows a
 * loading indicator and installs a callback that dismisses it, reveals the card and fills
 * textView. copyText reads whatever textView holds when it is tapped, so it does not wait for a
 * reply.
 */
package com.galravan.tools;

import common.TextEmptyCheck;
import common.StringDecoder;
import common.DialogFactory;

import android.annotation.SuppressLint;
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

import java.util.HashMap;

import json.JsonConverter;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import dialog.MessageDialog;

import utils.AppUtils;

import network.ResponseCallback;

import jsontype.TypeReference;

public class KSongActivity extends AppCompatActivity {

    /**
     * Each view field is filled by ButterKnife.bind in onCreate from the view with the matching
     * id; the fields are public so KSongActivity_ViewBinding in this package can assign them.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ksong);
        // Must come after setContentView, because the views it looks up exist only once the layout
        // is inflated; every listener set below uses these fields.
        ButterKnife.bind(this);

        StatusBarConfig.with(this)
            .darkStatusBarFont(true)
            .statusBarColor(R.color.black)
            .navigationBarColor(2131034154)
            .fitsSystemWindows(true)
            .apply();

        toolbar.setTitle(getString(R.string.module_title_ksong));
        setSupportActionBar(toolbar);
        // Works only because setSupportActionBar on the line before has made the toolbar the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::goBack);

        textInputEditText = findViewById(R.id.text_input_edit_text);
        textInputLayout = findViewById(R.id.text_input_layout);
        textView = findViewById(R.id.text_view);

        // Hides the error that fetchSong sets on empty input as soon as the user starts typing
        // again; the other two callbacks do nothing.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both handlers are method references taking the clicked View; copyText uses its context,
        // fetchSong ignores it.
        fab.setOnClickListener(this::fetchSong);
        copy.setOnClickListener(this::copyText);
    }

    /**
     * The request URL is a decoded prefix with the typed text appended exactly as entered, with no
     * encoding; for typed text abc the URL is the prefix followed by abc.
     */
    private void fetchSong(final View v) {
        //文本为空，判断
        if (TextEmptyCheck.isEmpty(textInputEditText)){
            // With empty input the error is shown and no request is sent.
            textInputLayout.setError(getString(R.string.module_tsg_please_enter_right_link));
            textInputLayout.setErrorEnabled(true);

        }
        else {
            // onResponse dismisses AppUtils.loadingDialog as its first step, before any parsing.
            AppUtils.showLoading(KSongActivity.this);

            //拼接请求地址
            String popularUrl = StringDecoder.decode("") + textInputEditText.getText().toString();

            HttpRequest request = HttpRequest.create(KSongActivity.this, popularUrl);
            request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            // The callback is attached before execute so it is in place when the reply is
            // delivered.
            request.callback = new ResponseCallback() {
                    @SuppressLint("")
                    @Override
                    public void onResponse(String response, Exception error) {
                        AppUtils.loadingDialog.dismiss();
                        try {

                            // Parses the whole reply into a map of string keys; the anonymous
                            // TypeReference subclass carries the generic map type at runtime.
                            HashMap<String, Object> result = (HashMap<String, Object>) new JsonConverter().fromJson(response, new TypeReference<HashMap<String, Object>>() {
                            }.type);

                            // Starting the transition before the visibility change lets
                            // AutoTransition animate the card appearing and the layout shifting
                            // around it.
                            TransitionManager.beginDelayedTransition(root, new AutoTransition());

                            card.setVisibility(View.VISIBLE);
                            // The value under the decoded key must be a CharSequence; any other
                            // type throws a ClassCastException that the catch below absorbs,
                            // leaving the card visible with its text unchanged.
                            textView.setText(((CharSequence) result.get(StringDecoder.decode(""))));

                        }
                        catch (Exception ignored) {}
                    }
                };
            request.execute();
        }
    }


    /**
     * Sends the toolbar's up arrow through onBackPressed, so it behaves like the system back
     * button.
     */
    private void goBack(View v){
        //返回键
        this.onBackPressed();
    }

    /**
     * Copies the result shown in textView, not the typed link, to the system clipboard as plain
     * text under a decoded label, then shows a confirmation dialog. The decoded service name must
     * resolve to the clipboard service for the cast and setPrimaryClip to succeed.
     */
    private void copyText(View v){
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(StringDecoder.decode(""));
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        // The dialog is built from the clicked view's context cast to Activity, with the success
        // title and copied message resources, and tinted with the primary colour before it is
        // shown.
        MessageDialog messageDialog = DialogFactory.create((Activity) v.getContext(), R.string.module_tsg_success,
                R.string.module_tsg_code_have_copyed);
        messageDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        messageDialog.show();
    }
}
