/*
 * Looks up where a phone number is registered. The typed number is appended to a request URL, the
 * JSON reply is parsed into a map, and six of its values are shown line by line in a card whose
 * text can be copied. onCreate binds the views, styles the system bars and toolbar, and wires the
 * fab to the lookup and the copy card to the clipboard. A loading dialog reached through
 * DialogHelper is shown before the request and dismissed in its callback. The static methods
 * forward to the private handlers for callers outside the class.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.TextInputUtils;

import app.listeners2.TitledDialogFactory;

import app.util.DialogHelper;

import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import http.HttpRequest;

import callback.ResponseCallback;

import com.google.gson.reflect.TypeToken;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

/**
 * 电话号码归属地查询
 */
public class PhoneAttributionActivity extends AppCompatActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, and each id must exist in the
     * layout or binding throws.
     */
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_input_layout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.text_input_edittext)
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
     * Validates the input first; when it is empty, only an error is shown on the layout and no
     * request is made.
     */
    private void lookupAttribution(View _view) {
        // 查询电话号码归属地
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131690067));
            textInputLayout.setErrorEnabled(true);
        } else {
            // The callback later dismisses DialogHelper.currentDialog, which it expects to be the
            // dialog shown here.
            DialogHelper.showLoadingDialog(this);
            // The typed text is concatenated onto the query string exactly as entered.
            HttpRequest httpRequestBuilder = HttpRequest.create(this, "https://tenapi.cn/tel/?tel=" + textInputEditText.getText().toString());
            httpRequestBuilder.addHeader("Charset", "UTF-8");
            // The callback is set before execute, so the reply reaches it; it receives either the
            // body or an exception.
            httpRequestBuilder.callback = new ResponseCallback() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onResponse(final String response, final Exception error) {
                    // Dismissed first, so the loading dialog closes on both success and failure.
                    DialogHelper.currentDialog.dismiss();
                    try {
                        // A null response gives a null map, and the map.get calls below then
                        // throw; that failure, like any parse error, lands in the catch.
                        HashMap<String, Object> map = (HashMap<String, Object>) new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());

                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        card.setVisibility(View.VISIBLE);
                        // A missing key prints as null, because string concatenation turns a null
                        // value into the text null. Numbers come out as doubles such as 1.0,
                        // because Gson maps JSON numbers to Double inside an Object map.
                        textView.setText(map.get("tel") + "\n"
                                + map.get("local") + "\n"
                                + map.get("duan") + "\n"
                                + map.get("type") + "\n"
                                + map.get("yys") + "\n"
                                + map.get("bz"));
                    } catch (Exception e) {
                        // Shows the request error when one was passed; otherwise it shows the
                        // exception thrown while parsing or displaying.
                        textInputLayout.setError(String.valueOf(error != null ? error : e));
                        textInputLayout.setErrorEnabled(true);
                    }
                }
            };
            httpRequestBuilder.execute();
        }
    }

    /**
     * Forwards to the private handler so code outside the class can trigger a lookup.
     */
    public static void queryAttribution(PhoneAttributionActivity activity, View view) {
        activity.lookupAttribution(view);
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(2131492966);
        ButterKnife.bind(this);

        // The colours and flags set on the builder take effect only when init runs.
        ImmersionBar systemBars = ImmersionBar.with(this);
        systemBars.statusBarDarkFont(true);
        systemBars.statusBarColor(2131099699);
        systemBars.navigationBarColor(2131099702);
        systemBars.fitsSystemWindows(true);
        systemBars.init();

        /* 初始化标题和状态栏 */
        toolbar.setTitle(getString(2131689889));
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the two calls
        // below must stay after this line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBack);

        // Reassigns the same views that ButterKnife.bind already set, looking up the same ids
        // again.
        textInputEditText = findViewById(R.id.text_input_edittext);
        textInputLayout = findViewById(R.id.text_input_layout);
        textView = findViewById(R.id.text_view);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {
            }

            @Override
            public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
                // Hides any error as soon as the user starts editing, before the new text is
                // applied.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable _editable) {

            }
        });

        // 查询按钮
        fab.setOnClickListener(this::lookupAttribution);

        // 复制按钮
        copy.setOnClickListener(this::copyToClipboard);
    }

    private void onBack(View _view) {
        onBackPressed();
    }

    public static void goBack(PhoneAttributionActivity activity, View view) {
        activity.onBack(view);
    }

    /**
     * Copies whatever the result view shows, even before any lookup has run, and then confirms
     * with a titled dialog. The cast needs the view's context to be an Activity.
     */
    private void copyToClipboard(View _view) {
        ClipboardManager cm = (ClipboardManager) _view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("clipboard", textView.getText().toString()));

        MessageDialog dialog = TitledDialogFactory.createTitledDialog((Activity) _view.getContext(), 2131689844, 2131689868);
        dialog.setBackgroundColor(getResources().getColor(2131099984));
        dialog.show();
    }

    public static void copyNumber(PhoneAttributionActivity activity, View view) {
        activity.copyToClipboard(view);
    }

}
