/*
 * Shows a list of media entries fetched as JSON, and tapping a card opens BrowserActivity on that
 * entry's link. onCreate binds the views with ButterKnife, styles the system bars and toolbar,
 * then makes one HTTP request unless DialogHelper.isVpnActive() returns true. The request's
 * callback parses the response and installs Recyclerview1Adapter on rv. The static navigateBack
 * and onItemClicked methods take the instance explicitly and forward to the private handlers
 * onBackClicked and openLink.
 */
package com.galravan.tools.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.listeners3.ClickDispatcher;
import app.listeners3.FeatureClickDispatcher;

import app.util.DialogHelper;

import com.google.gson.Gson;

import http.HttpRequest;

import com.gyf.immersionbar.ImmersionBar;

public class YszdActivity extends AppCompatActivity {

	@BindView(2131296914)
	public ViewGroup root;
	@BindView(2131297111)
	public Toolbar toolbar;
	@BindView(2131296920)
	public RecyclerView rv;

	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<String> list = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private String realUrl = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131492946);
		// Must follow setContentView so the @BindView fields root, toolbar and rv are filled
		// before they are used below.
		ButterKnife.bind(this);
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(true);
		immersionBar.statusBarColor(2131099699);
		immersionBar.navigationBarColor(2131099702);
		immersionBar.fitsSystemWindows(true);
		// The calls above only configure the builder; nothing is applied to the window until init
		// runs.
		immersionBar.init();
		toolbar.setTitle("影视合集");
		// The getSupportActionBar calls on the next lines rely on the toolbar being installed as
		// the action bar here.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new FeatureClickDispatcher(this));
		// A very large cache keeps almost every item view bound after it scrolls off, so returning
		// to it skips rebinding and the Glide reload, at the cost of memory.
		rv.setItemViewCacheSize(9999);
		// When DialogHelper.isVpnActive() returns true, no dialog or request is made and rv never
		// gets an adapter.
		if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(YszdActivity.this);
			final HttpRequest request = HttpRequest.create(YszdActivity.this, "https://media.example/api/");
			request.addHeader("Charset", "UTF-8");
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(final String _response, final Exception _error) {
					// Dismissed before any check, so the loading dialog closes on every outcome,
					// including the early returns below.
					DialogHelper.currentDialog.dismiss();
					// On a network error or empty body, the list is left without an adapter and
					// nothing is shown to the user.
					if (_error != null || _response == null) {
						return;
					}
					HashMap<String, Object> data;
					try {
						data = (HashMap<String, Object>) new Gson().fromJson(_response, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>(){}.getType());
					} catch (com.google.gson.JsonParseException e) {
						return;
					}
					if (data == null) {
						return;
					}
					// Converting data.get("data") back to JSON and parsing it again turns Gson's
					// generic nested value into a typed map. The expected shape is
					// {"data":{"list":[{"icon":..,"name":..,"link":..}]}}.
					HashMap<String, Object> data2 = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(data.get("data")),
					new com.google.gson.reflect.TypeToken<HashMap<String, Object>>(){}.getType());
				   
					// This local listmap is separate from the field of the same name, and only the
					// local reaches the adapter.
					ArrayList<HashMap<String, Object>> listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(data2.get("list")), 
																										   new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());

					// The layout manager is set together with the adapter once data arrives, not
					// in onCreate.
					rv.setLayoutManager(new LinearLayoutManager(YszdActivity.this));
					rv.setAdapter(new Recyclerview1Adapter(listmap));
					Objects.requireNonNull(rv.getAdapter()).notifyDataSetChanged();
				}
			};
			request.execute();
		}
	}

	public static void navigateBack(YszdActivity instance, View view) {
		instance.onBackClicked(view);
	}

	private void onBackClicked(View view) {
		onBackPressed();
	}

	/**
	 * Each entry map supplies "icon" (the image source given to Glide), "name", and "link" (shown
	 * as the subtitle and opened on tap).
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
			this._data = items;
		}

		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v;
			LayoutInflater _li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With a null parent, the layout params from the item XML root are dropped, so full
			// width and wrap-content height are set explicitly below.
			_v = _li.inflate(2131493103, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
			View _view = holder.itemView;

			final MaterialCardView cardview =  _view.findViewById(2131296437);
			final ImageView icon =  _view.findViewById(2131297132);
			final TextView name =  _view.findViewById(2131296822);
			final TextView title =  _view.findViewById(R.id.title);

			// The same drawable serves as placeholder and error image. thumbnail(0.1f) first shows
			// a version at a tenth of the size while the full image loads.
			Glide.with(YszdActivity.this).load(_data.get(position).get("icon"))
					.placeholder(2131230990).error(2131230990).thumbnail(0.1f).centerCrop()
					.priority(Priority.IMMEDIATE).into(icon);
			// String.valueOf turns a missing key into the text "null" instead of throwing.
			name.setText(String.valueOf(_data.get(position).get("name")));
			title.setText(String.valueOf(_data.get(position).get("link")));
			title.setSingleLine(true);

			// The position is captured when the view is bound and passed to ClickDispatcher with
			// this adapter.
			cardview.setOnClickListener(new ClickDispatcher(this, position));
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

		public static void onItemClicked(Recyclerview1Adapter instance, int position, View view) {
			instance.openLink(position, view);
		}

		private void openLink(final int _position, View _v) {
			Intent intent = new Intent(YszdActivity.this, BrowserActivity.class);
			// The cast requires "link" to be a JSON string: a missing key passes null as the
			// extra, and any other type throws ClassCastException.
			intent.putExtra("网址", (String) _data.get(_position).get("link"));
			startActivity(intent);
		}
	}
}
