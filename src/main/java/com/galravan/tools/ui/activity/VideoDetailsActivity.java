/*
 * Shows a details screen: the toolbar title and a header image come from intent extras, and two
 * tabs switch a RecyclerView between two lists of entries. onCreate fetches a page with
 * HttpRequest. Its callback cuts two lists out of the response body with
 * DialogHelper.extractBetween and split, and turns each entry into a small map. It fills listmap
 * and listmap1, which the tab listener later reads. Tapping an entry's button fetches that entry's
 * URL and parses a JSON fragment from the reply. Depending on a value's ending, it then offers a
 * copy, open or download dialog or opens VipVideoBrowserActivity. DialogHelper.currentDialog holds
 * the loading dialog that each callback dismisses.
 */
package com.galravan.tools.ui.activity;

import com.bumptech.glide.request.RequestOptions;

import imagetransform.ImageTransformation;

import app.listeners3.ClipboardDialogListener;
import app.listeners3.DialogClickListener;
import common.StringDecoder;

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

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class VideoDetailsActivity extends AppCompatActivity {
	
	/**
	 * The six view fields are public so the generated VideoDetailsActivity_ViewBinding can assign
	 * them; they stay null until ButterKnife.bind runs in onCreate.
	 */
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.imageView)
	public ImageView imageView;
	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.collapsingToolbarLayout)
	public CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(R.id.tabs)
	public TabLayout tabs;
	
	/**
	 * The first tab's data: list holds the raw entry strings cut from the page, and listmap holds
	 * one map per entry. map is only a working slot, replaced for each entry.
	 */
	private ArrayList<String> list = new ArrayList<>();
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * The same three containers for the second tab, filled from a different section of the same
	 * response body.
	 */
	private ArrayList<String> list1 = new ArrayList<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before ButterKnife.bind, because binding searches this
		// activity's views for each id and fails on any it cannot find.
		setContentView(R.layout.activity_video_details);
		ButterKnife.bind(this);
		ImmersionBar statusBarConfig = ImmersionBar.with(this);
		// Colours the status bar and gives it dark icons; toolbar is passed as the title bar so
		// ImmersionBar can fit it under the status bar.
		Objects.requireNonNull(statusBarConfig).titleBar(toolbar)
				.statusBarColor(R.color.vs_nav_bar)
				.statusBarDarkFont(true, 0.2f)
				.init();
		// If the extra is absent, getStringExtra returns null and the toolbar shows no title text.
		toolbar.setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
		setSupportActionBar(toolbar);
		// getSupportActionBar is read only after setSupportActionBar, so these calls act on this
		// toolbar and turn on the up arrow.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> {
			navigateBack(v);
		});
		// SRC_IN keeps each icon's shape and alpha but replaces its colour. The navigation icon
		// exists here because setDisplayHomeAsUpEnabled(true) installed it.
		toolbar.getOverflowIcon().setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
		toolbar.getNavigationIcon().setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
		// Keeps up to 9999 off-screen item views cached instead of handing them back for
		// recycling, trading memory for fewer rebinds.
		rv.setItemViewCacheSize(9999);
		collapsingToolbarLayout.setExpandedTitleColor(Color.parseColor(StringDecoder.decode("")));
		collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor(StringDecoder.decode("")));
		// The second argument is true only while no tab exists: the first call sees count 0 and
		// selects its tab, the second sees count 1 and does not. This runs before the listener at
		// the end of onCreate is added, so it does not trigger onTabSelected.
		tabs.addTab(tabs.newTab().setText(StringDecoder.decode("")),!(tabs.getTabCount() > 0));
		tabs.addTab(tabs.newTab().setText(StringDecoder.decode("")),!(tabs.getTabCount() > 0));
		// Animates the next layout changes under root.
		TransitionManager.beginDelayedTransition(root, new AutoTransition());
		// The header image is loaded as a bitmap from a URL in an extra and passed through
		// ImageTransformation with argument 25 before it is shown.
		Glide.with(this).asBitmap().load(getIntent().getStringExtra(StringDecoder.decode(""))).apply((RequestOptions) new RequestOptions().transform(new ImageTransformation(25))).into(imageView);
		DialogHelper.showLoadingDialog(this);
		// The page request is sent only when DialogHelper.isVpnActive returns false.
		if (!DialogHelper.isVpnActive()) {
			HttpRequest request = HttpRequest.create(this, getIntent().getStringExtra(StringDecoder.decode("")));
			// Sends the device's default WebView user-agent string as the value of a request
			// header.
			request.setHeader(StringDecoder.decode(""), WebSettings.getDefaultUserAgent(this));
			request.callback = new ResponseCallback(){
				@Override
				public void onResponse(String body, Exception e) {
					// A null exception means body holds the response; otherwise the request failed
					// and only the error dialog is shown.
					if (e == null) {
						// Dismissed before parsing, so the loading dialog closes whether or not
						// parsing succeeds.
						DialogHelper.currentDialog.dismiss();
						// Any exception thrown while cutting up the body is reported with the same
						// dialog as a failed request.
						try {
							map.clear();
							list.clear();
							listmap.clear();
							// Two nested extractBetween calls narrow the body to one section,
							// which String.split, taking its separator as a regular expression,
							// breaks into entry strings.
							list = new ArrayList<String>(Arrays.asList(DialogHelper.extractBetween(DialogHelper.extractBetween(body,StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
							for(int _repeat37 = 0; _repeat37 < (int)(list.size()); _repeat37++) {
								// A fresh map per entry is needed; reusing one instance would
								// leave every listmap element pointing at the same object, holding
								// the last entry's values.
								map = new HashMap<>();
								map.put(StringDecoder.decode(""), DialogHelper.extractBetween(list.get((int)(_repeat37)), StringDecoder.decode(""), StringDecoder.decode("")));
								StringBuilder str1 = new StringBuilder(125);
								// This value is a constant prefix followed by a piece cut from the
								// entry. Capacity 125 is only the starting size, and the builder
								// grows if needed.
								str1.append(StringDecoder.decode("")).append(DialogHelper.extractBetween(list.get((int)(_repeat37)), StringDecoder.decode(""), StringDecoder.decode("")));
								map.put(StringDecoder.decode(""), str1.toString());
								listmap.add(map);
							}
							map1.clear();
							list1.clear();
							listmap1.clear();
							StringBuilder str2 = new StringBuilder(125);
							// The second list is cut from a different section of the body, with a
							// constant appended before the inner extractBetween runs.
							str2.append(DialogHelper.extractBetween(body,StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode(""));
							list1 = new ArrayList<String>(Arrays.asList(DialogHelper.extractBetween(str2.toString(), StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
							for(int _repeat63 = 0; _repeat63 < (int)(list1.size()); _repeat63++) {
								map1 = new HashMap<>();
								map1.put(StringDecoder.decode(""), DialogHelper.extractBetween(list1.get((int)(_repeat63)), StringDecoder.decode(""), StringDecoder.decode("")));
								StringBuilder str3 = new StringBuilder(125);
								str3.append(StringDecoder.decode("")).append(DialogHelper.extractBetween(list1.get((int)(_repeat63)), StringDecoder.decode(""), StringDecoder.decode("")));
								map1.put(StringDecoder.decode(""), str3.toString());
								listmap1.add(map1);
							}
							TransitionManager.beginDelayedTransition(rv, new AutoTransition());
							// The first tab's list is shown once the response arrives; each
							// adapter keeps a reference to the list it is given.
							rv.setAdapter(new Recyclerview1Adapter(listmap));
							rv.getAdapter().notifyDataSetChanged();
						}catch (Exception ex) {
							MessageDialog messageDialog = MessageDialog.create(VideoDetailsActivity.this);
							messageDialog.setTitle(R.string.reject);
							messageDialog.setText(R.string.network_connection_failed);
							messageDialog.setBackgroundColor(getResources().getColor(R.color.accent));
							messageDialog.show();
						}
					}
					else {
						DialogHelper.currentDialog.dismiss();
						MessageDialog messageDialog = MessageDialog.create(VideoDetailsActivity.this);
						messageDialog.setTitle(R.string.reject);
						messageDialog.setText(R.string.network_connection_failed);
						messageDialog.setBackgroundColor(getResources().getColor(R.color.accent));
						messageDialog.show();
					}
				}
			};
			request.execute();
		}
		// Each selection builds a new adapter over the shared list for that tab, position 0 for
		// listmap and 1 for listmap1. Because the listener is added after the tabs exist, it only
		// reacts to later selection changes.
		tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() { 
			@Override
			public void onTabSelected(TabLayout.Tab _tab) {
				int _position = _tab.getPosition();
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
			public void onTabUnselected(TabLayout.Tab _tab) {
				
			}
			
			@Override
			public void onTabReselected(TabLayout.Tab _tab) {
				
			}
		});
	}
	
	/**
	 * An inner class, so it can reach the activity for dialogs, requests and startActivity; _data
	 * is the list it was constructed with, not a copy.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		public final VideoDetailsActivity activity = VideoDetailsActivity.this;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// The view is inflated with a null parent, which drops the layout's own root
			// parameters, so full-width wrap-height parameters are set explicitly.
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
			((MaterialButton)_view.findViewById(R.id.button1)).setOnClickListener(v -> onItemClick(this, _position, v));
		}

		// Entry point of the click listener in app/** (ClickDispatcher)
		public static void onItemClick(Recyclerview1Adapter adapter, int _position, View v) {
			// Forwards to the private instance method.
			adapter.onItemClick(_position, v);
		}

		/**
		 * Requests the URL stored in the clicked entry's map. The loading dialog is shown only
		 * when the request will actually be sent.
		 */
		private void onItemClick(final int _position, View v) {
					if (!DialogHelper.isVpnActive()) {
						DialogHelper.showLoadingDialog(VideoDetailsActivity.this);
						HttpRequest request = HttpRequest.create(VideoDetailsActivity.this, (String) _data.get((int)_position).get(StringDecoder.decode("")));
						request.setHeader(StringDecoder.decode(""), WebSettings.getDefaultUserAgent(VideoDetailsActivity.this));
						// An ItemClickListener rather than a plain ResponseCallback, so the dialog
						// listeners given this callback can reach the adapter through it.
						request.callback = new ItemClickListener(){
							@Override
							public void onResponse(String body, Exception e) {
								if (e == null) {
									DialogHelper.currentDialog.dismiss();
									try {
										Gson ml = new Gson();
										// Gson parses the JSON fragment cut from the body into a
										// map with values of general types. An unparsable or
										// absent fragment ends in the catch below.
										HashMap<String, Object> map2 = (HashMap<String, Object>) ml.fromJson(DialogHelper.extractBetween(body,StringDecoder.decode(""), StringDecoder.decode("")),new TypeToken<HashMap<String, Object>>(){}.getType());
										// If the value ends with either of two constant suffixes,
										// the user gets a choice dialog; otherwise the value is
										// handed to VipVideoBrowserActivity as an extra.
										if (String.valueOf(map2.get(StringDecoder.decode(""))).endsWith(StringDecoder.decode("")) || String.valueOf(map2.get(StringDecoder.decode(""))).endsWith(StringDecoder.decode(""))) {
											MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(VideoDetailsActivity.this);
											AlertDialog dialogDone = dialog
												.setPositiveButton(R.string.copy, new DialogClickListener(this, map2, _position))
												.setNegativeButton(R.string.open_external, new ClipboardDialogListener(this, map2, 0))
												.setNeutralButton(R.string.download, new ClipboardDialogListener(this, map2, 1))
												.create();
											dialogDone.setTitle(VideoDetailsActivity.this.getString(R.string.choice));
											dialogDone.setMessage(String.valueOf(map2.get(StringDecoder.decode(""))));
											dialogDone.show();
											WindowManager.LayoutParams lp = dialogDone.getWindow().getAttributes();
											// Set after show(). Integer division makes this nine
											// tenths of the screen width rounded down to a
											// multiple of nine, e.g. 1080 px gives 108*9 = 972 px
											// and 1085 px also gives 972 px.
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
										MessageDialog messageDialog = MessageDialog.create(VideoDetailsActivity.this);
										messageDialog.setTitle(R.string.reject);
										messageDialog.setText(R.string.network_connection_failed);
										messageDialog.setBackgroundColor(VideoDetailsActivity.this.getResources().getColor(R.color.accent));
										messageDialog.show();
									}
								}
								else {
									// On a failed request this path only closes the loading dialog
									// and shows no message.
									DialogHelper.currentDialog.dismiss();
								}
							}
						};
						request.execute();
					}
				}
		
		/** Callback of an episode's request; the dialog listeners reach the adapter through it. */
		public class ItemClickListener extends ResponseCallback {
			/**
			 * Lets holders of this callback reach the adapter it belongs to.
			 */
			public final Recyclerview1Adapter adapter = Recyclerview1Adapter.this;
		}
		
		@Override
		public int getItemCount() {
			// Reads the size of the list passed in, so later changes to that list change the
			// count.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	// Entry point of the click listener in app/** (DispatchClickListener)
	public static void onDetailsClick(VideoDetailsActivity activity, View v) {
		// Forwards to the private navigateBack.
		activity.navigateBack(v);
	}
	
	private void navigateBack(View v) {
		// The view is not used; onBackPressed finishes the activity unless a subclass overrides
		// it.
		onBackPressed();
	}
}
