package com.galravan.tools;

import common.NavigationClickListener;
import common.FabClickListener;
import common.TextEmptyCheck;
import common.SpinClickListener;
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
import java.util.Objects;

import json.JsonConverter;

import statusbar.StatusBarConfig;

import network.HttpRequest;

import dialog.MessageDialog;

import utils.AppUtils;

import listener.ResponseCallback;

import reflect.TypeReference;

public class BdsllActivity extends AppCompatActivity {
    @BindView
    public AutoCompleteTextView textView;
    @BindView
    public ExtendedFloatingActionButton fab;
    @BindView
    public TextInputEditText textInputEditText;
    @BindView
    public MaterialCardView card;
    @BindView
    public MaterialCardView copy;
    @BindView
    public ViewGroup root;
    @BindView
    public Toolbar toolbar;
    @BindView
    public TextInputLayout textInputLayout;

    // Entry points used by the click listener classes
    public static void onCopyClick(BdsllActivity activity, View view) {
        activity.copyText(view);
    }

    public static void onSubmitClick(BdsllActivity activity, View view) {
        activity.submit(view);
    }

    public static void onBackClick(BdsllActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdsll);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.from(this);
        statusBarConfig.setTransparent(true);
        statusBarConfig.setStatusBarColor(2131034153);
        statusBarConfig.setNavigationBarColor(2131034154);
        statusBarConfig.setLightStatusBar(true);
        statusBarConfig.apply();
        toolbar.setTitle(StringDecoder.decode(""));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new FabClickListener(this));
        textInputEditText = findViewById(R.id.text_input_edit_text);
        textInputLayout = findViewById(R.id.text_input_layout);
        textView = findViewById(R.id.text_view);
        /*
        输入框的错误信息被隐藏起来
        我们希望文本框聚合此信息，因此我们将文本“changed”侦听器，
        并隐藏错误信息
        */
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
        fab.setOnClickListener(new SpinClickListener(this));
        copy.setOnClickListener(new NavigationClickListener(this));
    }

    /*
    返回
    */
    private void goBack(View view) {
        onBackPressed();
    }

    /*
    复制结果
    */
    private void copyText(View view) {
        ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(""));
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
        cmb.setPrimaryClip(clipData);
        MessageDialog messageDialog = DialogFactory.create((Activity) view.getContext(), R.string.ok, R.string.copy_finish);
        messageDialog.setAccentColor(getResources().getColor(R.color.pinkA100));
        messageDialog.show();
    }

    /*
    正式执行
    */
    private void submit(View view) {
        if (TextEmptyCheck.isEmpty(textInputEditText)) {
            textInputLayout.setError(StringDecoder.decode(""));
            textInputLayout.setErrorEnabled(true);
        } else {
            AppUtils.showProgress(this);
            final HttpRequest httpRequest = HttpRequest.create(this, StringDecoder.decode("")+textInputEditText.getText().toString());
            httpRequest.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
            httpRequest.callback = new ResponseCallback() {
                @Override
                @SuppressLint("")
                public void onResponse(String response, Exception e) {
                    AppUtils.progressDialog.dismiss();
                    try {
                        TypeReference<HashMap<String, Object>> type = new TypeReference<HashMap<String, Object>>() {
                        };
                        HashMap<String, Object> re = new JsonConverter().parse(response, type.type);
                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        card.setVisibility(View.VISIBLE);
                        textView.setText((CharSequence) re.get(StringDecoder.decode("")));
                    } catch (Exception ignored) {
                    }
                }
            };
            httpRequest.send();
        }
    }
}
