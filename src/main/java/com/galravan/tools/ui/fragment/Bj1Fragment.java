/*
 * Shows a list of background images described by a JSON config and applies one when tapped.
 * onCreateView inflates the layout, then onViewCreated looks up rv and srl, opens two private
 * preference files, and requests the config unless DialogHelper.isVpnActive() returns true. The
 * callback ends the refresh indicator and installs Recyclerview1Adapter. A tap goes through
 * ClickDispatcher and onItemClicked to applyWallpaper, which saves the entry's color and loads its
 * image as a Bitmap into a LoadCallback.
 */
package com.galravan.tools.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import callback.ResponseCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.config.UrlConfig;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;


import app.listeners3.ClickDispatcher;
import app.listeners3.GlideRequestHelper;

import http.HttpRequest;

import app.util.DialogHelper;

import com.google.gson.Gson;

public class Bj1Fragment extends Fragment {

	private RecyclerView rv;
	private HashMap<String, Object> map = new HashMap<>();
	private SmartRefreshLayout srl;
	private SharedPreferences imagePrefs;
	private SharedPreferences colorPrefs;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rv = view.findViewById(2131296920);
		// A huge cache keeps nearly all bound item views, so scrolling back does not rebind or
		// reload their images.
		rv.setItemViewCacheSize(9999);
		srl = view.findViewById(2131296997);
		// Mode 0 is Context.MODE_PRIVATE, and each file name is also used as a key inside it (see
		// applyWallpaper).
		imagePrefs = requireContext().getSharedPreferences("背景图", 0);
		colorPrefs = requireContext().getSharedPreferences("背景色", 0);

		if (!DialogHelper.isVpnActive()) {
			// The host part comes from UrlConfig.host, and the request is skipped entirely when
			// DialogHelper.isVpnActive() is true.
			final HttpRequest request = HttpRequest.create(getContext(), new StringBuilder("https://tools.").append(UrlConfig.host).append("/config/backgroundImage.json").toString());
			request.addHeader("Charset", "UTF-8");
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(final String _response, final Exception _error) {
					// Runs first on every response, success or failure, so the refresh indicator
					// always stops and is marked unsuccessful.
					srl.finishRefresh(false);
					try {
						// The expected shape is {"data":[{"title":..,"url":..,"color":..}]}. A
						// null body or missing "data" throws inside this try and is ignored, which
						// leaves the previous adapter in place.
						HashMap<String, Object> data = (HashMap<String, Object>) new Gson().fromJson(_response, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>(){}.getType());
						ArrayList<HashMap<String, Object>> data2 = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(data.get("data")),
																											   new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// Animates the layout change inside srl caused by swapping in the new
						// adapter.
						TransitionManager.beginDelayedTransition(srl, new AutoTransition());
						rv.setAdapter(new Recyclerview1Adapter(data2));
						((Recyclerview1Adapter)rv.getAdapter()).notifyDataSetChanged();

					} catch (Exception e) {
						// ignore
					}
				}
			};
			request.execute();
		}
	}

	/**
	 * Uses no arguments bundle, so a fragment recreated by the system needs nothing restored.
	 */
	public static Bj1Fragment newInstance() {
		Bj1Fragment bj1Fragment = new Bj1Fragment();
		return bj1Fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the view, and container only
		// supplies the layout params.
		return inflater.inflate(2131493075, container, false);
	}

	/**
	 * Each entry supplies "title" for the caption, "url" for the image, and "color" to store when
	 * the entry is chosen.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;
		public final Bj1Fragment fragment = Bj1Fragment.this;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
			this._data = items;
		}

		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v;
			LayoutInflater _li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The null parent drops the XML root's params, so they are set explicitly. For
			// example, if dpToPx(20) returns 60 px on a 1080 px wide screen, the height is (1080 −
			// 60) / 2 = 510 px.
			_v = _li.inflate(2131493083, null);
			// Item height: half of the screen width minus 20dp
			_v.setLayoutParams(new RecyclerView.LayoutParams((int)ViewGroup.LayoutParams.MATCH_PARENT, 
			(int)(((int)getResources().getDisplayMetrics().widthPixels - (int)DialogHelper.dpToPx(getContext(), 20.0F)) / 2)));
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position) {
			View _view = holder.itemView;
			final MaterialCardView cardview =  _view.findViewById(2131296437);
			final TextView title =  _view.findViewById(2131297164);
			final ImageView icon =  _view.findViewById(2131297132);

			// The cast needs "title" to be a JSON string; a missing key gives null, which TextView
			// shows as empty.
			title.setText((CharSequence) _data.get(position).get("title"));
			// GlideRequestHelper.loadThumbnail receives the entry, the key "url", this request
			// manager and 0.1, and its result is raised to IMMEDIATE priority before loading into
			// icon.
			RequestManager glideRequest = Glide.with(getContext());
			((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(_data.get(position), "url", glideRequest, 0.1F))
					.priority(Priority.IMMEDIATE)).into(icon);

			// The listener holds this adapter and the bind-time position, and leads to
			// applyWallpaper through onItemClicked.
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
			instance.applyWallpaper(position, view);
		}

		private void applyWallpaper(final int _position, View _v) {
			try {
				// The dialog is shown before the color is saved and the image is requested.
				DialogHelper.showLoadingDialog(requireContext());
				// The color is written before the image is fetched, so it is stored even if the
				// image load never succeeds. String.valueOf stores "null" when the key is absent.
				colorPrefs.edit().putString("背景色", String.valueOf(_data.get(_position).get("color"))).apply();
				// asBitmap makes Glide deliver a Bitmap, which LoadCallback relies on when
				// casting. A missing "url" makes toString throw, and the catch below silently
				// skips the load.
				RequestBuilder imageRequest = Glide.with(requireContext()).asBitmap().load(_data.get(_position).get("url").toString());
				imageRequest.into(new LoadCallback());
			} catch (Exception e) {
			}
		}

		/** Receives the loaded background image and saves it off the UI thread. */
		public class LoadCallback extends SimpleTarget {
			public final Recyclerview1Adapter adapter = Recyclerview1Adapter.this;

						@Override
						public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
							// This cast holds only because applyWallpaper built the request with
							// asBitmap.
							Bitmap _bitmap = (Bitmap) resource;
							// Each delivered image starts its own thread, and DeferredCallRunnable
							// receives both this callback and the bitmap.
							new Thread(new androidx.constraintlayout.motion.widget.DeferredCallRunnable(this, _bitmap)).start();
						}
		}
	}
}
