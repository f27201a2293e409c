/*
 * Shows a grid of items parsed from HTTP text responses, with pull-to-refresh and paged load-more.
 * onViewCreated wires both gestures to onRefresh and onLoadMore, and onResume starts the first
 * refresh once. Each response is cut between two markers and split into chunks, and each chunk
 * becomes a map of three string values. A refresh replaces listmap and installs a new adapter,
 * while load-more appends a page to listmap and notifies only the inserted range. Tapping a tile
 * opens Avatar1Activity with that tile's three values.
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

public class Txdq6Fragment extends Fragment {
	
	/**
	 * Scratch map for the row being built; each loop pass creates a new instance so rows already
	 * added to a list are not overwritten.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows currently shown; the adapter is built with this same list, so rows added by load-more
	 * appear once the insertion is notified.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Rows of the latest loaded page only, kept apart so their count gives the inserted range.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Last page requested: refresh sets it to 1, load-more raises it before requesting and lowers
	 * it again if parsing throws.
	 */
	private int pageIndex = 0;
	
	private boolean isFirstLoad = true;
	private RecyclerView recyclerView;
	private SmartRefreshLayout smartRefreshLayout;
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _container, @Nullable Bundle _savedInstanceState) {
		View _view = _inflater.inflate(R.layout.txdq6, _container, false);
		return _view;
	}
	
	public static Txdq6Fragment newInstance() {
		Txdq6Fragment fragment = new Txdq6Fragment();
		return fragment;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Only the first resume triggers a refresh, so returning to the fragment keeps the loaded
		// list; smartRefreshLayout is already set because onViewCreated runs before onResume.
		if(isFirstLoad) {
			smartRefreshLayout.autoRefresh();
			isFirstLoad=false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View _view, @Nullable Bundle _savedInstanceState) {
		super.onViewCreated(_view, _savedInstanceState);
		
		recyclerView = _view.findViewById(R.id.recyclerview1);
		// A cache this large keeps bound item views instead of rebinding them while scrolling.
		recyclerView.setItemViewCacheSize(9999);
		
		smartRefreshLayout = _view.findViewById(R.id.refreshlayout1);
		smartRefreshLayout.setOnRefreshListener(_refreshLayout -> onRefresh(_refreshLayout));
		smartRefreshLayout.setOnLoadMoreListener(_refreshLayout -> onLoadMore(_refreshLayout));
	}
	
	private void onRefresh(final RefreshLayout refreshLayout) {
		// When DialogHelper.isVpnActive() is true no request is sent and the refresh ends as
		// failed.
		if(!DialogHelper.isVpnActive()) {
			// Resetting to 1 makes the next load-more request page 2.
			pageIndex=1;
			final HttpRequest req_mixch = HttpRequest.create(
					getContext(),
					StringDecoder.decode(
							""
					)
			);
			req_mixch.addHeader(
					StringDecoder.decode(
							""
					), 
					StringDecoder.decode(
							""
					)
			);
			req_mixch.callback = new ResponseCallback() {
				@Override
				public void onResponse(String _response, Exception _errorMessage) {
					try {
						// The lists are cleared before parsing, so if parsing throws, listmap
						// stays empty and the catch block's notify shows the empty list.
						map.clear();
						list.clear();
						listmap.clear();
						// The part of the response between two markers is split into one chunk per
						// item.
						list = new ArrayList<>(Arrays.asList(DialogHelper.extractBetween(_response, StringDecoder.decode(
								""
						), StringDecoder.decode(
								""
						)).split(StringDecoder.decode(
								""
						))));
						for(int index = 0; index < (int)(list.size()); index++) {
							map = new HashMap<>();
							// The first and third values are a fixed prefix joined to text
							// extracted from the chunk, while the second is the extracted text
							// alone.
							map.put(StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							).concat(DialogHelper.extractBetween(list.get((int)(index)), StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							))));
							map.put(StringDecoder.decode(
									""
							), DialogHelper.extractBetween(list.get((int)(index)), StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							)));
							map.put(StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							).concat(DialogHelper.extractBetween(list.get((int)(index)), StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							))));
							listmap.add(map);
						}
						TransitionManager.beginDelayedTransition(smartRefreshLayout, new AutoTransition());
						// A new adapter over listmap replaces any old one, so no range
						// notification is needed after a refresh.
						recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
						smartRefreshLayout.finishRefresh(true);
					} catch(Exception e) {
						if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
						smartRefreshLayout.finishRefresh(false);
					
					}
				}
			};
			req_mixch.execute();
		} else {
			smartRefreshLayout.finishRefresh(false);
		}
	}
	
	private void onLoadMore(final RefreshLayout refreshLayout) {
		if(!DialogHelper.isVpnActive()) {
			// The page number sits between a URL prefix and suffix; after a refresh the first
			// load-more requests page 2, the next page 3.
			pageIndex=pageIndex+1;
			final HttpRequest req_mixch = HttpRequest.create(
					getContext(),
					StringDecoder.decode(
							""
					).concat(String.valueOf((long)(pageIndex)).concat(StringDecoder.decode(
							""
					)))
			);
			req_mixch.addHeader(
					StringDecoder.decode(
							""
					), 
					StringDecoder.decode(
							""
					)
			);
			req_mixch.callback = new ResponseCallback() {
				@Override
				public void onResponse(String _response, Exception _errorMessage) {
					// The gesture ends before parsing and counts as successful whenever the
					// request returned no exception, even if parsing then fails.
					smartRefreshLayout.finishLoadMore(_errorMessage == null);
					try {
						// a fresh map, since the previous one is still the last shown item
						map = new HashMap<>();
						list.clear();
						listmapa.clear();
						list = new ArrayList<>(Arrays.asList(DialogHelper.extractBetween(_response, StringDecoder.decode(
								""
						), StringDecoder.decode(
								""
						)).split(StringDecoder.decode(
								""
						))));
						for(int index = 0; index < (int)(list.size()); index++) {
							map = new HashMap<>();
							map.put(StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							).concat(DialogHelper.extractBetween(list.get((int)(index)), StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							))));
							map.put(StringDecoder.decode(
									""
							), DialogHelper.extractBetween(list.get((int)(index)), StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							)));
							map.put(StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							).concat(DialogHelper.extractBetween(list.get((int)(index)), StringDecoder.decode(
									""
							), StringDecoder.decode(
									""
							))));
							listmapa.add(map);
						}
						TransitionManager.beginDelayedTransition(smartRefreshLayout, new AutoTransition());
						listmap.addAll(listmapa);
						// The new rows start where the old list ended: with 10 shown and 6 loaded,
						// listmap grows to 16 and rows 10 to 15 are reported.
						recyclerView.getAdapter().notifyItemRangeInserted((int)(listmap.size() - listmapa.size()), (int)(listmapa.size()));
					} catch(Exception e) {
						// Undoing the increment makes the next load-more request the same page
						// again.
						pageIndex = pageIndex - 1;
					
					}
				}
			};
			req_mixch.execute();
		} else {
			smartRefreshLayout.finishLoadMore(false);
		}
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) _parent.getContext().getSystemService(StringDecoder.decode(
					""
			));
			View _v = _inflater.inflate(R.layout.setdq1, null);
			// Tile height is half the screen width minus a 20 dp offset; with a 1080 px screen and
			// an offset of 60 px, each tile is 510 px high.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - DialogHelper.dpToPx(getContext(), 20f)) / 2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView button1 = _view.findViewById(R.id.button1);
			final TextView textview6 = _view.findViewById(R.id.textview6);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			
			// The title is read from the outer listmap, which is the same list this adapter was
			// built with.
			textview6.setText((CharSequence)listmap.get((int)_position).get(StringDecoder.decode(
					""
			)));
			((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(listmap.get((int)_position), "", Glide.with(getContext()), (float)0.1f))
			.priority(Priority.IMMEDIATE))
			.into(imageview1);
			// The click handler keeps the position captured at bind time and passes it to
			// onItemClick.
			button1.setOnClickListener(_view1 -> onItemClick(_position, _view1));
		}
		
		@Override
		public int getItemCount() {
			// The count comes from _data, the list shared with listmap, so appended rows are
			// counted after notification.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
		
		private void onItemClick(final int _position, final View _v) {
			// getContext() is cast to Activity, so the fragment must be attached to an Activity
			// when a tile is tapped.
			final Intent intent = new Intent((Activity) getContext(), Avatar1Activity.class);
			// Each of the three extras takes a value from the tapped row's map under its own key.
			intent.putExtra(StringDecoder.decode(
					""
			), (String)_data.get((int)_position).get(StringDecoder.decode(
					""
			)));
			intent.putExtra(StringDecoder.decode(
					""
			), (String)_data.get((int)_position).get(StringDecoder.decode(
					""
			)));
			intent.putExtra(StringDecoder.decode(
					""
			), (String)_data.get((int)_position).get(StringDecoder.decode(
					""
			)));
			startActivity(intent);
		}

		/**
		 * Static entry point that forwards to the private click handler of the given adapter.
		 */
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.onItemClick(position, view);
		}
	}

	// CallbackDispatcher's load-more listener (handleTrackInfo, type 11)
	public static void onPipelineResult(Txdq6Fragment fragment, RefreshLayout refreshLayout) {
		// Lets code outside the fragment start the private load-more path; it raises pageIndex
		// just like a swipe does.
		fragment.onLoadMore(refreshLayout);
	}

	public static void refreshPage(Txdq6Fragment fragment, RefreshLayout refreshLayout) {
		// Lets code outside the fragment start the private refresh path, which resets paging to
		// page 1.
		fragment.onRefresh(refreshLayout);
	}
}
