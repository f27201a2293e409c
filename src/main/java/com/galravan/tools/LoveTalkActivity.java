package com.galravan.tools;

import common.FabClickListener;
import common.SpinClickListener;
import common.StringDecoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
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

import typeinfo.TypeReference;

import statusbar.StatusBarConfig;

import network.HttpRequest;

import callback.ResponseCallback;

import alert.MessageDialog;

import utils.AppUtils;

public class LoveTalkActivity extends AppCompatActivity {
	
	@BindView(2131231336) public ViewGroup root;
	@BindView(2131231524) public Toolbar toolbar;
	@BindView(2131231476) public TextInputLayout textInputLayout;
	@BindView(2131231471) public TextInputEditText textInputEditText;
	@BindView(2131230995) public ExtendedFloatingActionButton fab;
	@BindView(2131231342) public RecyclerView rv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427418);
		ButterKnife.bind(this);
		
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.fitsSystemWindows(true);
		statusBarConfig.statusBarColor(2131034153);
		statusBarConfig.navigationBarColor(2131034154);
		statusBarConfig.autoDarkModeEnable(true);
		statusBarConfig.init();
		
		toolbar.setTitle(getString(2131624283));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new FabClickListener(this));
		
		rv.setItemViewCacheSize(9999);
		
		textInputEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		fab.setOnClickListener(new SpinClickListener(this));
	}
	
	private void onNavigationClick(View v) {
		onBackPressed();
	}
	
	private void onFabClick(View v) {
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(2131624459));
			textInputLayout.setErrorEnabled(true);
		}
		else {
			try {
				if (AppUtils.isDialogShowing()) {
				}
				else {
					AppUtils.showDialog(this);
					HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
					request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addHeader(StringDecoder.decode(""), WebSettings.getDefaultUserAgent(this));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addParam(StringDecoder.decode(""), String.valueOf(textInputEditText.getText()));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.usePost = true;
					request.callback = new ResponseCallback() {
						@Override
						public void onResponse(String valueClass, Exception errorClass) {
							if ((errorClass)==null) {
								AppUtils.dialog.dismiss();
								try {
									HashMap<String, Object> response = (HashMap<String, Object>)new JsonConverter().fromJson(valueClass, new TypeReference<HashMap<String, Object>>(){}.type);
									HashMap<String, Object> message = (HashMap<String, Object>)new JsonConverter().fromJson(new JsonConverter().toJson(response.get(StringDecoder.decode(""))), new TypeReference<HashMap<String, Object>>(){}.type);
									ArrayList<HashMap<String, Object>> items = (ArrayList<HashMap<String, Object>>)new JsonConverter().fromJson(new JsonConverter().toJson(message.get(StringDecoder.decode(""))), new TypeReference<ArrayList<HashMap<String, Object>>>(){}.type);
									
									TransitionManager.beginDelayedTransition(root, new AutoTransition());
									rv.setAdapter(new Recyclerview1Adapter(items));
									rv.getAdapter().notifyDataSetChanged();
								} catch (Exception error) {}
							}
							else {
								AppUtils.dialog.dismiss();
								final MessageDialog dialog = MessageDialog.create(LoveTalkActivity.this);
								dialog.setTitle(2131624364);
								dialog.setMessage(2131624312);
								dialog.setBackgroundColor(getResources().getColor(2131034231));
								dialog.show();
							}
						}
					};
					request.execute();
				}
			} catch (Exception error3) {
			}
		}
	}
	
	// Entry points used by the click listener classes.
	public static void handleNavigationClick(LoveTalkActivity activity, View view) {
		activity.onNavigationClick(view);
	}
	
	public static void handleFabClick(LoveTalkActivity activity, View view) {
		activity.onFabClick(view);
	}
	
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(2131427555, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(2131230883);
			final TextView textview2 = (TextView) _view.findViewById(2131231500);
			final TextView textview3 = (TextView) _view.findViewById(2131231507);
			final ArrayList<HashMap<String, Object>> items = (ArrayList<HashMap<String, Object>>)new JsonConverter().fromJson(new JsonConverter().toJson(_data.get((int)_position).get(StringDecoder.decode(""))), new TypeReference<ArrayList<HashMap<String, Object>>>(){}.type);
			
			textview2.setText(Html.fromHtml(String.valueOf((items.get((int)(0))).get(StringDecoder.decode("")))));
			final StringBuffer buf = new StringBuffer();
			final int len = items.size();
			for (int i=1;i<len;i++){
				buf.append((items.get((int)(i))).get(StringDecoder.decode("")));
				buf.append(StringDecoder.decode(""));
			}
			textview3.setText(Html.fromHtml(buf.toString()));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
