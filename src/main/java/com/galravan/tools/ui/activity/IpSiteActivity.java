/*
 * Screen that sends the typed text as the ip query parameter to a remote lookup service and shows
 * the raw response in a card that can be copied. onCreate binds and styles the views and wires
 * three listeners: the toolbar's navigation button goes back, the floating button runs queryIp,
 * and the copy card runs copyIpToClipboard. queryIp shows a loading dialog, and the response
 * callback closes it through DialogHelper.currentDialog. The callback then shows either an error
 * on the input layout or the result card. The static methods only forward to the private ones on a
 * given instance.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;

import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import callback.ResponseCallback;

public class IpSiteActivity extends AppCompatActivity {
    @BindView(2131296914)
    public ViewGroup root;

    @BindView(2131297111)
    public Toolbar toolbar;

    @BindView(2131297061)
    public TextInputLayout textInputLayout;

    @BindView(2131297056)
    public TextInputEditText textInputEditText;

    @BindView(2131296557)
    public ExtendedFloatingActionButton fab;

    /**
     * Shows the last response text. copyIpToClipboard copies whatever it holds at the moment of
     * the click.
     */
    @BindView(2131297070)
    public AutoCompleteTextView textView;

    @BindView(2131296426)
    public MaterialCardView card;

    @BindView(2131296487)
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492945);
        // Must run before any field below is used, since it assigns every @BindView field from the
        // inflated layout.
        ButterKnife.bind(this);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131099699);
        bar.navigationBarColor(2131099702);
        bar.navigationBarDarkIcon(true);
        // The bar settings above apply only when init() is called, so this call stays after them.
        bar.init();

        toolbar.setTitle(getString(2131689481));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(view -> navigateBack(view));

        // These three fields are assigned again by id after binding. The other fields keep what
        // ButterKnife.bind set.
        textInputEditText = findViewById(2131297056);
        textInputLayout = findViewById(2131297061);
        textView = findViewById(2131297070);

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears any error shown for empty input or a failed request as soon as the text
                // starts to change.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        fab.setOnClickListener(view -> queryIp(view));

        copy.setOnClickListener(view -> copyIpToClipboard(view));

    }

    private void queryIp(View view) {
        // With empty input only the error is shown, and no request or loading dialog is started.
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131690054));
            textInputLayout.setErrorEnabled(true);
        } else {
            DialogHelper.showLoadingDialog(this);
            HttpRequest request = HttpRequest.create(this,
                    "https://apis.jxcxin.cn/api/ipcty?ip=" + textInputEditText.getText().toString());
            request.addHeader("Charset", "UTF-8");
            // The callback is assigned before send() so the response has a handler when it
            // arrives.
            request.callback = new ResponseCallback() {
                @Override
                public void onResponse(String response, Exception exception) {
                    // Closes the loading dialog opened before send. A failed request shows its
                    // error on the input layout instead of a result.
                    DialogHelper.currentDialog.dismiss();
                    if (exception != null) {
                        // exception.toString() gives the exception's class name followed by its
                        // message, if there is one.
                        textInputLayout.setError(exception.toString());
                        textInputLayout.setErrorEnabled(true);
                        return;
                    }
                    try {
                        // Animates the card appearing. Any exception while updating these views is
                        // logged.
                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        card.setVisibility(View.VISIBLE);
                        textView.setText(response);
                    } catch (Exception unused) {
                        Log.e("IpSiteActivity", "Failed to show result", unused);
                    }
                }
            };
            request.send();
        }
    }

    /**
     * Static entry points like this one forward to the private method of the given activity. The
     * lambdas in onCreate call the instance methods directly.
     */
    public static void queryIp(IpSiteActivity activity, View view) {
        activity.queryIp(view);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    public static void navigateBack(IpSiteActivity activity, View view) {
        activity.navigateBack(view);
    }

    private void copyIpToClipboard(View view) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("clipboard", textView.getText().toString());
        clipboard.setPrimaryClip(clip);
        // The clicked view's context is passed to the dialog factory as an Activity, so the cast
        // requires that context to be one.
        MessageDialog dialog = TitledDialogFactory.createTitledDialog((Activity) view.getContext(), 2131689844, 2131689868);
        dialog.setBackgroundColor(getResources().getColor(2131099984));
        dialog.show();
    }

    public static void copyIpToClipboard(IpSiteActivity activity, View view) {
        activity.copyIpToClipboard(view);
    }

}
