/*
 * Loads a list of image records over HTTP into a RecyclerView inside a SmartRefreshLayout and
 * shows each record as a card whose height follows the screen width. onCreateView inflates the
 * layout. onViewCreated then finds the views, opens two SharedPreferences files and sends the
 * request, unless requests are blocked. The callback stops the refresh, parses one field of the
 * response into a list of maps and installs Recyclerview1Adapter with an automatic transition.
 * Tapping a card shows a loading dialog, stores one field of the row in bjs and loads the row's
 * image as a Bitmap, which is handed to a runnable on a new thread.
 */
package com.galravan.tools.fragment;

import target.RequestListener;

import source.DataSource;

import executor.CallbackExecutors;

import helper.ImageLoadHelper;
import helper.StringDecoder;

import config.AppConfig;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonConverter;

import reflect.TypeReference;

import http.HttpRequest;

import util.AppUtils;

import callback.ResponseCallback;

public class Bj1Fragment extends Fragment {
	
	private SmartRefreshLayout srl;
	private RecyclerView rv;
	
	/**
	 * Both files are opened in onViewCreated with mode 0 (MODE_PRIVATE). bjs gets a value written
	 * on each card tap.
	 */
	private SharedPreferences bjt;
	private SharedPreferences bjs;
	
	private HashMap<String, Object> map = new HashMap<>();
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
	    super.onViewCreated(view, savedInstanceState);
	    rv = view.findViewById(2131231342);
	    // Up to 9999 off-screen item views stay cached, so rows that return to view can be
	    // reattached without being bound again.
	    rv.setItemViewCacheSize(9999);
	    srl = view.findViewById(2131231418);
	    // requireContext throws IllegalStateException if the fragment is not attached, which is
	    // not the case during onViewCreated.
	    bjt = requireContext().getSharedPreferences(StringDecoder.decode(""), 0);
	    bjs = requireContext().getSharedPreferences(StringDecoder.decode(""), 0);

	    if (!AppUtils.isRequestBlocked()) {
	    	// The URL is built from encoded pieces placed around AppConfig.apiHost.
	    	HttpRequest request = HttpRequest.create(getContext(), StringDecoder.decode("") + AppConfig.apiHost + StringDecoder.decode(""));
	    	request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
	    	request.callback = new ResponseCallback(){
	    		@Override
	    		public void onResponse(String response, Exception exception) {
	    			// Runs before parsing, so the refresh indicator stops on every response,
	    			// including failed ones.
	    			srl.finishRefresh(false);
	    			// Any exception while parsing or installing the adapter ends in the catch and
	    			// leaves the list as it was.
	    			try {
	    				HashMap<String, Object> map = new JsonConverter().fromJson(response, new TypeReference<HashMap<String, Object>>(){}.type);
	    				ArrayList<HashMap<String, Object>> arr = new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(""))), new TypeReference<ArrayList<HashMap<String, Object>>>(){}.type);
	    				// Started before the adapter changes so that the resulting layout change
	    				// is animated on the next frame.
	    				TransitionManager.beginDelayedTransition(srl, new AutoTransition());
	    				rv.setAdapter(new Recyclerview1Adapter(arr));
	    				rv.getAdapter().notifyDataSetChanged();
	    			} catch (Exception e) {}
	    		}
	    	};
	    	request.execute();
	    }
	}
	
	public Bj1Fragment() {
	}
	
	public static Bj1Fragment newInstance() {
	    return new Bj1Fragment();
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
	    // attachToRoot is false because the fragment manager adds the returned view to container
	    // itself.
	    return inflater.inflate(2131427536, container, false);
	}

	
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
			return _data.size();
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _v = ((LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""))).inflate(2131427544, null);
			
			// Height is half of the screen width minus 20dp. Example: on a 1080px-wide screen
			// where 20dp comes to 60px, (1080 - 60) / 2 = 510px. Integer division drops any half
			// pixel.
			int itemWidth = (getResources().getDisplayMetrics().widthPixels - AppUtils.dp2px(getContext(), 20.0F)) / 2;
			
			// Each item fills the width and uses the computed value as its height.
			_v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, itemWidth));
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			View _v = holder.itemView;
			
			MaterialCardView cardview9 = _v.findViewById(2131230883);
			TextView textview12 = _v.findViewById(2131231575);
			ImageView imageview8 = _v.findViewById(2131231543);
			
			// The cast throws ClassCastException if the field is not a CharSequence.
			textview12.setText((CharSequence) _data.get(position).get(StringDecoder.decode("")));
			
			RequestManager glide = Glide.with(Bj1Fragment.this.getContext());
			// ImageLoadHelper builds the request from the whole row map and the Glide manager. The
			// result is cast back to RequestBuilder so that priority can be set.
			RequestBuilder _b = (RequestBuilder) ImageLoadHelper.loadImage("", _data.get(position), glide, 0.1f);
			((RequestBuilder) _b.priority(Priority.IMMEDIATE)).into(imageview8);
			
			// The position is captured when the card is bound, and the tap uses that index.
			cardview9.setOnClickListener(view -> handleItemClick(position, view));
		}
		
		private void handleItemClick(int position, View view) {
			try {
				AppUtils.showLoading(Bj1Fragment.this.requireContext());
				// apply updates the in-memory preferences at once and writes to disk in the
				// background.
				bjs.edit().putString(StringDecoder.decode(""), String.valueOf(_data.get(position).get(StringDecoder.decode("")))).apply();
				RequestBuilder _b = Glide.with(Bj1Fragment.this.requireContext())
					.asBitmap()
					.load(_data.get(position).get(StringDecoder.decode("")).toString());
				_b.into(new RequestListener() {
					@Override
					public void onResourceReady(@NonNull Object o, @Nullable DataSource dataSource) {
						Bitmap resource = (Bitmap) o;
						// Work on the Bitmap runs on a newly started thread instead of inside this
						// callback.
						new Thread(new androidx.constraintlayout.motion.widget.DeferredCallRunnable(this, resource)).start();
					}
				}, null, _b, CallbackExecutors.DEFAULT);
			} catch (Exception e) {}
		}
	}

}
