/*
 * Shows a screen that fetches a list of records over HTTP and shows each record as a card with an
 * image and two lines of text in a vertical list. Tapping a card opens BrowserActivity with a
 * string taken from that record. onCreate binds the views, styles the system bars and toolbar, and
 * then sends the request, unless AppUtils reports requests blocked. The response callback parses
 * the JSON two levels down to a list of maps and installs a new Recyclerview1Adapter over that
 * list. The adapter reads each row's fields by key when the row is bound.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import json.JsonConverter;

import reflect.TypeReference;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import util.AppUtils;

import callback.ResponseCallback;

public class YszdActivity extends AppCompatActivity {

	/**
	 * ButterKnife.bind in onCreate fills these fields using the same ids as in
	 * YszdActivity_ViewBinding, so they are null until that call.
	 */
	@BindView(2131231336)
	public ViewGroup root;
	@BindView(2131231524)
	public Toolbar toolbar;
	@BindView(2131231342)
	public RecyclerView rv;

	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<String> list = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private String realUrl = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427408);
		// Must run after setContentView, because the views are looked up in the inflated layout,
		// and before any use of toolbar or rv below.
		ButterKnife.bind(this);

		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(2131034153);
		statusBar.navigationBarColor(2131034154);
		statusBar.statusBarDarkFont(true);
		statusBar.init();

		toolbar.setTitle(StringDecoder.decode(""));
		// The getSupportActionBar calls below rely on this toolbar already being installed as the
		// action bar.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// The up arrow in the toolbar runs the normal back behaviour through handleBackClick.
		toolbar.setNavigationOnClickListener(this::handleBackClick);

		// Up to 9999 off-screen item views are kept in the cache, so rows scrolled away and back
		// can be reattached without being bound again.
		rv.setItemViewCacheSize(9999);
		
		// When requests are blocked, nothing is sent, no loading dialog appears and rv never gets
		// an adapter.
		if (!AppUtils.isRequestBlocked()) {
			AppUtils.showLoading(this);
			
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			// The callback is assigned before execute so that it is in place when the response
			// arrives.
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String response, Exception exception) {
					// Dismissed before the checks, so the dialog closes on failure as well as on
					// success.
					AppUtils.loadingDialog.dismiss();
					// A failed or null response returns early and leaves the list without an
					// adapter.
					if (exception != null || response == null) {
						return;
					}
					// Each level is turned back into JSON and parsed again into a typed
					// collection: first the whole object, then one field of it as a map, then one
					// field of that map as a list of row maps. This local map hides the field of
					// the same name.
					HashMap<String, Object> map = new JsonConverter().fromJson(response, new TypeReference<HashMap<String, Object>>(){}.type);
					HashMap<String, Object> data = new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(""))), new TypeReference<HashMap<String, Object>>(){}.type);
					ArrayList<HashMap<String, Object>> rows = new JsonConverter().fromJson(new JsonConverter().toJson(data.get(StringDecoder.decode(""))), new TypeReference<ArrayList<HashMap<String, Object>>>(){}.type);
					// The layout manager and the adapter are set only here, after the data has
					// arrived.
					LinearLayoutManager linear = new LinearLayoutManager(YszdActivity.this);
					rv.setLayoutManager(linear);
					rv.setAdapter(new Recyclerview1Adapter(rows));
					Objects.requireNonNull(rv.getAdapter()).notifyDataSetChanged();
				}
			};
			request.execute();
		}
	}
	
	/**
	 * Each item is one row map, and an adapter position is used directly as the index into _data.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View view) {
				super(view);
			}
		}
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
			_data = arr;
		}
		
		@Override
		public int getItemCount() {
			// An empty list gives zero rows.
			return _data.size();
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// The view is inflated without a parent, so its layout params are set explicitly on
			// the next line: full width, with height taken from the content.
			View _v = ((LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""))).inflate(2131427563, null);
			_v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
			View _v = holder.itemView;
			
			MaterialCardView wallpaperLinear = _v.findViewById(2131230883);
			ImageView wallpaperImageview = _v.findViewById(2131231543);
			TextView dateOfPhoto = _v.findViewById(2131231250);
			TextView title = _v.findViewById(R.id.title);
			
			// The image source is one field of the row. The same drawable resource id goes to two
			// builder calls and 0.1f to a third. IMMEDIATE priority asks Glide to serve these
			// loads ahead of requests with normal priority.
			Glide.with(YszdActivity.this).load(_data.get(position).get(StringDecoder.decode(""))).OooOO0O(2131165439).OooO0o(2131165439).Oooo00o(0.1f).OooO0oO().priority(Priority.IMMEDIATE).into(wallpaperImageview);
			// String.valueOf turns a missing key into the text "null" instead of throwing.
			dateOfPhoto.setText(String.valueOf(_data.get(position).get(StringDecoder.decode(""))));
			title.setText(String.valueOf(_data.get(position).get(StringDecoder.decode(""))));
			title.setSingleLine(true);
			
			// The position is captured when the row is bound, and the click uses that index.
			wallpaperLinear.setOnClickListener(view -> handleItemClick(position, view));
		}
		
		private void handleItemClick(int position, View view) {
			Intent intent = new Intent(YszdActivity.this, BrowserActivity.class);
			// The cast throws ClassCastException if the field holds something other than a String.
			// A missing field gives a null extra.
			intent.putExtra(StringDecoder.decode(""), (String) _data.get(position).get(StringDecoder.decode("")));
			startActivity(intent);
		}
	}

	private void handleBackClick(View view) {
	        onBackPressed();
	}
}
