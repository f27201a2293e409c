/*
 * Screen that takes a video page address, sends it URL-encoded to a remote parsing service, and
 * shows the returned address in a card that can be copied. onCreate binds the views, styles the
 * system bars and toolbar, and wires the button and copy card to searchVideo and copyLink.
 * searchVideo opens a shared loading dialog that its response callback dismisses. copyLink later
 * reads back whatever text that callback put into textView.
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

import androidx.appcompat.app.ActionBar;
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
import java.util.Objects;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;

import app.util.DialogHelper;

import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import http.HttpRequest;

import callback.ResponseCallback;

import com.google.gson.reflect.TypeToken;

public class YsjxActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through YsjxActivity_ViewBinding and
     * are null before that call.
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
    @BindView(R.id.copy)
    public MaterialCardView copy;

    /**
     * An empty input only shows an error on the layout and sends nothing. Otherwise it shows a
     * loading dialog and sends the input text, URL-encoded, as the query value.
     */
    private void searchVideo(View view) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError("请输入影片地址");
            textInputLayout.setErrorEnabled(true);
        } else {
            DialogHelper.showLoadingDialog(this);
            // Uri.encode escapes the whole input, so characters such as '&' or '?' in the pasted
            // address stay inside the single url query value instead of splitting it.
            HttpRequest httpRequest = HttpRequest.create(this,
                    "https://apis.jxcxin.cn/api/jx?url=" + Uri.encode(textInputEditText.getText().toString()));
            httpRequest.addHeader("Charset", "UTF-8");
            httpRequest.callback = new ResponseCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onComplete(String response, Exception exception) {
                    // Dismissed first so the loading dialog closes on every outcome, including the
                    // failure paths below.
                    DialogHelper.currentDialog.dismiss();
                    try {
                        // Gson stores JSON numbers in this map as Double, so only a JSON string
                        // counts as a result: {"url":"abc"} shows abc, while {"url":5} or a reply
                        // without url falls to the failure toast.
                        HashMap data = (HashMap) new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                        Object url = data == null ? null : data.get("url");
                        // A transport error fails here too, even if a response body was parsed.
                        if (exception != null || !(url instanceof String)) {
                            Toast.makeText(YsjxActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Starting the transition before the visibility change lets the card
                        // animate in rather than appear at once.
                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        card.setVisibility(View.VISIBLE);
                        textView.setText((CharSequence) url);
                    } catch (Exception e) {
                        Toast.makeText(YsjxActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            httpRequest.send();
        }
    }

    public static void onSearchClick(YsjxActivity activity, View view) {
        activity.searchVideo(view);
    }

    /**
     * Copies the current textView text even when no result has been shown yet, then confirms with
     * a titled dialog; the view's context must be an Activity for the cast.
     */
    private void copyLink(View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("clipboard", textView.getText().toString());
        clipboard.setPrimaryClip(clipData);
        MessageDialog dialogBuilder = TitledDialogFactory.createTitledDialog((Activity) view.getContext(), R.string.notice_copy, R.string.copy_success);
        dialogBuilder.setBackgroundColor(getResources().getColor(R.color.dialog_right_btn_color));
        dialogBuilder.show();
    }

    public static void onCopyClick(YsjxActivity activity, View view) {
        activity.copyLink(view);
    }

    /**
     * Shared by the toolbar navigation listener and onBackClick; leaves the screen through the
     * normal back handling.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    public static void onBackClick(YsjxActivity activity, View view) {
        activity.goBack(view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it.
        setContentView(R.layout.activity_ysjx);
        ButterKnife.bind(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.immersion_bar_color);
        immersionBar.navigationBarColor(R.color.navigation_bar_color);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        toolbar.setTitle("全网影视解析");
        // setSupportActionBar must run before getSupportActionBar, which otherwise returns null
        // and makes requireNonNull throw.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::goBack);

        // These three views are looked up again by id after binding, using the same ids as their
        // @BindView annotations.
        textInputEditText = findViewById(R.id.textInputEditText);
        textInputLayout = findViewById(R.id.textInputLayout);
        textView = findViewById(R.id.textView);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the error that searchVideo sets for an empty input.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fab.setOnClickListener(this::searchVideo);
        copy.setOnClickListener(this::copyLink);
    }
}
