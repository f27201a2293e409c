package com.galravan.tools;

import support.ActivityClickListener;
import support.PickClickListener;
import support.NavigationClickListener2;
import support.StringDecoder;
import support.DialogFactory;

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

import json.JsonConverter;

import reflect.TypeReference;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import dialogs.MessageDialog;

import utils.AppUtils;

import callback.ResponseCallback;

public class ShortUrlActivity extends AppCompatActivity {
	
	@BindView
	public ViewGroup root;
	@BindView
	public Toolbar toolbar;
	@BindView
	public TextInputEditText textInputEditText;
	@BindView
	public TextInputLayout textInputLayout;
	@BindView
	public MaterialCardView card;
	@BindView
	public ExtendedFloatingActionButton fab;
	@BindView
	public AutoCompleteTextView textView;
	@BindView
	public MaterialCardView copy;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427459);
		ButterKnife.bind(this);
		
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(2131034153);
		statusBar.navigationBarColor(2131034154);
		statusBar.autoDarkMode(true);
		statusBar.apply();
			
		toolbar.setTitle(getString(2131624385));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new NavigationClickListener2(this));
		
		textInputEditText = findViewById(2131231471);
		textInputLayout = findViewById(2131231476);
		textView = findViewById(2131231485);
		
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence _charSequence, final int _start, final int _before, final int _count) {
			}
			
			@Override
			public void beforeTextChanged(final CharSequence _charSequence, final int _start, final int _count, final int _after) {
				textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(final Editable _editable) {
			}
		});
		
		fab.setOnClickListener(new ActivityClickListener(this));
		copy.setOnClickListener(new PickClickListener(this));
	}
	
	public static void onNavigationClick(ShortUrlActivity activity, View view) {
		activity.navigateBack(view);
	}
	
	public static void onCopyClick(ShortUrlActivity activity, View view) {
		activity.copyShortUrl(view);
	}
	
	public static void onShortenClick(ShortUrlActivity activity, View view) {
		activity.shortenUrl(view);
	}
	
	private void navigateBack(View v) {
		onBackPressed();
	}
	
	private void copyShortUrl(View v) {
		ClipboardManager clip = (ClipboardManager) v.getContext().getSystemService(StringDecoder.decode(""));
		ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
		clip.setPrimaryClip(clipData);
		MessageDialog msg = DialogFactory.create((Activity) v.getContext(), 2131624245, 2131624269);
		msg.setBackgroundColor(getResources().getColor(2131034352));
		msg.show();
	}
	
	private void shortenUrl(View v) {
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(2131624480));
			textInputLayout.setErrorEnabled(true);
		} else {
			AppUtils.showLoading(this);
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText() + StringDecoder.decode(""));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
					@Override
					public void onResponse(String body, Exception error) {
						AppUtils.loadingDialog.dismiss();
						final String _response = body;
						try {
							final HashMap<String, Object> result = (HashMap<String, Object>) new JsonConverter().
								fromJson(_response, new TypeReference<HashMap<String, Object>>() {
							}.type);
							TransitionManager.beginDelayedTransition(root, new AutoTransition());
							card.setVisibility(View.VISIBLE);
							textView.setText((CharSequence) result.get(StringDecoder.decode("")));
						} catch (Exception e) {
						}
					}
				};
			request.execute();
		}
	}
}
