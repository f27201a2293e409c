/*
 * Fetches a URL typed by the user and shows the raw reply or the error in a text view. onCreate
 * sets up the bars and toolbar and wires the input's text watcher and the floating button.
 * submitCode checks the input, shows a loading dialog and sends one request with the device's
 * default WebView user agent. Its callback closes the dialog and writes the result.
 */
package com.galravan.tools.ui.activity;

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

import com.galravan.tools.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners2.TextInputUtils;

import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import callback.ResponseCallback;

public class WebCodeActivity extends AppCompatActivity {

	@BindView(2131297070)
	public TextView textView;
	@BindView(2131296557)
	public ExtendedFloatingActionButton fab;
	@BindView(2131296914)
	public ViewGroup root;
	@BindView(2131297111)
	public Toolbar toolbar;
	@BindView(2131297113)
	public CollapsingToolbarLayout toolBarLayout;
	@BindView(2131297056)
	public TextInputEditText textInputEditText;
	@BindView(2131297061)
	public TextInputLayout textInputLayout;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2131493014);
		ButterKnife.bind(this);
		ImmersionBar systemBar = ImmersionBar.with(this);
		systemBar.fitsSystemWindows(true);
		systemBar.statusBarColor(2131099699);
		systemBar.navigationBarColor(2131099702);
		systemBar.autoDarkModeEnable(true);
		systemBar.init();
		toolbar.setTitle(getString(2131690008));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::navigateBack);
		textInputEditText = (TextInputEditText)findViewById(R.id.textInputEditText);
		textInputLayout = (TextInputLayout)findViewById(R.id.textInputLayout);
		textView = (TextView)findViewById(R.id.textView);
		
		textInputEditText.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
					
				}

				@Override
				public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
					// Clears any error that submitCode set as soon as the user starts editing.
					textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void afterTextChanged(Editable editable) {
					
				}
			});
		fab.setOnClickListener(this::submitCode);
	}
	
	private void submitCode(View view) {
		// An empty field shows an error on the input layout instead of sending a request.
		if (TextInputUtils.isTextEmpty(textInputEditText)) {
			textInputLayout.setError(getString(2131690079));
			textInputLayout.setErrorEnabled(true);
		} else {
			DialogHelper.showLoadingDialog(this);
			// The entered text is used as the request URL unchanged.
			HttpRequest requestBuilder = HttpRequest.create(this, textInputEditText.getText().toString());
			requestBuilder.addHeader("Charset", "UTF-8");
			requestBuilder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
			requestBuilder.callback = new ResponseCallback() {
				
				@Override
				public void onResponse(String response, Exception exception) {
					// Dismissed first so the dialog closes whether the request succeeded or
					// failed.
					DialogHelper.currentDialog.dismiss();
					try {
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						// A non-null exception wins: its string form is shown, otherwise the
						// response body, for example the page's HTML.
						textView.setText(exception != null ? String.valueOf(exception) : response);
					} catch (Exception e) {
					}
				}
			};
			requestBuilder.execute();
		}
		
	}

	/**
	 * Static entry point that forwards to submitCode.
	 */
	public static void onWebCodeClick(WebCodeActivity activity, View view) {
		activity.submitCode(view);
	}
	
	private void navigateBack(View v) {
		onBackPressed();
	}

	/**
	 * Static entry point that forwards to navigateBack.
	 */
	public static void openWebCode(WebCodeActivity activity, View view) {
		activity.navigateBack(view);
	}
}
