/*
 * Sends the typed text inside a request address and shows one field of the JSON reply, which the
 * user can then copy. The button checks that the field is not empty, shows a loading dialog and
 * sends a request whose address wraps the typed text between two decoded pieces. The callback
 * parses the body as a JSON object, reveals the result card and shows one of its fields. The copy
 * card puts the shown text on the clipboard and opens a message dialog. Validation, request and
 * parse errors all appear as the input layout's error, which clears when the user edits the field.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.TitledDialogFactory;
import common.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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

import com.galravan.tools.R;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class ShortUrlActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.textInputEditText)
	public TextInputEditText textInputEditText;
	@BindView(R.id.textInputLayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.card)
	public MaterialCardView card;
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.textView)
	public AutoCompleteTextView textView;
	@BindView(R.id.copy)
	public MaterialCardView copy;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_short_url);
		ButterKnife.bind(this);
		
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(2131099699);
		statusBar.navigationBarColor(2131099702);
		statusBar.autoDarkModeEnable(true);
		statusBar.init();
			
		toolbar.setTitle(getString(R.string.menu_shortUrl));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
		
		// These fields were already filled by ButterKnife.bind from the same ids; the lookups
		// assign them again.
		textInputEditText = findViewById(R.id.textInputEditText);
		textInputLayout = findViewById(R.id.textInputLayout);
		textView = findViewById(R.id.textView);
		
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence _charSequence, final int _start, final int _before, final int _count) {
			}
			
			@Override
			public void beforeTextChanged(final CharSequence _charSequence, final int _start, final int _count, final int _after) {
				// Clearing the error before each change hides it as soon as the user edits the
				// field.
				textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(final Editable _editable) {
			}
		});
		
		fab.setOnClickListener(v -> onShortenClick(this, v));
		copy.setOnClickListener(v -> onCopyClick(this, v));
	}
	
	public static void onNavigationClick(ShortUrlActivity activity, View view) {
		activity.navigateBack(view);
	}

	/**
	 * Alias of onNavigationClick.
	 */
	public static void openShortUrl(ShortUrlActivity activity, View view) {
		onNavigationClick(activity, view);
	}
	
	public static void onCopyClick(ShortUrlActivity activity, View view) {
		activity.copyShortUrl(view);
	}
	
	public static void onShortenClick(ShortUrlActivity activity, View view) {
		activity.shortenUrl(view);
	}

	/**
	 * Alias of onShortenClick.
	 */
	public static void onShortUrlClick(ShortUrlActivity activity, View view) {
		onShortenClick(activity, view);
	}
	
	private void navigateBack(View v) {
		onBackPressed();
	}
	
	private void copyShortUrl(View v) {
		// Copies textView's current text as plain text, then shows a titled message dialog built
		// from two resource ids.
		ClipboardManager clip = (ClipboardManager) v.getContext().getSystemService(StringDecoder.decode(""));
		ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
		clip.setPrimaryClip(clipData);
		MessageDialog msg = TitledDialogFactory.createTitledDialog((Activity) v.getContext(), 2131689844, 2131689868);
		msg.setBackgroundColor(getResources().getColor(2131099984));
		msg.show();
	}
	
	private void shortenUrl(View v) {
		// isEmpty treats only null or zero length as empty, so text made of spaces passes and is
		// sent.
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(2131690079));
			textInputLayout.setErrorEnabled(true);
		} else {
			DialogHelper.showLoadingDialog(this);
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText() + StringDecoder.decode(""));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
					@Override
					public void onResponse(String body, Exception error) {
						DialogHelper.currentDialog.dismiss();
						final String _response = body;
						try {
							// A request error is rethrown so it lands in the catch and shows as
							// the field's error text.
							if (error != null) {
								throw error;
							}
							// An empty body makes Gson return null, so the lookup below throws and
							// the error path runs, with the card already made visible.
							final HashMap<String, Object> result = (HashMap<String, Object>) new Gson().
								fromJson(_response, new TypeToken<HashMap<String, Object>>() {
							}.getType());
							TransitionManager.beginDelayedTransition(root, new AutoTransition());
							card.setVisibility(View.VISIBLE);
							// Gson reads JSON numbers as Double, so a non-string value here fails
							// the cast and shows as an error instead.
							textView.setText((CharSequence) result.get(StringDecoder.decode("")));
						} catch (Exception e) {
							textInputLayout.setError(e.toString());
							textInputLayout.setErrorEnabled(true);
						}
					}
				};
			request.execute();
		}
	}
}
