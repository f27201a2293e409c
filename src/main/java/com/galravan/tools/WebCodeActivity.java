/*
 * A screen that takes typed text, requests it as a URL and shows the returned text below the
 * input. onCreate binds the views, colours the status and navigation bars, sets up the toolbar,
 * and attaches the text watcher and click listeners. onSubmit checks the input, shows a loading
 * dialog and starts the request. The request's callback closes that dialog and displays the
 * response. An empty field puts an error on the input layout instead, and the next edit clears
 * that error.
 */
package com.galravan.tools;

import helper.ActivityClickListener;
import helper.NavigationClickListener2;
import helper.ParamBuilder;
import helper.StringDecoder;
import helper.TextEmptyCheck;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import utils.AppUtils;

public class WebCodeActivity extends AppCompatActivity {

    @BindView(2131230995)
    public ExtendedFloatingActionButton fab;

    @BindView(2131231336)
    public ViewGroup root;

    @BindView(2131231471)
    public TextInputEditText textInputEditText;

    @BindView(2131231476)
    public TextInputLayout textInputLayout;

    @BindView(2131231485)
    public TextView textView;

    @BindView(2131231525)
    public CollapsingToolbarLayout toolBarLayout;

    @BindView(2131231524)
    public Toolbar toolbar;

    /**
     * Checks the input, then starts the request. The result arrives later in the callback, so this
     * method returns right after execute().
     */
    private void onSubmit(View view) {
        // Empty input sets the error and returns before any loading dialog is shown, so there is
        // no dialog to close on this path.
        if (TextEmptyCheck.isEmpty(this.textInputEditText)) {
            this.textInputLayout.setError(getString(R.string.empty));
            this.textInputLayout.setErrorEnabled(true);
            return;
        }
        AppUtils.showLoading(this);
        // The typed text is used as the URL as it stands, with no extraction step.
        String url = this.textInputEditText.getText().toString();
        HttpRequest request = HttpRequest.create(this, url);
        // Sends the device's default WebView user agent as the value of a header whose name
        // ParamBuilder builds.
        request.addHeader(ParamBuilder.build("", request, StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(this));
        request.callback = new network.ResponseCallback() {
            @Override
            public void onResponse(String response, Exception error) {
                // Closes the shared AppUtils loading dialog before anything else. The error
                // argument is not read, so failures also end up here.
                AppUtils.loadingDialog.dismiss();
                // Any exception from the transition or setText is swallowed, which leaves the text
                // view as it was.
                try {
                    TransitionManager.beginDelayedTransition(WebCodeActivity.this.root, new AutoTransition());
                    WebCodeActivity.this.textView.setText(response);
                } catch (Exception unused) {
                }
            }
        };
        request.execute();
    }

    /**
     * Static forwarders into the private handlers, so listener objects outside this class can
     * reach them.
     */
    public static void onBackClick(WebCodeActivity webCodeActivity, View view) {
        webCodeActivity.onBack(view);
    }

    public static void onSubmitClick(WebCodeActivity webCodeActivity, View view) {
        webCodeActivity.onSubmit(view);
    }

    private void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_code);
        // Fills the @BindView fields. The toolbar and fab calls below rely on them being set
        // first.
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.enableDarkIcons(true);
        statusBarConfig.setStatusBarColor(R.color.app_yellow_light);
        statusBarConfig.setNavigationBarColor(R.color.app_yellow_dark);
        statusBarConfig.setFitsSystemWindows(true);
        statusBarConfig.apply();
        this.toolbar.setTitle(getString(R.string.web_code));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener2(this));
        // These lookups replace the three bound text fields with views found by R.id ids. From
        // here on, those fields refer to whatever these ids resolve to.
        this.textInputEditText = (TextInputEditText) findViewById(R.id.edittext1);
        this.textInputLayout = (TextInputLayout) findViewById(R.id.textinputlayout1);
        this.textView = (TextView) findViewById(R.id.textview1);
        // Any edit turns off the empty-input error set by onSubmit.
        this.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                WebCodeActivity.this.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.fab.setOnClickListener(new ActivityClickListener(this));
    }
}
