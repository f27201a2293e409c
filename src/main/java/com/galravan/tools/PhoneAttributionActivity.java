/*
 * Sends the text typed in the input field as part of an HTTP request, then shows several values
 * from the JSON reply in a card that the user can copy to the clipboard. onCreate inflates the
 * layout, binds the views, styles the system bars and the toolbar, and wires the click handlers.
 * queryPhone checks the input, opens a loading dialog and sends the request, and its callback
 * parses the reply into a map and fills textView. copyAttribution copies whatever textView holds
 * at the time of the click. A text watcher clears the input error on the next edit.
 */
package com.galravan.tools;

import common.TextEmptyCheck;
import common.StringDecoder;
import common.DialogFactory;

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

import callback.ResponseCallbackImpl;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import json.JsonConverter;

import reflect.TypeReference;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import dialog.MessageDialog;

import utils.AppUtils;

public class PhoneAttributionActivity extends AppCompatActivity {
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.layout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.input)
	public TextInputEditText textInputEditText;
	@BindView(R.id.card)
	public MaterialCardView card;
	@BindView(R.id.copy)
	public MaterialCardView copy;
	@BindView(R.id.textView)
	public AutoCompleteTextView textView;
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	/**
	 * setContentView must come first, because both ButterKnife.bind and the later findViewById
	 * calls search the inflated layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_attribution);
		//绑定控件
		ButterKnife.bind(this);
		//设置状态栏颜色
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setDarkFont(true);
		statusBar.setStatusBarColor(R.color.status_background);
		statusBar.setNavigationBarColor(R.color.navigation_background);
		statusBar.setFitsSystemWindows(true);
		statusBar.apply();
		//设置Toolbar
		toolbar.setTitle(getString(R.string.phone)); //标题
		// getSupportActionBar returns the toolbar-backed bar only after setSupportActionBar, so
		// the next two lines depend on this order.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		//设置Toolbar返回按钮
		toolbar.setNavigationOnClickListener(this::goBack);
		//绑定某些空间（粗俗的办法）
		textInputEditText = findViewById(R.id.input);
		// These re-lookups use the same ids as the @BindView annotations above and overwrite the
		// bound fields.
		textInputLayout = findViewById(R.id.layout);
		textView = findViewById(R.id.textView);
		//文本框状态
		textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
					// Any edit hides the error set by queryPhone, so the message lasts only until
					// the user types again.
					textInputLayout.setErrorEnabled(false);
				}
				@Override
				public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
				}
				@Override
				public void afterTextChanged(Editable p1) {
				}
			});
		//点击进行query请求
		fab.setOnClickListener(this::queryPhone);
		//复制文本
		copy.setOnClickListener(this::copyAttribution);
	}
	//查询
	private void queryPhone(View v) {
		// Empty input stops here with an inline error, and no request is sent.
		if(TextEmptyCheck.isEmpty(textInputEditText)) {
			textInputLayout.setError(getString(R.string.null_phone));
			textInputLayout.setErrorEnabled(true);
		} else {
			AppUtils.showLoading(this);
			// The request URL is a decoded prefix followed directly by the typed text.
			HttpRequest
				request =HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText().toString());
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			// The callback is assigned before send() so the reply has a handler. Only the response
			// argument is read; the exception argument is ignored.
			request.callback = new ResponseCallbackImpl() {
				@SuppressLint("")
				@Override
				public void onResponse(String response, Exception exception) {
					// Dismissed outside the try, so the loading dialog closes whether or not
					// parsing succeeds.
					AppUtils.loadingDialog.dismiss();
					try {
						JsonConverter jsonConverter=new JsonConverter();
						// Any exception thrown in this block is swallowed by the empty catch, so
						// the user receives no message for a bad reply.
						HashMap<String,Object> map = jsonConverter.fromJson(response, new TypeReference<HashMap<String,Object>>(){}.type);
						// Started before the visibility change, so the card's appearance inside
						// root is animated.
						TransitionManager.beginDelayedTransition(root,new AutoTransition());
						card.setVisibility(View.VISIBLE);
						// Six values are read by decoded keys and joined with newlines. A missing
						// key contributes the text null; for example, values A and B with four
						// missing keys show A, B and then four null lines.
						textView.setText(map.get(StringDecoder.decode("")) + "\n" + map.get(StringDecoder.decode("")) + "\n" + map.get(StringDecoder.decode("")) + "\n" + map.get(StringDecoder.decode("")) + "\n" + map.get(StringDecoder.decode("")) + "\n" + map.get(StringDecoder.decode("")));
					}catch(Exception e){}
				}
			};
			request.send();
		}
	}
	//设置Toolbar返回按钮（也是真实返回）
	private void goBack(View v) {
		// The toolbar's up arrow behaves exactly like the system back action.
		onBackPressed();
	}
	//复制文本
	private void copyAttribution(View v) {
		//获取剪贴板管理器
		ClipboardManager cmb = (ClipboardManager)v.getContext().getSystemService(StringDecoder.decode(""));
		// Copies whatever textView currently shows, even before any query has filled it.
		cmb.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString()));
		// The click view's context is cast to Activity for the dialog, which requires the copy
		// card to sit in this activity's window.
		MessageDialog m = DialogFactory.create((Activity)v.getContext(), R.string.prompt, R.string.copied);
		m.setBackgroundColor(PhoneAttributionActivity.this.getResources().getColor(R.color.bt));
		m.show();
	}
}
