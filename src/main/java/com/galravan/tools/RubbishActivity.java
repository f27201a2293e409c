package com.galravan.tools;

import common.ActivityClickListener;
import common.NavigationClickListener2;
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

import json.JsonConverter;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import utils.AppUtils;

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
		setContentView(2131427452);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setTransparent(true);
		statusBar.setStatusBarColor(2131034153);
		statusBar.setNavigationBarColor(2131034154);
		statusBar.setDarkFont(true);
		statusBar.apply();
		toolbar.setTitle(getString(2131624238));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new NavigationClickListener2(this));
		textInputEditText.addTextChangedListener(new TextWatcher(){
				@Override
				public void beforeTextChanged(CharSequence s, int a, int b, int c) {
					textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void onTextChanged(CharSequence s, int a, int b, int c) {
					if (TextUtils.isEmpty(textInputEditText.getText())) {
						androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
						cardview1.setVisibility(View.GONE);
					}
				}
				
				@Override
				public void afterTextChanged(Editable p1){
				}
			});
		fab.setOnClickListener(new ActivityClickListener(this));
	}
	
	
	public static void onSearchClick(RubbishActivity instance, View v) {
		instance.search(v);
	}
	
	private void search(View v) {
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(2131624463));
			textInputLayout.setErrorEnabled(true);
		}
		else if (!AppUtils.hasCachedData()) {
			AppUtils.showLoading(this);
			HttpRequest hp = HttpRequest.create(this, StringDecoder.decode("") + textInputEditText.getText() + StringDecoder.decode("") + textInputEditText.getText() + StringDecoder.decode(""));
			hp.send(StringDecoder.decode(""), StringDecoder.decode(""));
			hp.callback = new callbacks.ResponseCallback(){
				@Override
				public void onResponse(String res, Exception e) {
					AppUtils.loadingDialog.dismiss();
					try {
						HashMap<String,Object> datamap = new JsonConverter().fromJson(res, new reflect.TypeReference<HashMap<String, Object>>() {}.type);
						HashMap<String,Object> datamap2 = new JsonConverter().fromJson(new JsonConverter().toJson(datamap.get(StringDecoder.decode(""))), new reflect.TypeReference<HashMap<String, Object>>() {}.type);
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						cardview1.setVisibility(View.VISIBLE);
						textview1.setText((CharSequence) datamap2.get(StringDecoder.decode("")));
						ArrayList<String> array2 = new JsonConverter().fromJson(new JsonConverter().toJson(datamap2.get(StringDecoder.decode(""))), new reflect.TypeReference<ArrayList<String>>() {}.type);
						String[] array = array2.toArray(new String[array2.size()]);
						StringBuilder builder = new StringBuilder();
						for (String line : array) {
							builder.append(line);
							builder.append("\n\n");
						}
						textview2.setText(builder.toString().trim());
					} catch (Exception er) {
					}
				}
			};
			hp.execute();
		}
	}
	
	public static void onNavigationClick(RubbishActivity instance, View v) {
		instance.navigateBack(v);
	}

	private void navigateBack(View v) {
		onBackPressed();
	}

}
