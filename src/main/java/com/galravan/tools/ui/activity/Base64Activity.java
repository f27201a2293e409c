/*
 * Takes text from an input field and, on one of two buttons, turns it into Base64 or back into
 * text, showing the result in a card that appears with a transition. onCreate binds the views,
 * styles the system bars and toolbar, and wires the buttons to encode and decode. Both check for
 * empty input, run base64Encode or base64Decode with a charset name from StringDecoder, and write
 * the result into textView. The copy card and the toolbar arrow are handed to Base64ClickListener
 * instances. Errors are shown on textInputLayout and cleared again on the next edit of the field.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;
import app.listeners3.Base64ClickListener;
import common.StringDecoder;
import com.galravan.tools.R;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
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

import java.io.UnsupportedEncodingException;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class Base64Activity extends AppCompatActivity {
    @BindView(R.id.text_input_edit_text)
    public TextInputEditText textInputEditText;
    /**
     * Shows the last result; copyText copies whatever it holds at the moment of the click.
     */
    @BindView(R.id.text_view)
    public AutoCompleteTextView textView;
    @BindView(R.id.button2)
    public MaterialButton button2;
    @BindView(R.id.button1)
    public MaterialButton button1;
    /**
     * Wraps the result. It is made visible on a successful decode or on any non-empty encode, and
     * hidden when decoding throws.
     */
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;
    /**
     * Scene root for the delayed transitions that animate the card appearing or disappearing.
     */
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Carries the error text shown for empty input or input that cannot be decoded.
     */
    @BindView(R.id.text_input_layout)
    public TextInputLayout textInputLayout;

    // Entry points used by the click listener classes
    public static void onDecodeClick(Base64Activity activity, View view) {
        activity.decode(view);
    }

    public static void goBack(Base64Activity activity, View view) {
        activity.goBack(view);
    }

    public static void onEncodeClick(Base64Activity activity, View view) {
        activity.encode(view);
    }

    public static void copyResult(Base64Activity activity, View view) {
        activity.copyText(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base64);
        // ButterKnife looks up Base64Activity_ViewBinding by name, and its constructor fills the
        // @BindView fields; any use of those fields must come after this call.
        ButterKnife.bind(this);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.status_bar_color);
        statusBarConfig.navigationBarColor(R.color.navigation_bar_light);
        statusBarConfig.statusBarDarkFont(true);
        // Applies the status and navigation bar settings collected on statusBarConfig above.
        statusBarConfig.init();
        toolbar.setTitle(getString(R.string.base64));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // calls depend on the order above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new Base64ClickListener(this, 0));
        /*
        输入框的错误信息被隐藏起来
        我们希望文本框聚合此信息，因此我们将文本“changed”侦听器，
        并隐藏错误信息
        */
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Disabling the error also drops the space the layout reserves for the error text,
                // not just the message.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The lambdas call the static entry points, which forward to the private encode and
        // decode.
        button1.setOnClickListener(v -> onEncodeClick(this, v));
        button2.setOnClickListener(v -> onDecodeClick(this, v));
        copy.setOnClickListener(new Base64ClickListener(this, 1));
    }

    /*
    base64编码
    */
    private String base64Encode(String text, String encoding) {

        // A null or empty charset name is replaced by the name from StringDecoder; both callers
        // already pass that same value.
        if (TextUtils.isEmpty(encoding)) {
            encoding = StringDecoder.decode("");
        }
        try {
            // With Base64.DEFAULT the output wraps every 76 characters and ends with a newline;
            // for example, two input bytes become four characters, the last being '='.
            return Base64.encodeToString(text.getBytes(encoding), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String base64Decode(String text, String encoding) {
        if (TextUtils.isEmpty(encoding)) {
            encoding = StringDecoder.decode("");
        }

        // Base64.decode throws IllegalArgumentException for malformed input; it is not caught
        // here, so it reaches decode, which shows its message.
        byte[] strBytes = Base64.decode(text, Base64.DEFAULT);
        try {
            return new String(strBytes, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /*
    返回
    */
    private void goBack(View view) {
        onBackPressed();
    }

    /*
    解密
    */
    private void decode(View view) {
        // TextInputUtils decides what counts as empty; on empty input only the error is set, and
        // the card keeps its current visibility.
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.text_empty_error));
            textInputLayout.setErrorEnabled(true);
        } else {
            // Must run before the visibility change so that the card appearing or vanishing is
            // animated.
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            try {
                textView.setText(base64Decode(textInputEditText.getText().toString(), StringDecoder.decode("")));
                card.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                card.setVisibility(View.GONE);
                textInputLayout.setError(e.getMessage());
                textInputLayout.setErrorEnabled(true);
            }
        }
    }

    /**
     * Same forwarding as onDecodeClick under a second name; encode below has the matching pair.
     */
    public static void decode(Base64Activity activity, View view) {
        activity.decode(view);
    }

    /*
    加密
    */
    private void encode(View view) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.text_empty_error));
            textInputLayout.setErrorEnabled(true);
        } else {
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            // The card is made visible before the conversion, so it shows even if base64Encode
            // throws; such an exception is ignored, and textView keeps its earlier text.
            card.setVisibility(View.VISIBLE);
            try {
                textView.setText(base64Encode(textInputEditText.getText().toString(), StringDecoder.decode("")));
            } catch (Exception ignored) {
            }
        }
    }

    public static void encode(Base64Activity activity, View view) {
        activity.encode(view);
    }

    /*
    复制结果
    */
    private void copyText(View view) {
        // Looks up the clipboard service through the clicked view's context and replaces the
        // primary clip with the current result text.
        ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(""));
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
        cmb.setPrimaryClip(clipData);
        // The clicked view's context is cast to Activity to host the confirmation dialog, which is
        // built from the ok and copy_finish strings.
        MessageDialog messageDialog = TitledDialogFactory.createTitledDialog((Activity) view.getContext(), R.string.ok, R.string.copy_finish);
        messageDialog.setBackgroundColor(getResources().getColor(R.color.pinkA100));
        messageDialog.show();
    }
}
