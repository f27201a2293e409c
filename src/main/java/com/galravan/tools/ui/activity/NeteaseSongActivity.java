/*
 * Sends the typed text inside an HTTP request and shows one value of the JSON reply in a card,
 * from which the user can copy that text or share several reply values. onCreate inflates the
 * layout, binds and re-finds the views, styles the system bars and the toolbar, and attaches the
 * click handlers. querySong checks the input and sends the request; its callback stores the parsed
 * reply in map only after the text has been shown. shareSongInfo reads from that shared map, while
 * copyLyricText reads from textView. Static helpers forward calls to the private handlers.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.TextInputUtils;
import common.StringDecoder;
import app.listeners2.TitledDialogFactory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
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

import callback.ResponseCallback;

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

public class NeteaseSongActivity extends AppCompatActivity {
	@BindView(R.id.fab) public ExtendedFloatingActionButton fab;
	@BindView(R.id.layout) public TextInputLayout textInputLayout;
	@BindView(R.id.input) public TextInputEditText textInputEditText;
	@BindView(R.id.card) public MaterialCardView card;
	@BindView(R.id.copy) public MaterialCardView copy;
	@BindView(R.id.down) public MaterialCardView down;
	@BindView(R.id.textView) public AutoCompleteTextView textView;
	@BindView(R.id.root) public ViewGroup root;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	//存储解析到的数据
	private HashMap<String,Object> map = new HashMap<>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_netease_song);
		//绑定控件
		ButterKnife.bind(this);
		//设置状态栏颜色
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(R.color.status_background);
		statusBar.navigationBarColor(R.color.navigation_background);
		statusBar.fitsSystemWindows(true);
		// init() applies the bar settings made on the lines above, so it stays last.
		statusBar.init();
		//设置Toolbar
		toolbar.setTitle(getString(R.string.netease_song)); //标题
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		//设置Toolbar返回按钮
		toolbar.setNavigationOnClickListener(this::goBack);
		//绑定某些空间（粗俗的办法）
		textInputEditText = findViewById(R.id.text_input_edittext);
		// These lookups use text_input_edittext, text_input_layout and text_view rather than the
		// ids bound above, and they replace the bound fields. The watcher and handlers below
		// therefore act on whatever views these ids find.
		textInputLayout = findViewById(R.id.text_input_layout);
		textView=findViewById(R.id.text_view);
		//文本框状态
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
				// Any edit clears the error shown by querySong or by its callback.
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
		fab.setOnClickListener(this::querySong);
		//复制文本
		copy.setOnClickListener(this::copyLyricText);
		//分享信息
		down.setOnClickListener(this::shareSongInfo);
	}
	//查询
	private void querySong(View v) {
		// Blank input shows R.string.error inline and sends nothing.
		if (TextInputUtils.isTextEmpty(textInputEditText)) {
			textInputLayout.setError(getString(R.string.error));
			textInputLayout.setErrorEnabled(true);
		} else {
			DialogHelper.showLoadingDialog(this);
			// The request URL is a decoded prefix, then the typed text, then a decoded suffix.
			HttpRequest
				request =HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText().toString() + StringDecoder.decode(""));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
				@SuppressLint("")
				@Override
				public void onResponse(String response, Exception exception) {
					// Closes the loading dialog before parsing, so it goes away on both success
					// and failure.
					DialogHelper.currentDialog.dismiss();
					try {
						// Gson reads numbers as Double and nested objects as maps, so the
						// CharSequence cast below succeeds only when the chosen value is a JSON
						// string. A null response makes fromJson return null, and the next lookup
						// then throws.
						HashMap<String,Object> result = new Gson().fromJson(response, new TypeToken<HashMap<String,Object>>(){}.getType());
						TransitionManager.beginDelayedTransition(root,new AutoTransition());
						card.setVisibility(View.VISIBLE);
						textView.setText((CharSequence) result.get(StringDecoder.decode("")));
						// Assigned last, so a reply that throws earlier leaves the previous map in
						// place, and sharing keeps using the older values.
						map = result;
					} catch(Exception e) {
						// Shows the same error as empty input. The card may already be visible by
						// this point if the failure came from the lookup or the cast.
						textInputLayout.setError(getString(R.string.error));
						textInputLayout.setErrorEnabled(true);
					}
				}
			};
			request.send();
		}
	}

	/**
	 * These static forwarders let code outside the class reach the private handlers by passing the
	 * activity instance explicitly.
	 */
	public static void handleClick(NeteaseSongActivity activity, View view) {
		activity.querySong(view);
	}
	public static void onViewClick(NeteaseSongActivity activity, View v) {
		activity.goBack(v);
	}

	public static void onPrimaryClick(NeteaseSongActivity activity, View v) {
		activity.copyLyricText(v);
	}

	public static void onSecondaryClick(NeteaseSongActivity activity, View v) {
		activity.shareSongInfo(v);
	}

	//设置Toolbar返回按钮（也是真实返回）
	private void goBack(View v) {
		// Delegates to the activity's back handling, so the toolbar arrow and system back behave
		// the same.
		NeteaseSongActivity.this.onBackPressed();
	}
	//复制文本
	private void copyLyricText(View v) {
		//获取剪贴板管理器
		ClipboardManager cmb = (ClipboardManager)v.getContext().getSystemService(StringDecoder.decode(""));
		// Copies the current textView contents; before any query, this is whatever text the layout
		// starts with.
		cmb.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString()));
		// The click view's context is cast to Activity for the dialog, which requires the copy
		// card to sit in this activity's window.
		MessageDialog m = TitledDialogFactory.createTitledDialog((Activity) v.getContext(), R.string.prompt, R.string.copied);
		m.setBackgroundColor(NeteaseSongActivity.this.getResources().getColor(R.color.bt));
		m.show();
	}
	//分享
	private void shareSongInfo(View v) {
		// Builds a plain-text ACTION_SEND intent and wraps it in a chooser. The text joins three
		// map values with decoded separators. String.valueOf makes the first operand a String, so
		// the whole expression is string concatenation, and any missing key appears as null.
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, getString(R.string.netease_song_info)).putExtra(Intent.EXTRA_TEXT, String.valueOf(map.get(StringDecoder.decode(""))) + StringDecoder.decode("") + map.get(StringDecoder.decode("")) + StringDecoder.decode("") + map.get(StringDecoder.decode("")) + StringDecoder.decode("")), getString(R.string.share)));
	}
}
