/*
 * Searches videos by a typed keyword and lists the results. onCreate styles the bars and toolbar
 * and wires the text field and the search button. onSearchClick checks the input, shows a loading
 * dialog and sends an HTTP request built around the typed text. Its callback cuts the response
 * text between fixed markers into one map of fields per result and collects them in listmap, which
 * Recyclerview1Adapter displays. Tapping a card opens VideoDetailsActivity with three fields of
 * that result. map, list and listmap are shared between the callback and the adapter and are
 * rebuilt on each successful response.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import app.util.DialogHelper;

import callback.ResponseCallback;


public class VideoSearchActivity extends AppCompatActivity{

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
	 * Replaced with a new map for every result inside the loop, so each entry in listmap is a
	 * separate map.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Backs the list: the adapter created in the callback holds this same list, and
	 * onBindViewHolder also reads it directly for the image.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_search);
		ButterKnife.bind(this);
		ImmersionBar statusBarConfig = ImmersionBar.with(this);
		statusBarConfig.statusBarDarkFont(true);
		statusBarConfig.statusBarColor(R.color.vs_status_bar);
		statusBarConfig.navigationBarColor(R.color.vs_nav_bar);
		statusBarConfig.fitsSystemWindows(true);
		statusBarConfig.init();
		toolbar.setTitle(getString(R.string.video_sear));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClick);
		// Keeps up to 9999 off-screen item views cached instead of recycling them, so rows
		// scrolled back into view are not rebound.
		rv.setItemViewCacheSize(9999);
		textInputEditText.addTextChangedListener(
			 new TextWatcher() {
				 @Override
				 public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					 // Clears the error as soon as the text starts to change, so the empty-field
					 // message from onSearchClick disappears once the user types.
					 textInputLayout.setErrorEnabled(false);
				 }

				 @Override
				 public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				 }

				 @Override
				 public void afterTextChanged(Editable editable) {

				 }
			 });
		fab.setOnClickListener(this::onSearchClick);
	}

	private void onSearchClick(View view) {
		// TextUtils.isEmpty is true for null or zero-length text; text of only spaces passes and
		// is sent.
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.can_not_be_empty));
			textInputLayout.setErrorEnabled(true);
		} else {
			try {
				// The request is sent only when isVpnActive() returns false; otherwise the click
				// has no visible effect.
				if (!DialogHelper.isVpnActive()) {
					// Both callback branches later dismiss DialogHelper.currentDialog to close
					// this loading state.
					DialogHelper.showLoadingDialog(this);
					// The request target is the typed text placed between two fixed strings.
					HttpRequest request = HttpRequest.create(this, StringDecoder.decode("")
							+ textInputEditText.getText()
							+ StringDecoder.decode(""));
					request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
					// Sends the device's default WebView user agent, read with this activity as
					// context.
					request.addHeader(StringDecoder.decode(""), WebSettings.getDefaultUserAgent(this));
					// Assigned before execute() so the response always has a handler; e is null on
					// success, and n is then the text parsed below.
					request.callback = new ResponseCallback() {
						@Override
						public void onResult(String n, Exception e) {
							if (e == null) {
								// Dismissed before parsing, so the dialog closes even when parsing
								// throws.
								DialogHelper.currentDialog.dismiss();
								try {
									// Clears old results first so a new search never mixes with
									// the previous one.
									map.clear();
									list.clear();
									listmap.clear();
									// Takes the text between two markers and splits it into one
									// chunk per result; for example three chunks give a list of
									// size 3 and three maps below. String.split treats its
									// argument as a regular expression and drops trailing empty
									// pieces.
									list = new ArrayList<>(
											Arrays.asList(
													DialogHelper.extractBetween(n,
															StringDecoder.decode(""),
															StringDecoder.decode(""))
															.split(StringDecoder.decode(""))));
									for (int i = 0; i < list.size(); i++) {
										map = new HashMap<>();
										map.put(StringDecoder.decode(""),
												DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										// This field is a fixed prefix joined to the extracted
										// text, while the other four fields are extracted text
										// only.
										map.put(StringDecoder.decode(""),
												StringDecoder.decode("")
														+ DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										map.put(StringDecoder.decode(""),
												DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										map.put(StringDecoder.decode(""),
												DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										map.put(StringDecoder.decode(""),
												DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""),
														StringDecoder.decode("")));
										listmap.add(map);
									}
									// Animates the layout change of root when the list is
									// replaced.
									androidx.transition.TransitionManager.beginDelayedTransition(root,
											new androidx.transition.AutoTransition());
									// A new adapter is created for every search, always over the
									// same listmap instance.
									rv.setAdapter(new Recyclerview1Adapter(listmap));
									rv.getAdapter().notifyDataSetChanged();
								} catch (Exception ex) {
									// A parse failure can leave listmap partly filled; an existing
									// adapter is refreshed to show that state before the error
									// dialog appears.
									if (rv.getAdapter() != null) {
										rv.getAdapter().notifyDataSetChanged();
									}
									MessageDialog m = MessageDialog.create(VideoSearchActivity.this);
									m.setTitle(R.string.vs_request_title);
									m.setText(R.string.request_ex);
									m.setBackgroundColor(getResources().getColor(R.color.accent));
									m.show();
								}
							} else {
								// Network or request failure: the dialog is closed and the same
								// error message as a parse failure is shown.
								DialogHelper.currentDialog.dismiss();
								MessageDialog m = MessageDialog.create(VideoSearchActivity.this);
								m.setTitle(R.string.vs_request_title);
								m.setText(R.string.request_ex);
								m.setBackgroundColor(getResources().getColor(R.color.accent));
								m.show();
							}
						}
					};
					// Runs the request only after the headers and callback are in place.
					request.execute();
				}
			} catch (Exception ignored) {
			}
		}
	}

	// Entry points of the click listeners in app/** (ActivityClickDispatcher, FeatureClickDispatcher)
	public static void onVideoSearchClick(VideoSearchActivity activity, View v) {
		// Forwards to the private search handler with the same view.
		activity.onSearchClick(v);
	}

	public static void openVideoSearch(VideoSearchActivity activity, View v) {
		// Routes to onBackClick, so it goes back rather than opening anything.
		activity.onBackClick(v);
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	/**
	 * Binds each result map to a search_item row; it keeps the list it is given, here listmap, so
	 * changes to that list show after a notify.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			View _v;
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(
					StringDecoder.decode(""));
			// Inflated without a parent, so the row's layout params are set by hand: full width,
			// height wrapping its content.
			_v = _inflater.inflate(R.layout.search_item, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, int _position) {
			View _view = _holder.itemView;

			final MaterialCardView card = (MaterialCardView) _view.findViewById(R.id.search_card);
			final MaterialCardView mcThumbnailSpace = (MaterialCardView) _view.findViewById(
					R.id.mcThumbnailSpace);
			final ImageView icon = (ImageView) _view.findViewById(R.id.icon);
			final TextView title = (TextView) _view.findViewById(R.id.title);
			final TextView name = (TextView) _view.findViewById(R.id.name);
			final TextView type = (TextView) _view.findViewById(R.id.type);

			// The image comes from listmap rather than _data; these are the same list when the
			// adapter was built by the callback. thumbnail(0.10f) first shows a copy at a tenth of
			// the size.
			Glide.with(VideoSearchActivity.this).load(
					listmap.get(_position).get(StringDecoder.decode(""))).thumbnail(0.10f).centerCrop().priority(
					Priority.IMMEDIATE).into(icon);

			// The three texts come from the result's map; a missing key yields null.
			title.setText((CharSequence) _data.get(_position).get(StringDecoder.decode("")));
			name.setText((CharSequence) _data.get(_position).get(StringDecoder.decode("")));
			type.setText((CharSequence) _data.get(_position).get(StringDecoder.decode("")));

			// The listener captures the position at bind time.
			card.setOnClickListener(view -> onItemClick(_position, view));
		}

		@Override
		public int getItemCount() {
			return _data.size();
		}

		/**
		 * Static entry point that forwards to the instance handler of the given adapter.
		 */
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.onItemClick(position, view);
		}

		/**
		 * Copies three fields of the tapped result into extras; toString() throws
		 * NullPointerException if one of those keys is missing.
		 */
		private void onItemClick(int position, View view) {
			Intent intent = new Intent();
			intent.setClass(VideoSearchActivity.this, VideoDetailsActivity.class);
			intent.putExtra(StringDecoder.decode(""),
					_data.get(position).get(StringDecoder.decode("")).toString());
			intent.putExtra(StringDecoder.decode(""),
					_data.get(position).get(StringDecoder.decode("")).toString());
			intent.putExtra(StringDecoder.decode(""),
					_data.get(position).get(StringDecoder.decode("")).toString());
			startActivity(intent);
		}

		/**
		 * Holds only the row view; its child views are looked up again on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
