/*
 * Shows a paged, pull-to-refresh grid of image cards fetched over HTTP, and opens Avatar1Activity
 * when a card is tapped. onViewCreated wires the refresh layout's listeners to refreshData and
 * loadMoreData, and onResume starts the first refresh once. Each response is cut into record
 * strings with DialogHelper.extractBetween, and each record becomes a map of three string fields
 * in listmap, which the nested adapter binds from. refreshData rebuilds listmap and installs a new
 * adapter, while loadMoreData appends a batch and reports the inserted range, so it needs an
 * adapter that is already set.
 */
package com.galravan.tools.ui.fragment;

import app.listeners3.GlideRequestHelper;
import common.StringDecoder;

import android.app.Activity;
import android.content.Intent;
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
import com.galravan.tools.ui.activity.Avatar1Activity;
import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.DialogHelper;

import callback.ResponseCallback;


public class Txdq4Fragment extends Fragment {
	
	/**
	 * Holds the record being built; each loop pass assigns a fresh HashMap, so the maps added to
	 * the lists stay distinct.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Holds every shown record, and is the same list object handed to each adapter, so changing it
	 * changes what the adapter counts and binds.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Scratch list for one load-more batch, cleared before each parse.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Counts loaded pages: refresh sets it to 1, and load-more raises it before sending and lowers
	 * it again if parsing throws, so a failed page is asked for again.
	 */
	private int page = 0;
	private boolean isFirstLoad = true;
	
	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	
	// Loads the first page and replaces the adapter's items
	private void refreshData(final RefreshLayout layout) {
		getContext();
	    // With an active VPN reported, the refresh ends as failed and no request is sent.
	    if (DialogHelper.isVpnActive()) {
			layout.finishRefresh(false);
			return;
		}
		page = 1;
		HttpRequest request = HttpRequest.create(getContext(), StringDecoder.decode(""));
		request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		request.callback = new ResponseCallback(){
			@Override
			public void onResponse(String tag, Exception e) {
				// Stops the refresh indicator on every response, marked successful only when no
				// exception came back.
				refreshLayout.finishRefresh(e == null);
				// If parsing throws, the adapter is not replaced and only the existing one, if
				// any, is notified; by then listmap may already be cleared.
				try{
					map.clear();
					list.clear();
					listmap.clear();
					getContext();
					// The part of the body between two markers is split into one string per
					// record.
					list = new ArrayList(Arrays.asList(DialogHelper.extractBetween(tag, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
					for(int _repeat20 = 0; _repeat20 < (int)(list.size()); _repeat20++) {
						map = new HashMap<>();
						getContext();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get((int)(_repeat20)), StringDecoder.decode(""), StringDecoder.decode(""))));
						getContext();
						map.put(StringDecoder.decode(""), DialogHelper.extractBetween(list.get((int)(_repeat20)), StringDecoder.decode(""), StringDecoder.decode("")));
						getContext();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get((int)(_repeat20)), StringDecoder.decode(""), StringDecoder.decode(""))));
						listmap.add(map);
					}
					TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
					// A new adapter over listmap replaces the old one, so a refresh shows only the
					// first page.
					recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
				} catch(Exception e1){ if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged(); }
			}
		};
		request.send();
	}
	
	// Fetches the next page and appends it to the shown items
	private void loadMoreData(final RefreshLayout layout) {
		getContext();
	    if (DialogHelper.isVpnActive()) {
			layout.finishLoadMore(false);
			return;
		}
		// The page number goes into the URL between two decoded parts; right after a refresh, the
		// first load-more asks for page 2.
		page++;
		HttpRequest request2 = HttpRequest.create(getContext(), StringDecoder.decode("") + page + StringDecoder.decode(""));
		request2.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		request2.callback = new ResponseCallback(){
			@Override
			public void onResponse(String tag, Exception e) {
				refreshLayout.finishLoadMore(e == null);
				try{
					map = new HashMap<>();
					list.clear();
					listmapa.clear();
					getContext();
					list = new ArrayList(Arrays.asList(DialogHelper.extractBetween(tag, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
					for(int _repeat44 = 0; _repeat44 < (int)(list.size()); _repeat44++) {
						map = new HashMap<>();
						getContext();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get((int)(_repeat44)), StringDecoder.decode(""), StringDecoder.decode(""))));
						getContext();
						map.put(StringDecoder.decode(""), DialogHelper.extractBetween(list.get((int)(_repeat44)), StringDecoder.decode(""), StringDecoder.decode("")));
						getContext();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get((int)(_repeat44)), StringDecoder.decode(""), StringDecoder.decode(""))));
						listmapa.add(map);
					}
					TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
					listmap.addAll(listmapa);
					// The insert starts where the batch begins: with 10 items shown and 5 parsed,
					// listmap grows to 15 and the range is 15 - 5 = 10, count 5.
					recyclerView.getAdapter().notifyItemRangeInserted(listmap.size()-listmapa.size(), listmapa.size());
				} catch(Exception e2){ page--; }
			}
		};
		request2.send();
	}
	
	// Entry points used by the refresh and load-more listener classes
	public static void invokeRefresh(Txdq4Fragment fragment, RefreshLayout layout) {
		fragment.refreshData(layout);
	}
	
	public static void invokeLoadMore(Txdq4Fragment fragment, RefreshLayout layout) {
		fragment.loadMoreData(layout);
	}

	/**
	 * Also forwards to loadMoreData, the same as invokeLoadMore.
	 */
	public static void onDataLoaded(Txdq4Fragment fragment, RefreshLayout layout) {
		fragment.loadMoreData(layout);
	}
	
	public static Txdq4Fragment newInstance() {
		Txdq4Fragment fragment = new Txdq4Fragment();
		return fragment;
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(com.galravan.tools.R.layout.f003_txdq, container, false);
	}
	
	@Override	
	public void onResume() {
		super.onResume();
		if (isFirstLoad) {
			// autoRefresh fires the refresh listener, so the first page loads through refreshData;
			// it relies on onViewCreated having set refreshLayout.
			refreshLayout.autoRefresh();
			isFirstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		recyclerView = view.findViewById(R.id.recyclerView);
		// Keeps up to 9999 off-screen item views cached instead of sending them to the recycled
		// pool.
		recyclerView.setItemViewCacheSize(9999);
		
		refreshLayout = view.findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshListener(layout -> refreshData(layout));
		refreshLayout.setOnLoadMoreListener(layout -> loadMoreData(layout));
	}
	
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		/**
		 * Keeps the given list by reference, so items appended to listmap are counted by
		 * getItemCount.
		 */
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(R.layout.f002_left, null);
			// The item height is half of the screen width minus the value DialogHelper.dpToPx
			// returns for 20; if that value is 60 on a 1080 px wide screen, the height is (1080 -
			// 60) / 2 = 510.
			_v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels-DialogHelper.dpToPx(getContext(), 20.0F)) / 2));
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			MaterialCardView card;
			TextView textview;
			ImageView roundedimageview;
			
			card = _view.findViewById(R.id.card);
			textview = _view.findViewById(R.id.textview);
			roundedimageview = _view.findViewById(R.id.roundedimageview);
			
			// Binds from the fragment's listmap, which is the same list as _data.
			textview.setText((CharSequence) listmap.get((int)_position).get(StringDecoder.decode("")));
			// The image request below takes a 0.1 thumbnail from the record and loads it at
			// immediate priority into the card's image view.
			RequestManager requestManager = Glide.with(getContext());
			((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(listmap.get((int)_position), "", requestManager, 0.1f)).priority(Priority.IMMEDIATE)).into(roundedimageview);
			// The listener keeps the position from bind time and passes it to handleItemClick.
			card.setOnClickListener(v -> handleItemClick(_position, v));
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
		 * Copies three string fields of the record at position into the intent as extras; the cast
		 * needs the fragment to be attached to an Activity.
		 */
		private void handleItemClick(int position, View view){
			Intent intent = new Intent((Activity) getContext(), Avatar1Activity.class);
			intent.putExtra(StringDecoder.decode(""), (String) _data.get((int)position).get(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), (String) _data.get((int)position).get(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), (String) _data.get((int)position).get(StringDecoder.decode("")));
			startActivity(intent);
		}

		/**
		 * Both static helpers only forward to handleItemClick.
		 */
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.handleItemClick(position, view);
		}
		
                public static void invokeItemClick(Recyclerview1Adapter adapter, int position, View view) {
                    adapter.handleItemClick(position, view);
                }
	}
}
