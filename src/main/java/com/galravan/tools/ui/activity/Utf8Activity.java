/*
 * Converts the input text to and from URL-encoded form using UTF-8. button1 runs URLEncoder on the
 * text and button2 runs URLDecoder, and either result is written into textView and shown in the
 * result card. Empty input shows an error on textInputLayout instead, and any edit clears it
 * again. The copy card puts textView's text on the clipboard and confirms with a dialog. Views
 * come from ButterKnife.bind in onCreate, so every handler depends on that call having run.
 */
package com.galravan.tools.ui.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.net.URLDecoder;
import java.net.URLEncoder;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class Utf8Activity extends AppCompatActivity {

    @BindView(2131296914)
    public ViewGroup root;

    @BindView(2131297111)
    public Toolbar toolbar;

    @BindView(2131297061)
    public TextInputLayout textInputLayout;

    @BindView(2131297056)
    public TextInputEditText textInputEditText;

    @BindView(2131296416)
    public MaterialButton button1;

    @BindView(2131296417)
    public MaterialButton button2;

    @BindView(2131297070)
    public AutoCompleteTextView textView;

    @BindView(2131296426)
    public MaterialCardView card;

    @BindView(2131296487)
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind looks up the views.
        setContentView(2131493004);
        // BindView
        ButterKnife.bind(this);
        // 沉浸式
        ImmersionBar systemBarStyler = ImmersionBar.with(this);
        systemBarStyler.statusBarDarkFont(true);
        systemBarStyler.statusBarColor(2131099699);
        systemBarStyler.navigationBarColor(2131099702);
        systemBarStyler.fitsSystemWindows(true);
        // The settings above take effect only when init is called.
        systemBarStyler.init();
        // 工具栏
        toolbar.setTitle(getString(2131689492));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> goBack(view));
        // 输入框监听
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before each edit, so the error from an empty submit or a failed decode
                // disappears as soon as the user types.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 点击监听
        button1.setOnClickListener(view -> encodeText(view));
        button2.setOnClickListener(view -> decodeText(view));
        copy.setOnClickListener(view -> copyText(view));
    }

    // Entry points for app.listeners3.Utf8ClickListener
    public static void goBack(Utf8Activity activity, View v) {
        activity.goBack(v);
    }

    public static void copyText(Utf8Activity activity, View v) {
        activity.copyText(v);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Encodes as form data: letters, digits and . - * _ stay as they are, a space becomes '+', and
     * every other character becomes %XX per UTF-8 byte. For example, "a b&é" gives "a+b%26%C3%A9".
     * The card is made visible before encoding, inside the same delayed transition as the text
     * change.
     */
    private void encodeText(View v) {
        // 检查输入框是否为空
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131690071));
            textInputLayout.setErrorEnabled(true);
        } else {
            // 结果展示
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try {
                textView.setText(URLEncoder.encode(textInputEditText.getText().toString(), "utf-8"));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Forwards to the private encodeText, like the other static methods here.
     */
    public static void encodeText(Utf8Activity activity, View view) {
        activity.encodeText(view);
    }

    /**
     * A malformed escape such as "%zz" makes URLDecoder throw. That exception is shown as an input
     * error, and the result is cleared and the card hidden.
     */
    private void decodeText(View v) {
        // 检查输入框是否为空
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131690071));
            textInputLayout.setErrorEnabled(true);
        } else {
            // 结果展示
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            try {
                // Reverses encodeText: '+' becomes a space and each %XX sequence is read as a
                // UTF-8 byte, so "a+b%26%C3%A9" gives back "a b&é".
                textView.setText(URLDecoder.decode(textInputEditText.getText().toString(), "utf-8"));
            } catch (Exception e) {
                textView.setText("");
                card.setVisibility(View.GONE);
                textInputLayout.setError(e.getMessage());
                textInputLayout.setErrorEnabled(true);
            }
        }
    }

    public static void decodeText(Utf8Activity activity, View view) {
        activity.decodeText(view);
    }

    // 复制文本
    private void copyText(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies textView's current text under the label "clipboard", replacing the primary clip.
        ClipData md = ClipData.newPlainText("clipboard", textView.getText().toString());
        clipboardManager.setPrimaryClip(md);
        // Casting the view's context to Activity requires the copy card to belong to an Activity.
        MessageDialog dialogBuilder = TitledDialogFactory.createTitledDialog((Activity) v.getContext(), 2131689844, 2131689868);
        dialogBuilder.setBackgroundColor(getResources().getColor(2131099984));
        dialogBuilder.show();
    }

}
