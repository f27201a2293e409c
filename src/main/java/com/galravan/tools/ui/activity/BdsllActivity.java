/*
 * Sends the text typed in the input field as an HTTP request and shows one value from the JSON
 * reply in a result card that can be copied. onCreate binds the views, styles the bars and
 * toolbar, and wires the floating button to submit and the copy card to copyText. submit checks
 * for empty input, shows a loading dialog, appends the text to a string from StringDecoder to
 * build the request, and sends it. The callback closes the dialog and either fills textView or
 * reports the error on textInputLayout, which the next edit clears.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.TextInputUtils;
import common.StringDecoder;
import app.listeners2.TitledDialogFactory;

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

import com.galravan.tools.R;
import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import app.util.DialogHelper;

import callback.ResponseCallback;

import com.google.gson.reflect.TypeToken;

public class BdsllActivity extends AppCompatActivity {
    @BindView(R.id.text_view)
    public AutoCompleteTextView textView;
    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.text_input_edit_text)
    public TextInputEditText textInputEditText;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_input_layout)
    public TextInputLayout textInputLayout;

    // Entry points used by the click listener classes
    public static void copyResult(BdsllActivity activity, View view) {
        activity.copyText(view);
    }

    public static void queryDomain(BdsllActivity activity, View view) {
        activity.submit(view);
    }

    public static void goBack(BdsllActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdsll);
        ButterKnife.bind(this);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(2131099699);
        statusBarConfig.navigationBarColor(2131099702);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.init();
        toolbar.setTitle(StringDecoder.decode(""));
        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException; the
        // next call relies on that same check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::goBack);
        // These three fields are looked up again from the content view after ButterKnife.bind,
        // reaching the same views by the same ids.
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
        // The method references call the private methods directly, without going through the
        // static entry points above.
        fab.setOnClickListener(this::submit);
        copy.setOnClickListener(this::copyText);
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
        MessageDialog messageDialog = TitledDialogFactory.createTitledDialog((Activity) view.getContext(), R.string.ok, R.string.copy_finish);
        messageDialog.setBackgroundColor(getResources().getColor(R.color.pinkA100));
        messageDialog.show();
    }

    /*
    正式执行
    */
    private void submit(View view) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(StringDecoder.decode(""));
            textInputLayout.setErrorEnabled(true);
        } else {
            // Shown before the request is built; onResponse dismisses it through
            // DialogHelper.currentDialog on both success and failure.
            DialogHelper.showLoadingDialog(this);
            // The typed text is appended exactly as entered, so for input "x" the request string
            // is the StringDecoder prefix followed directly by "x".
            final HttpRequest httpRequest = HttpRequest.create(this, StringDecoder.decode("")+textInputEditText.getText().toString());
            httpRequest.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
            httpRequest.callback = new ResponseCallback() {
                @Override
                @SuppressLint("")
                public void onResponse(String response, Exception e) {
                    // Dismissed before any parsing, so the dialog closes whether the reply is
                    // valid or not.
                    DialogHelper.currentDialog.dismiss();
                    try {
                        // The anonymous TypeToken subclass keeps the generic HashMap type for
                        // Gson. JSON strings arrive as String, numbers as Double and nested
                        // objects as maps.
                        TypeToken<HashMap<String, Object>> type = new TypeToken<HashMap<String, Object>>() {
                        };
                        // If response is null, Gson returns null here, and the get below throws a
                        // NullPointerException that the catch handles.
                        HashMap<String, Object> re = new Gson().fromJson(response, type.getType());
                        // Started before the visibility change so that the card's appearance is
                        // animated.
                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        card.setVisibility(View.VISIBLE);
                        // The cast succeeds only for a JSON string value; a number arrives as a
                        // Double and throws ClassCastException into the catch. A missing key
                        // yields null, which leaves the text view empty.
                        textView.setText((CharSequence) re.get(StringDecoder.decode("")));
                    } catch (Exception e1) {
                        card.setVisibility(View.GONE);
                        // Reports the request exception e when one was passed, otherwise the
                        // parsing exception e1; String.valueOf gives the exception's class name
                        // and message.
                        textInputLayout.setError(String.valueOf(e != null ? e : e1));
                        textInputLayout.setErrorEnabled(true);
                    }
                }
            };
            httpRequest.send();
        }
    }
}
