/*
 * Lists items fetched from an HTTP service and lets the user request details for one of them.
 * onCreate binds the views with ButterKnife, styles the system bars and toolbar, and, when
 * DialogHelper.isVpnActive() is false, shows a loading dialog and requests the list. Gson parses
 * the response into a list of maps that backs Recyclerview1Adapter. Each row loads an icon with
 * Glide and shows two values. Tapping a card opens a two-option choice dialog, and confirming
 * sends a second request built from that row's data; its nested JSON object is shown in a message
 * dialog. Each response callback first dismisses DialogHelper.currentDialog.
 */
package com.galravan.tools.ui.activity;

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

import com.galravan.tools.R;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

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
		setContentView(R.layout.activity_power);
		// Must follow setContentView so the @BindView fields are found in the inflated layout; the
		// toolbar and rv are used right below.
		ButterKnife.bind(this);
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(2131099699);
		statusBar.navigationBarColor(2131099702);
		statusBar.fitsSystemWindows(true);
		statusBar.init();
		
		toolbar.setTitle(getString(R.string.power));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Home-as-up shows the navigation icon, and its click leads to onBackPressed through
		// onNavigationClick.
		toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
		rv.setItemViewCacheSize(9999);
		
		
		// When isVpnActive reports true, no request or loading dialog is made, so the RecyclerView
		// is left without an adapter.
		if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			HttpRequest request = HttpRequest.create(PowerActivity.this, StringDecoder.decode(""));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
				
				@Override
				public void onResponse(String link, Exception error) {
					// Dismissed before parsing so the loading dialog closes even if the parse
					// fails; a parse exception is caught below and leaves the list as it was, with
					// no message.
					DialogHelper.currentDialog.dismiss();
					try {
						// The TypeToken gives Gson the generic type, so each element becomes a
						// HashMap in which JSON numbers arrive as Double. A null result is swapped
						// for an empty list on the next lines, so getItemCount never sees null.
						final ArrayList<HashMap<String, Object>> listmap = new Gson().fromJson(link, new TypeToken<ArrayList<HashMap<String, Object>>>() {
						}.getType());
						// Animates the RecyclerView's change when the new adapter's rows are laid
						// out.
						TransitionManager.beginDelayedTransition(rv, new AutoTransition());
						rv.setAdapter(new Recyclerview1Adapter(listmap != null ? listmap : new ArrayList<>()));
						rv.getAdapter().notifyDataSetChanged();
					} catch (Exception e) {
					
					}
				}
			};
			request.execute();
		}
	
	}
	
	/**
	 * Static entry point that only forwards to the private navigation handler, which goes back.
	 */
	public static void openPower(PowerActivity activity, View view) {
		activity.onNavigationClick(view);
	}
	private void onNavigationClick(View _view) {
		onBackPressed();
	}
	
	/**
	 * Keeps the list it is given as _data and reads each row's values from those maps by key at
	 * bind time.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflating with a null parent drops the item layout's root params, so full-width,
			// wrap-height RecyclerView params are set on the next lines.
			LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(R.layout.power_item, null);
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
			
			// The image URL joins decoded parts with two of the row's values, each turned into
			// text by String.valueOf and cut by a replace. thumbnail(0.1f) first shows a version
			// at a tenth of the size, and centerCrop fills the icon view.
			com.bumptech.glide.Glide.with(PowerActivity.this).load(StringDecoder.decode("") + String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "") + StringDecoder.decode("") + String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "") + StringDecoder.decode("")).thumbnail(0.1f).centerCrop().priority(com.bumptech.glide.Priority.IMMEDIATE).into(icon);
			// String.valueOf turns a missing key into the text "null" and a JSON number into its
			// Double form, so 5 shows as 5.0.
			price.setText(String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))));
			title.setText(String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))));
			
			// A click on the card opens the choice dialog for this row's position.
			cardview1.setOnClickListener(v -> onItemClick(_position, v));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.onItemClick(position, view);
		}
		private void onItemClick(int pos, View v) {
			
			
			final CharSequence[] items = {StringDecoder.decode(""), StringDecoder.decode("")};
			// Option 0 starts checked and the item listener is null, so a tap only moves the
			// check. The positive button reads the checked item later, and the negative button
			// only closes the dialog.
			final AlertDialog dialog = new MaterialAlertDialogBuilder(PowerActivity.this).setPositiveButton(2131689986, (dialogInterface, which) -> onChoiceDialogClick(pos, dialogInterface, which)).setNegativeButton(2131689811, null).setSingleChoiceItems(items, 0, null).create();
			dialog.setTitle(getString(R.string.power_pick_title));
			dialog.show();
			// Dialog spans 90% of the screen width
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			// Integer division comes first. A 1080 px screen gives 1080 / 10 = 108, then × 9 = 972
			// px, while 1085 px also gives 972. The attributes are applied after show().
			lp.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			dialog.getWindow().setAttributes(lp);
		}
		
		/**
		 * Reads the checked option from the dialog's ListView. -1 means none is checked, though
		 * option 0 starts checked. Option 0 and option 1 each send a request whose URL embeds a
		 * value from the clicked row.
		 */
		private void onChoiceDialogClick(int _pos, DialogInterface _dialog, int _button) {
			AlertDialog dialog = (AlertDialog) _dialog;
			ListView listView = dialog.getListView();
			int checkedPosition = listView.getCheckedItemPosition();
			if (checkedPosition != -1) {
				if ((checkedPosition == 0)) {
					if (!DialogHelper.isVpnActive()) {
						DialogHelper.showLoadingDialog(PowerActivity.this);
						HttpRequest request = HttpRequest.create(PowerActivity.this, StringDecoder.decode("") + _data.get((int) _pos).get(StringDecoder.decode("")) + StringDecoder.decode(""));
						request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
						request.callback = new ResponseCallback() {
							
							@Override
							public void onResponse(String link, Exception error) {
								DialogHelper.currentDialog.dismiss();
								try {
									// Parses the response as an object, then serializes one of its
									// values back to JSON and parses it again to get that nested
									// object as a map. If any step throws, the catch shows an
									// error dialog instead.
									final HashMap<String, Object> map = new Gson().fromJson(link, new TypeToken<HashMap<String, Object>>() {
									}.getType());
									final HashMap<String, Object> map1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {
									}.getType());
									// The title and the body text both come from fields of the
									// nested map, joined with decoded separators.
									DialogHelper.showMessageDialog(PowerActivity.this, String.valueOf(map1.get(StringDecoder.decode(""))), StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode(""));
									
								} catch (Exception e) {
									// Prefers the request's own error over the parse exception, so
									// a failed request reports its cause rather than the parse
									// failure it led to.
									DialogHelper.showMessageDialog(PowerActivity.this, getString(R.string.dialog_error_title), String.valueOf(error != null ? error : e));
								}
							}
						};
						request.execute();
					}
				}
				// Same flow as option 0, with a URL, header and displayed fields built from
				// decoded parts of its own.
				if ((checkedPosition == 1)) {
					if (!DialogHelper.isVpnActive()) {
						DialogHelper.showLoadingDialog(PowerActivity.this);
						HttpRequest request = HttpRequest.create(PowerActivity.this, StringDecoder.decode("") + _data.get((int) _pos).get(StringDecoder.decode("")) + StringDecoder.decode(""));
						request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
						request.callback = new ResponseCallback() {
							
							@Override
							public void onResponse(String link, Exception error) {
								DialogHelper.currentDialog.dismiss();
								try {
									final HashMap<String, Object> map = new Gson().fromJson(link, new TypeToken<HashMap<String, Object>>() {
									}.getType());
									final HashMap<String, Object> map1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {
									}.getType());
									DialogHelper.showMessageDialog(PowerActivity.this, String.valueOf(map1.get(StringDecoder.decode(""))), StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode("") + map1.get(StringDecoder.decode("")) + StringDecoder.decode(""));
									
								} catch (Exception e) {
									DialogHelper.showMessageDialog(PowerActivity.this, getString(R.string.dialog_error_title), String.valueOf(error != null ? error : e));
								}
							}
						};
						request.execute();
					}
				}
			}
			
		}
		
		/**
		 * Holds only itemView; onBindViewHolder looks up the row's child views on each bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
