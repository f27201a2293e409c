/*
 * Shows a list of entries fetched over HTTP and lets the user reload the list for a day picked in
 * a date dialog. onCreate binds views, styles the system bars and the toolbar, then sends one
 * request. Its callback parses the response text into one HashMap per entry and hands listmap to a
 * new Recyclerview1Adapter. pickDate repeats the same request and parse for the chosen month and
 * day, clears listmap first and switches the list to a two-column staggered grid. Both paths share
 * the map and listmap fields and run only when DialogHelper.isVpnActive() returns false.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;
import app.listeners3.GlideRequestHelper;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class HistoryActivity extends AppCompatActivity {
	
	/**
	 * Points at the row currently being built; it is reassigned to a fresh HashMap per entry so
	 * each row in listmap is a distinct object.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	
	/**
	 * Rows backing the list; every adapter receives this same instance, so clearing or adding here
	 * changes what the current adapter shows.
	 */
	private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	
	@BindView(com.galravan.tools.R.id.root)
	public ViewGroup root;
	@BindView(com.galravan.tools.R.id.toolbar)
	public Toolbar toolbar;
	@BindView(com.galravan.tools.R.id.rv)
	public RecyclerView rv;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(com.galravan.tools.R.layout.activity_history);
		ButterKnife.bind(this);
		// The bar settings below take effect only when init() is called, so init() must stay last.
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(2131099699);
		statusBar.navigationBarColor(2131099702);
		statusBar.autoDarkModeEnable(true);
		statusBar.init();
		toolbar.setTitle(getString(com.galravan.tools.R.string.menu_history));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onToolbarNavClick);
		// Keeps up to 9999 off-screen item views cached instead of rebinding them, which in
		// practice means rows are bound once per adapter.
		rv.setItemViewCacheSize(9999);
		// The request, and with it the loading dialog, happens only when isVpnActive() returns
		// false; otherwise the list stays empty.
		if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String _param1, Exception _param2) {
					// Dismissed before any parsing so the dialog closes on both the error and the
					// success path.
					DialogHelper.currentDialog.dismiss();
					try {
						// Rethrows the transport error so it reaches the same catch and Toast as a
						// parse failure.
						if (_param2 != null) throw _param2;
						// Builds one row per entry found in the response
						for (String _item : DialogHelper.extractBetween(_param1, StringDecoder.decode(""), StringDecoder.decode(""))
								.split(StringDecoder.decode(""))) {
							map = new HashMap<>();
							map.put(StringDecoder.decode(""),
									DialogHelper.extractBetween(_item, StringDecoder.decode(""), StringDecoder.decode("")));
							// Two-stage lookup: a marker is first extracted from the entry, a
							// decoded suffix is appended, and that combined text becomes the start
							// delimiter for the value actually stored.
							map.put(StringDecoder.decode(""),
									DialogHelper.extractBetween(_item, DialogHelper.extractBetween(_item, StringDecoder.decode(""), StringDecoder.decode(""))
											+ StringDecoder.decode(""), StringDecoder.decode("")));
							// The extracted text is stored with a decoded prefix in front of it.
							map.put(StringDecoder.decode(""), StringDecoder.decode("") + DialogHelper.extractBetween(_item,
											StringDecoder.decode(""), StringDecoder.decode("")));
							map.put(StringDecoder.decode(""),
									DialogHelper.extractBetween(_item, StringDecoder.decode(""), StringDecoder.decode("")));
							listmap.add(map);
						}
						// Starts an AutoTransition on root so the layout change caused by setting
						// the adapter is animated.
						TransitionManager.beginDelayedTransition(root, new
								AutoTransition());
						// listmap is not cleared on this path, so it holds only rows from this
						// first response.
						rv.setAdapter(new Recyclerview1Adapter(listmap));
						rv.getAdapter().notifyDataSetChanged();
						
					} catch (Exception _e) {
						Toast.makeText(HistoryActivity.this, _e.toString(), Toast.LENGTH_SHORT).show();
					}
				}
			};
			request.send();
		}
	}
	
	
	/**
	 * Static forwarder that lets code outside the class trigger the private toolbar handler with
	 * an explicit activity.
	 */
	public static void onViewClick(HistoryActivity activity, View view) {
		activity.onToolbarNavClick(view);
	}
	
	/**
	 * Static forwarder to the private pickDate for a given activity, with the same arguments the
	 * date dialog passes.
	 */
	public static void onHistoryDateSet(HistoryActivity activity, DatePicker view, int year, int month, int day) {
		activity.pickDate(view, year, month, day);
	}
	
	/**
	 * Navigation icon acts exactly like the Back button.
	 */
	private void onToolbarNavClick(View _view) {
		this.onBackPressed();
	}
	
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		/**
		 * Keeps the caller's list reference, not a copy, so later changes to listmap show up after
		 * a notify call.
		 */
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated with a null parent, so the XML root's layout params are lost; the next two
			// lines replace them with full width and wrapped height.
			View _v = _inflater.inflate(com.galravan.tools.R.layout.history_item, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView root = (MaterialCardView) _view.findViewById(com.galravan.tools.R.id.history_item_card);
			final ImageView thumbnail = (ImageView) _view.findViewById(com.galravan.tools.R.id.history_item_img);
			final TextView name = (TextView) _view.findViewById(R.id.time);
			final TextView desc = (TextView) _view.findViewById(com.galravan.tools.R.id.history_item_desc);
			// Glide is tied to the activity, so loads are managed by the activity's lifecycle.
			RequestManager requestManager = Glide.with(HistoryActivity.this);
			((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(
			                                               _data.get((int) _position), "",
			                                               requestManager, 0.1F
			                                              )).priority(Priority.IMMEDIATE)).into(thumbnail);
			// Text for the two labels comes from two keys of the row map, both decoded at bind
			// time.
			name.setText((CharSequence) _data.get((int) _position).get(StringDecoder.decode("")));
			desc.setText((CharSequence) _data.get((int) _position).get(StringDecoder.decode("")));
			// The lambda captures the bind-time position, which is used to look up the row when
			// the card is tapped.
			root.setOnClickListener(_clicked -> showItem(_position, _clicked));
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
		/**
		 * Static forwarder that opens the detail dialog for a position through a given adapter.
		 */
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.showItem(position, view);
		}
		/**
		 * Shows the stored value for one key of the row, trimmed, in a message dialog titled with
		 * history_detail.
		 */
		private void showItem(int _position, View _v) {
			DialogHelper.showMessageDialog(HistoryActivity.this, getString(
					com.galravan.tools.R.string.history_detail),
					_data.get(_position).get(
							StringDecoder.decode("")).toString().trim());
		}
		
		
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(com.galravan.tools.R.menu.history_menu, menu);
		// Returns the superclass result, which for the default activity implementation keeps the
		// menu displayed.
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		// The item is matched by its title text rather than by id, so the title must equal the
		// history_pick_date string.
		if (((String) _item.getTitle()).equals(getString(com.galravan.tools.R.string.history_pick_date))) {
			Calendar _calendar = Calendar.getInstance();
			final int _year = _calendar.get(Calendar.YEAR);
			final int _month = _calendar.get(Calendar.MONTH);
			final int _day = _calendar.get(Calendar.DAY_OF_MONTH);
			// The picker opens on today's date; its callback goes straight to pickDate.
			new DatePickerDialog(this,
					this::pickDate, _year, _month, _day).show();
		}
		// The superclass still runs for every item, including the date item.
		return super.onOptionsItemSelected(_item);
	}
	
	/**
	 * DatePicker months are zero-based, so the month is incremented before formatting; a March
	 * pick arrives as 2 and is formatted from 3.
	 */
	private void pickDate(DatePicker _v, int _year, int _month, int _day) {
		// Formatter used for both the month and the day before they are inserted into the
		// request's second argument.
		DecimalFormat monthFormat = new DecimalFormat(StringDecoder.decode(""));
		if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			// Fetches the entries for the chosen month and day
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode("")
					+ monthFormat.format((long) (_month + 1)) + monthFormat
							.format((long) (_day)) + StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String _param1, Exception _param2) {
					DialogHelper.currentDialog.dismiss();
					try {
						if (_param2 != null) throw _param2;
						// Clears the last row map (still held in listmap) before listmap itself,
						// then the loop refills listmap in place.
						map.clear();
						listmap.clear();
						for (String _item : DialogHelper.extractBetween(_param1, StringDecoder.decode(""), StringDecoder.decode(""))
								.split(StringDecoder.decode(""))) {
							map = new HashMap<>();
							map.put(StringDecoder.decode(""),
									DialogHelper.extractBetween(_item, StringDecoder.decode(""), StringDecoder.decode("")));
							map.put(StringDecoder.decode(""),
									DialogHelper.extractBetween(_item, DialogHelper.extractBetween(_item, StringDecoder.decode(""), StringDecoder.decode(""))
											+ StringDecoder.decode(""), StringDecoder.decode("")));
							map.put(StringDecoder.decode(""), StringDecoder.decode("") + DialogHelper.extractBetween(_item,
											StringDecoder.decode(""), StringDecoder.decode("")));
							map.put(StringDecoder.decode(""),
									DialogHelper.extractBetween(_item, StringDecoder.decode(""), StringDecoder.decode("")));
							listmap.add(map);
						}
						TransitionManager.beginDelayedTransition(root, new
								AutoTransition());
						// A date pick switches the list to a two-column vertical staggered grid;
						// the first load in onCreate does not set this.
						rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
						rv.setAdapter(new Recyclerview1Adapter(listmap));
						rv.getAdapter().notifyDataSetChanged();
						
					} catch (Exception _e) {
						// listmap may already be cleared or half filled when parsing fails, so the
						// existing adapter, which shares that list, is notified to stay
						// consistent.
						if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
						Toast.makeText(HistoryActivity.this, _e.toString(), Toast.LENGTH_SHORT).show();
					}
				}
			};
			request.send();
		}
	}
	
	
}
