package com.galravan.tools.ui.activity;

import imageoptions.ImageOptions;

import imagetransform.ImageTransformation;

import helper.DialogButtonListener;
import helper.DialogPositiveListener;
import helper.ParamBuilder;
import helper.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import json.JsonConverter;

import jsontype.TypeReference;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import dialogs.MessageDialog;

import utils.AppUtils;

import httpcallback.ResponseCallback;

public class VideoDetailsActivity extends AppCompatActivity {
	
	@BindView(2131231336)
	public ViewGroup root;
	@BindView(2131231524)
	public Toolbar toolbar;
	@BindView(2131231069)
	public ImageView imageView;
	@BindView(2131231342)
	public RecyclerView rv;
	@BindView(2131231525)
	public CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(2131231450)
	public TabLayout tabs;
	
	private ArrayList<String> list = new ArrayList<>();
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list1 = new ArrayList<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_details);
		ButterKnife.bind(this);
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		Objects.requireNonNull(statusBarConfig).setToolbar(toolbar)
				.setStatusBarColor(2131034154)
				.setLightStatusBar(true)
				.setTransparent(false, 0.2f)
				.apply();
		toolbar.setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> {
			navigateBack(v);
		});
		toolbar.getOverflowIcon().setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
		toolbar.getNavigationIcon().setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
		rv.setItemViewCacheSize(9999);
		collapsingToolbarLayout.setExpandedTitleColor(Color.parseColor(StringDecoder.decode("")));
		collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor(StringDecoder.decode("")));
		tabs.addTab(tabs.newTab().setText(StringDecoder.decode("")),!(tabs.OooO0oO.size() > 0));
		tabs.addTab(tabs.newTab().setText(StringDecoder.decode("")),!(tabs.OooO0oO.size() > 0));
		TransitionManager.beginDelayedTransition(root, new AutoTransition());
		Glide.with(this).asBitmap().load(getIntent().getStringExtra(StringDecoder.decode(""))).apply((ImageOptions) new ImageOptions().transform(new ImageTransformation(25), true)).into(imageView);
		AppUtils.showLoading(this);
		if (!AppUtils.isNetworkConnected()) {
			HttpRequest request = HttpRequest.create(this, getIntent().getStringExtra(StringDecoder.decode("")));
			request.setHeader(ParamBuilder.build("", request, StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(this));
			request.useCache = true;
			request.callback = new ResponseCallback(){
				@Override
				public void onResponse(String body, Exception e) {
					if (e == null) {
						AppUtils.loadingDialog.dismiss();
						try {
							map.clear();
							list.clear();
							listmap.clear();
							list = new ArrayList<String>(Arrays.asList(AppUtils.extractBetween(AppUtils.extractBetween(body,StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
							for(int _repeat37 = 0; _repeat37 < (int)(list.size()); _repeat37++) {
								map = new HashMap<>();
								map.put(StringDecoder.decode(""), AppUtils.extractBetween(list.get((int)(_repeat37)), StringDecoder.decode(""), StringDecoder.decode("")));
								StringBuilder str1 = new StringBuilder(125);
								str1.append(StringDecoder.decode("")).append(AppUtils.extractBetween(list.get((int)(_repeat37)), StringDecoder.decode(""), StringDecoder.decode("")));
								map.put(StringDecoder.decode(""), str1.toString());
								listmap.add(map);
							}
							map1.clear();
							list1.clear();
							listmap1.clear();
							StringBuilder str2 = new StringBuilder(125);
							str2.append(AppUtils.extractBetween(body,StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode(""));
							list1 = new ArrayList<String>(Arrays.asList(AppUtils.extractBetween(str2.toString(), StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
							for(int _repeat63 = 0; _repeat63 < (int)(list1.size()); _repeat63++) {
								map1 = new HashMap<>();
								map1.put(StringDecoder.decode(""), AppUtils.extractBetween(list1.get((int)(_repeat63)), StringDecoder.decode(""), StringDecoder.decode("")));
								StringBuilder str3 = new StringBuilder(125);
								str3.append(StringDecoder.decode("")).append(AppUtils.extractBetween(list1.get((int)(_repeat63)), StringDecoder.decode(""), StringDecoder.decode("")));
								map1.put(StringDecoder.decode(""), str3.toString());
								listmap1.add(map1);
							}
							TransitionManager.beginDelayedTransition(rv, new AutoTransition());
							rv.setAdapter(new Recyclerview1Adapter(listmap));
							rv.getAdapter().notifyDataSetChanged();
						}catch (Exception ex) {
						}
					}
					else {
						AppUtils.loadingDialog.dismiss();
						MessageDialog messageDialog = MessageDialog.create(VideoDetailsActivity.this);
						messageDialog.setTitle(R.string.reject);
						messageDialog.setMessage(R.string.network_connection_failed);
						messageDialog.setButtonColor(getResources().getColor(R.color.A1));
						messageDialog.show();
					}
				}
			};
			request.execute();
		}
		tabs.addOnTabSelectedListener(new TabLayout.OooO0o_2() { 
			@Override
			public void OooO0OO(TabLayout.Tab _tab) {
				int _position = _tab.OooO0Oo;
				if (_position == 0) {
					TransitionManager.beginDelayedTransition(rv, new AutoTransition());
					rv.setAdapter(new Recyclerview1Adapter(listmap));
					rv.getAdapter().notifyDataSetChanged();
				}
				if (_position == 1) {
					TransitionManager.beginDelayedTransition(rv, new AutoTransition());
					rv.setAdapter(new Recyclerview1Adapter(listmap1));
					rv.getAdapter().notifyDataSetChanged();
				}
			}
			
			@Override
			public void OooO00o(TabLayout.Tab _tab) {
				
			}
			
			@Override
			public void OooO0O0(TabLayout.Tab _tab) {
				
			}
		});
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = (LayoutInflater)parent.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(R.layout.lista, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, @SuppressLint("RecyclerView") final int _position) {
			View _view = _holder.itemView;
			
			((MaterialButton)_view.findViewById(R.id.button1)).setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			((MaterialButton)_view.findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!AppUtils.isNetworkConnected()) {
						AppUtils.showLoading(VideoDetailsActivity.this);
						HttpRequest request = HttpRequest.create(VideoDetailsActivity.this, (String) _data.get((int)_position).get(StringDecoder.decode("")));
						request.setHeader(ParamBuilder.build("", request, StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(VideoDetailsActivity.this));
						request.callback = new ResponseCallback(){
							@Override
							public void onResponse(String body, Exception e) {
								if (e == null) {
									AppUtils.loadingDialog.dismiss();
									try {
										JsonConverter ml = new JsonConverter();
										HashMap<String, Object> map2 = (HashMap<String, Object>) ml.fromJson(AppUtils.extractBetween(body,StringDecoder.decode(""), StringDecoder.decode("")),new TypeReference<HashMap<String, Object>>(){}.type);
										if (String.valueOf(map2.get(StringDecoder.decode(""))).endsWith(StringDecoder.decode("")) || String.valueOf(map2.get(StringDecoder.decode(""))).endsWith(StringDecoder.decode(""))) {
											MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(VideoDetailsActivity.this);
											AlertDialog dialogDone = dialog
												.setPositiveButton(R.string.copy, new DialogPositiveListener(this, map2, _position))
												.setNegativeButton(R.string.open_external, new DialogButtonListener(this, map2, 0))
												.setNeutralButton(R.string.download, new DialogButtonListener(this, map2, 1))
												.create();
											dialogDone.setTitle(VideoDetailsActivity.this.getString(R.string.choice));
											dialogDone.setMessage(String.valueOf(map2.get(StringDecoder.decode(""))));
											dialogDone.show();
											WindowManager.LayoutParams lp = dialogDone.getWindow().getAttributes();
											lp.width = (getResources().getDisplayMetrics().widthPixels/10)*9;
											dialogDone.getWindow().setAttributes(lp);
										}
										else {
											Intent intent = new Intent();
											intent.putExtra(StringDecoder.decode(""), String.valueOf(map2.get(StringDecoder.decode(""))));
											intent.setClass(VideoDetailsActivity.this, VipVideoBrowserActivity.class);
											startActivity(intent);
										}
									}catch (Exception ex) {
									}
								}
								else {
									AppUtils.loadingDialog.dismiss();
								}
							}
						};
						request.execute();
					}
				}
			});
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
	
	private void navigateBack(View v) {
		onBackPressed();
	}
}
