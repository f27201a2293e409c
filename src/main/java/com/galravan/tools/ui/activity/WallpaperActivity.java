/*
 * Shows wallpaper categories fetched from a remote JSON endpoint as a list of cards. onCreate sets
 * up the system bars and toolbar, then, unless a VPN is detected, shows a loading dialog and sends
 * one request. Its callback parses the reply in stages into the map, map1 and listmap fields and
 * hands the list to the inner adapter. Each row shows a category name and cover thumbnail, and
 * tapping its card opens Wallpaper1Activity with that category's name and id.
 */
package com.galravan.tools.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.DialogHelper;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners3.GlideRequestHelper;

import http.HttpRequest;

import callback.ResponseCallback;

public class WallpaperActivity extends AppCompatActivity {

	@BindView(2131296920)
	public RecyclerView rv;
	@BindView(2131296914)
	public ViewGroup root;
	@BindView(2131297111)
	public Toolbar toolbar;
	/**
	 * Parsing stages: map holds the whole reply, map1 its "res" object, and listmap the "category"
	 * array given to the adapter.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2131493012);
		// Must follow setContentView, since binding looks the views up in the inflated layout.
		ButterKnife.bind(this);
		ImmersionBar systemBar = ImmersionBar.with(this);
		systemBar.fitsSystemWindows(true);
		systemBar.statusBarColor(2131099699);
		systemBar.navigationBarColor(2131099702);
		systemBar.autoDarkModeEnable(true);
		systemBar.init();
		toolbar.setTitle(getString(2131689838));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::navigateBack);
		// Keeps up to 9999 off-screen rows bound instead of recycling them, so scrolling back
		// reuses rows without rebinding them.
		rv.setItemViewCacheSize(9999);

		// With an active VPN no request is made, so the list stays empty and no dialog appears.
		if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			HttpRequest requestBuilder = HttpRequest.create(this, "http://service.picasso.adesk.com/v1/lightwp/category");
			requestBuilder.addHeader("Charset", "UTF-8");
			requestBuilder.callback = new ResponseCallback() {
				
				@Override
				public void onResponse(String response, Exception exception) {
					// Dismissed before parsing so the dialog closes on success and failure alike;
					// the exception argument is never read.
					DialogHelper.currentDialog.dismiss();
					try {
						 // The category list sits under "res" -> "category" in the response.
						 map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
		                 // Re-serialising the nested value and parsing it again turns Gson's
		                 // untyped nested object into a typed map; the next line does the same for
		                 // the category list.
		                 map1 = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>(){}.getType());
		                 // If "res" is absent, map.get returns null, toJson gives "null", map1
		                 // becomes null and map1.get throws, which lands in the catch below.
		                 listmap = new Gson().fromJson(new Gson().toJson(map1.get("category")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		                 // Animates the change in the root layout as the list appears.
		                 TransitionManager.beginDelayedTransition(root, new AutoTransition());
		                 rv.setAdapter(new Recyclerview1Adapter(listmap));
		                 rv.getAdapter().notifyDataSetChanged();
					} catch (Exception e) {
						// Any parse error, missing key or null response ends here, and the list
						// keeps its previous adapter, if any.
						Toast.makeText(WallpaperActivity.this, R.string.load_failed_message, Toast.LENGTH_SHORT).show();
					}
				}
			};
			requestBuilder.execute();
		}
		
	}
	

	/**
	 * Shows one card per category map; it holds the list it is given by reference.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the explicit params below set full width and content
			// height.
			View _v = _inflater.inflate(2131493087, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
			TextView text1 = _view.findViewById(R.id.text1);
			ImageView imageview1 = _view.findViewById(R.id.imageview1);
			
			// Assumes "name" holds a string; any other value type throws a ClassCastException.
			text1.setText((CharSequence)_data.get((int)_position).get("name"));
			RequestManager requestManager = Glide.with(WallpaperActivity.this);
            // Passes the row's map and the key "cover" to GlideRequestHelper and loads the
            // resulting request into the image at immediate priority.
            GlideRequestHelper.loadThumbnail(_data.get(_position), "cover", requestManager, 0.1f).priority(Priority.IMMEDIATE).into(imageview1);
			// The listener captures the position at bind time.
			cardview1.setOnClickListener(v -> openDetail(_position, v));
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
                  * Starts Wallpaper1Activity with the row's "name" under the extra key "bt" and
                  * its "id" under "id"; the view argument is unused.
                  */
                 private void openDetail(int position, View view) {
                      Intent intent = new Intent();
                      intent.setClass(WallpaperActivity.this, Wallpaper1Activity.class);
                      intent.putExtra("bt", (String) _data.get(position).get("name"));
                      intent.putExtra("id", (String) _data.get(position).get("id"));
                      startActivity(intent);
                  }

                 /**
                  * Static entry point that forwards to openDetail.
                  */
                 public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
                      adapter.openDetail(position, view);
                 }
	}


	private void navigateBack(View v) {
		onBackPressed();
	}

	/**
	 * Static entry point that forwards to navigateBack.
	 */
	public static void onWallpaperClick(WallpaperActivity activity, View view) {
		activity.navigateBack(view);
	}
}
