/*
 * Search screen that sends the text typed in a field as an HTTP request parameter and shows the
 * strings returned as a two-column grid of buttons. A search tap with an empty field shows an
 * error on the input layout, and the next edit clears it. Otherwise, if no loading indicator is
 * showing, one is shown and a request is executed. Its callback dismisses the indicator, rebuilds
 * `listmap` from the response and hands it to `Recyclerview1Adapter`. A long press on a button
 * copies that item's string to the clipboard and shows a message dialog.
 */
package com.galravan.tools;

import common.LongClickListener;
import common.NavigationClickListener;
import common.SpinClickListener;
import common.StringDecoder;
import common.DialogFactory;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonConverter;

import statusbar.StatusBarConfig;

import network.HttpRequest;

import dialog.MessageDialog;

import utils.AppUtils;

import reflect.TypeReference;

import callback.ResponseCallback;

public class AbbreviatedActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.textInputLayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.textInputEditText)
	public TextInputEditText textInputEditText;
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.rv)
	public RecyclerView rv;
	
	/**
	 * Reassigned to a fresh map for each parsed string, so it only ever holds the row built last.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * The adapter keeps this same list object rather than a copy, so clearing it at the start of
	 * each response also empties what the adapter reports.
	 */
	private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	
	/**
	 * Static entry point that lets code outside the class dispatch a click to the private handler.
	 */
	public static void forwardSearchClick(AbbreviatedActivity activity, View v) {
		activity.onSearchClick(v);
	}
	
	
	private void onSearchClick(View _view) {
		// `isEmpty` is true for null or zero-length text only, so text made of spaces still starts
		// a request.
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(2131624479));
			textInputLayout.setErrorEnabled(true);
		} else {
			try {
				// While the loading indicator is active, further taps send nothing, so only one
				// request is in flight at a time.
				if (!AppUtils.isLoading()) {
					AppUtils.showLoading(this);
					HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
					request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
					request.addParam(StringDecoder.decode(""), String.valueOf(textInputEditText.getText()));
					request.callback = new ResponseCallback() {
						
						@Override
						public void onResponse(String response, Exception exception) {
							// Dismissed before parsing, so the indicator goes away even when the
							// parse below throws and the exception is swallowed.
							AppUtils.loadingDialog.dismiss();
							// Earlier results are cleared before the new ones are added, so each
							// search replaces the list instead of appending to it.
							map.clear();
							listmap.clear();
							try {
								// Drop the first and last character around the JSON object
								HashMap<String, Object> hashMap = new JsonConverter().fromJson(response.substring(1, response.length() - 1), new TypeReference<HashMap<String, Object>>(){}.type);
								// The value under one key is serialized back to JSON and parsed
								// again, turning whatever generic object the first parse produced
								// into an `ArrayList<String>`.
								ArrayList<String> arrayList = new JsonConverter().fromJson(new JsonConverter().toJson(hashMap.get(StringDecoder.decode(""))), new TypeReference<ArrayList<String>>(){}.type);
								for (String arr : arrayList.toArray(new String[arrayList.size()])) {
									// A new map per element is required because `listmap` stores
									// references: reusing one map for ["a","b"] would give two
									// rows that both show "b".
									map = new HashMap<>();
									map.put(StringDecoder.decode(""), arr);
									listmap.add(map);
								}
								// Animates the layout change of the root view that follows from
								// showing the new items.
								TransitionManager.beginDelayedTransition(root, new AutoTransition());
								// The layout manager and adapter are recreated on every response,
								// laying items out in two vertical staggered columns.
								rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
								rv.setAdapter(new Recyclerview1Adapter(listmap));
								rv.getAdapter().notifyDataSetChanged();
							} catch (Exception e) {
								
							}
						}
					};
					request.execute();
				}
			} catch (Exception e) {
				
			}
		}
	}
	
	
	public static void forwardNavigationClick(AbbreviatedActivity activity, View v) {
		activity.onNavigationClick(v);
	}


	/**
	 * The toolbar's navigation action behaves like the system back button.
	 */
	private void onNavigationClick(View _view) {
		onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before `ButterKnife.bind`, which looks up the annotated fields'
		// views in it; until then those fields are null.
		setContentView(2131427373);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(2131034153);
		statusBar.navigationBarColor(2131034154);
		statusBar.statusBarDarkFont(true);
		// The status bar settings above are collected first and take effect together here.
		statusBar.apply();
		toolbar.setTitle(getString(2131624403));
		setSupportActionBar(toolbar);
		// `getSupportActionBar` is non-null here only because `setSupportActionBar` was called on
		// the line before.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new SpinClickListener(this));
		rv.setItemViewCacheSize(9999);
		textInputEditText.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void beforeTextChanged(CharSequence text, int start, int count, int after) {
					// Clears the error shown by an empty search as soon as the user starts
					// editing.
					textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void onTextChanged(CharSequence text, int start, int before, int count) {
					
				}
				
				@Override
				public void afterTextChanged(Editable editable) {
					
				}
			});
		fab.setOnClickListener(new NavigationClickListener(this));
	}
	
	
	/**
	 * Shows each one-entry map of the list as a button labelled with its string, reading the list
	 * it was given directly.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// The item is inflated without a parent, so its size is set explicitly afterwards:
			// full width, height wrapping its content.
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(2131427546, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		/**
		 * Static entry point that lets code outside the adapter dispatch a long click to the
		 * private handler.
		 */
		public static boolean forwardItemLongClick(Recyclerview1Adapter adapter, int position, View v) {
			return adapter.onItemLongClick(position, v);
		}
			
		/**
		 * Copies the string of the item at `_position` as plain text, then shows a message dialog;
		 * returning false leaves the long click unconsumed.
		 */
		private boolean onItemLongClick(int _position, View _v) {
			final int _itemPosition = _position;
			ClipboardManager clipboardManager = (ClipboardManager) _v.getContext().getSystemService(StringDecoder.decode(""));
			ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""), (CharSequence) _data.get((int)_itemPosition).get(StringDecoder.decode("")));
			clipboardManager.setPrimaryClip(clipData);
			// Casting the view's context assumes the item view was inflated within an Activity.
			MessageDialog dialog = DialogFactory.create((Activity) _v.getContext(), 2131624245, 2131624269);
			dialog.setBackgroundColor(getResources().getColor(2131034352));
			dialog.show();
			return false;
		}
		
		@Override
		public void onBindViewHolder(Recyclerview1Adapter.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			MaterialButton barChip = _view.findViewById(R.id.barChip);
			barChip.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			// The listener captures the position at bind time, so the long press copies the item
			// that was bound to this button.
			barChip.setOnLongClickListener(new LongClickListener(this ,_position));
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
