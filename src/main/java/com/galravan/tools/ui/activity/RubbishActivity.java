/*
 * Looks up the text typed into a search field over HTTP and shows the answer in a card. The action
 * button runs search through onSearchClick. An empty field is flagged as an error; otherwise
 * search requests a URL built from the text, parses the JSON reply with Gson and fills textview1
 * and textview2. Typing clears the error, and emptying the field hides the card. The toolbar's
 * navigation button goes back through onNavigationClick.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.HashMap;

import com.galravan.tools.R;
import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

public class RubbishActivity extends AppCompatActivity  {
	
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.textInputLayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.textInputEditText)
	public TextInputEditText textInputEditText;
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.textview1)
	public TextView textview1;
	@BindView(R.id.textview2)
	public TextView textview2;
	@BindView(R.id.cardview1)
	public MaterialCardView cardview1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rubbish);
		ButterKnife.bind(this);
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.transparentStatusBar();
		statusBar.statusBarColor(2131099699);
		statusBar.navigationBarColor(2131099702);
		statusBar.statusBarDarkFont(true);
		statusBar.init();
		toolbar.setTitle(getString(R.string.rubbish));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
		textInputEditText.addTextChangedListener(new TextWatcher(){
				@Override
				public void beforeTextChanged(CharSequence s, int a, int b, int c) {
					// Any edit hides an error set by search, whether for an empty field or for a
					// failed reply.
					textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void onTextChanged(CharSequence s, int a, int b, int c) {
					// Checked on each change; the card is hidden only once the field becomes
					// empty, and the change is animated in root.
					if (TextUtils.isEmpty(textInputEditText.getText())) {
						TransitionManager.beginDelayedTransition(root);
						cardview1.setVisibility(View.GONE);
					}
				}
				
				@Override
				public void afterTextChanged(Editable p1){
				}
			});
		fab.setOnClickListener(v -> onSearchClick(this, v));
	}
	
	
	public static void onSearchClick(RubbishActivity instance, View v) {
		instance.search(v);
	}

	/**
	 * Alias that forwards to onSearchClick.
	 */
	public static void onRubbishClick(RubbishActivity activity, View view) {
		onSearchClick(activity, view);
	}
	
	private void search(View v) {
		// An empty field shows the error and sends no request. A non-empty field does nothing at
		// all while DialogHelper.isVpnActive is true.
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.error_input_content));
			textInputLayout.setErrorEnabled(true);
		}
		else if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			// The typed text appears twice in the URL, each time between decoded pieces.
			HttpRequest hp = HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText() + StringDecoder.decode("") + textInputEditText.getText() + StringDecoder.decode(""));
			hp.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			hp.callback = new callback.ResponseCallback(){
				@Override
				public void onResponse(String res, Exception e) {
					DialogHelper.currentDialog.dismiss();
					try {
						// The reply is read as a JSON object. One of its entries is written back
						// to JSON and read again, which turns the untyped nested value into a
						// HashMap.
						HashMap<String,Object> datamap = new Gson().fromJson(res, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType());
						HashMap<String,Object> datamap2 = new Gson().fromJson(new Gson().toJson(datamap.get(StringDecoder.decode(""))), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType());
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						cardview1.setVisibility(View.VISIBLE);
						// The cast expects a JSON string. A number or an object here throws
						// ClassCastException, which the catch shows in the input layout.
						textview1.setText((CharSequence) datamap2.get(StringDecoder.decode("")));
						ArrayList<String> array2 = new Gson().fromJson(new Gson().toJson(datamap2.get(StringDecoder.decode(""))), new com.google.gson.reflect.TypeToken<ArrayList<String>>() {}.getType());
						String[] array = array2.toArray(new String[array2.size()]);
						StringBuilder builder = new StringBuilder();
						// Each line is followed by a blank line, and trim removes the last one, so
						// lines a and b become a, a blank line, then b.
						for (String line : array) {
							builder.append(line);
							builder.append("\n\n");
						}
						textview2.setText(builder.toString().trim());
					} catch (Exception er) {
						textInputLayout.setError(er.toString());
						textInputLayout.setErrorEnabled(true);
					}
				}
			};
			hp.execute();
		}
	}
	
	/**
	 * Static bridge from the toolbar's navigation listener to navigateBack.
	 */
	public static void onNavigationClick(RubbishActivity instance, View v) {
		instance.navigateBack(v);
	}

	/**
	 * Alias that forwards to onNavigationClick, so it also goes back.
	 */
	public static void openRubbish(RubbishActivity activity, View view) {
		onNavigationClick(activity, view);
	}

	private void navigateBack(View v) {
		onBackPressed();
	}

}
