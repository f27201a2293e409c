package com.galravan.tools;

import common.StringDecoder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonConverter;

import reflect.TypeReference;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import util.AppUtils;

import callback.ResponseCallback;

public class PowerActivity extends AppCompatActivity {
	
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.rv)
	public RecyclerView rv;
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427444);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setDarkIcons(true);
		statusBar.setStatusBarColor(2131034153);
		statusBar.setNavigationBarColor(2131034154);
		statusBar.setFitsSystemWindows(true);
		statusBar.apply();
		
		toolbar.setTitle(getString(2131624370));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
		rv.setItemViewCacheSize(9999);
		
		
		if (!AppUtils.isBusy()) {
			AppUtils.showLoading(this);
			HttpRequest request = HttpRequest.create(PowerActivity.this, StringDecoder.decode(""));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
				
				@Override
				public void onResponse(String link, Exception error) {
					AppUtils.loadingDialog.dismiss();
					try {
						final ArrayList<HashMap<String, Object>> listmap = new JsonConverter().fromJson(link, new TypeReference<ArrayList<HashMap<String, Object>>>() {
						}.type);
						TransitionManager.beginDelayedTransition(rv, new AutoTransition());
						rv.setAdapter(new Recyclerview1Adapter(listmap));
						rv.getAdapter().notifyDataSetChanged();
					} catch (Exception e) {
					
					}
				}
			};
			request.execute();
		}
	
	}
	
	private void onNavigationClick(View _view) {
		onBackPressed();
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(2131427563, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
			final ImageView icon = (ImageView) _view.findViewById(R.id.icon);
			final TextView price = (TextView) _view.findViewById(R.id.price);
			final TextView title = (TextView) _view.findViewById(R.id.title);
			
			com.bumptech.glide.Glide.with(PowerActivity.this).load(StringDecoder.decode("") + String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "") + StringDecoder.decode("") + String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "") + StringDecoder.decode("")).Oooo00o(0.1f).OooO0oO().priority(com.bumptech.glide.Priority.IMMEDIATE).into(icon);
			price.setText(String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))));
			title.setText(String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))));
			
			cardview1.setOnClickListener(v -> onItemClick(_position, v));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		private void onItemClick(int pos, View v) {
			
			
			final CharSequence[] items = {StringDecoder.decode(""), StringDecoder.decode("")};
			final AlertDialog dialog = new MaterialAlertDialogBuilder(PowerActivity.this).setPositiveButton(2131624387, (dialogInterface, which) -> onChoiceDialogClick(pos, dialogInterface, which)).setNegativeButton(2131624212, null).setSingleChoiceItems(items, 0, null).create();
			dialog.setTitle(getString(2131624501));
			dialog.show();
			// Dialog spans 90% of the screen width
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			dialog.getWindow().setAttributes(lp);
		}
		
		private void onChoiceDialogClick(int _pos, DialogInterface _dialog, int _button) {
			AlertDialog dialog = (AlertDialog) _dialog;
			ListView listView = dialog.getListView();
			int checkedPosition = listView.getCheckedItemPosition();
			if (checkedPosition != -1) {
				if ((checkedPosition == 0)) {
					if (!AppUtils.isBusy()) {
						AppUtils.showLoading(PowerActivity.this);
						HttpRequest request = HttpRequest.create(PowerActivity.this, StringDecoder.decode("") + _data.get((int) _pos).get(StringDecoder.decode("")) + StringDecoder.decode(""));
						request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
						request.callback = new ResponseCallback() {
							
							@Override
							public void onResponse(String link, Exception error) {
								AppUtils.loadingDialog.dismiss();
								try {
									final HashMap<String, Object> map = new JsonConverter().fromJson(link, new TypeReference<HashMap<String, Object>>() {
									}.type);
									final HashMap<String, Object> map1 = new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(""))), new TypeReference<HashMap<String, Object>>() {
									}.type);
									AppUtils.showMessage(PowerActivity.this, String.valueOf(map1.get(StringDecoder.decode(""))), StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode(""));
									
								} catch (Exception e) {
								
								}
							}
						};
						request.execute();
					}
				}
				if ((checkedPosition == 1)) {
					if (!AppUtils.isBusy()) {
						AppUtils.showLoading(PowerActivity.this);
						HttpRequest request = HttpRequest.create(PowerActivity.this, StringDecoder.decode("") + _data.get((int) _pos).get(StringDecoder.decode("")) + StringDecoder.decode(""));
						request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
						request.callback = new ResponseCallback() {
							
							@Override
							public void onResponse(String link, Exception error) {
								AppUtils.loadingDialog.dismiss();
								try {
									final HashMap<String, Object> map = new JsonConverter().fromJson(link, new TypeReference<HashMap<String, Object>>() {
									}.type);
									final HashMap<String, Object> map1 = new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(""))), new TypeReference<HashMap<String, Object>>() {
									}.type);
									AppUtils.showMessage(PowerActivity.this, String.valueOf(map1.get(StringDecoder.decode(""))), StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode(""));
									
								} catch (Exception e) {
								
								}
							}
						};
						request.execute();
					}
				}
			}
			
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
