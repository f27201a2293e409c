/*
 * Shows a list of picture items scraped from an HTML listing page and opens a detail screen for a
 * tapped item. The refresh listener loads page 1 and replaces the shared listmap with a new
 * adapter, while the load-more listener fetches the next numbered page and appends to that same
 * list. Each item is a map with "img", "name" and "url" keys cut out of the page markup.
 * initialize must run before onResume, because the first resume starts the refresh through
 * smartRefreshLayout.
 */
package com.galravan.tools.ui.fragment;



import app.listeners3.GlideRequestHelper;

import app.home.click.AdapterClickListener;

import app.util.DialogHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.HttpRequest;

import callback.ResponseCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.galravan.tools.R;
import com.galravan.tools.ui.activity.Avatar1Activity;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Txdq5Fragment extends Fragment {
	private RecyclerView recyclerView;
	private SmartRefreshLayout smartRefreshLayout;

	/**
	 * Scratch map for the item being built. Each parse step creates a new one, so the maps already
	 * stored in listmap are separate objects.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Number of the last page loaded. A refresh resets it to 1, so the first load-more asks for
	 * index_2.html.
	 */
	private int pageIndex = 0;
	private boolean isFirstLoad = true;

	/**
	 * When DialogHelper.isVpnActive() reports true, the refresh is ended as failed and no request
	 * is sent.
	 */
	private void loadFirstPage(RefreshLayout config) {
		if (DialogHelper.isVpnActive()) {
			smartRefreshLayout.finishRefresh(false);
			return;
		}

		pageIndex = 1;
		HttpRequest request = HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/fengjing/index.html");
		request.addHeader("Charset", "UTF-8");
		request.callback = new ResponseCallback() {
			@Override
			public void onResponse(String response, Exception error) {
				// Stops the refresh indicator after parsing; the catch below ends it when the
				// response cannot be parsed.
				try {
					map.clear();
					list.clear();
					listmap.clear();
					// The text between the list marker and the next </ul> is split on that same
					// marker, and each piece becomes one item.
					list = new ArrayList<>(Arrays.asList(DialogHelper.extractBetween(response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
					for (int i = 0; i < (int) (list.size()); i++) {
						map = new HashMap<>();
						// The scraped image source is prefixed with "http:", and the link path is
						// prefixed with the site origin to make a full URL.
						map.put("img", "http:".concat(DialogHelper.extractBetween(list.get(i), "data-src=\"", "\"")));
						map.put("name", DialogHelper.extractBetween(list.get(i), "title=\"", "\""));
						map.put("url", "https://m.woyaogexing.com".concat(DialogHelper.extractBetween(list.get(i), "<a href=\"", "\"")));
						listmap.add(map);
					}
					TransitionManager.beginDelayedTransition(smartRefreshLayout, new AutoTransition());
					// A new adapter is built on listmap itself, so later appends to listmap are
					// visible to getItemCount.
					recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
					smartRefreshLayout.finishRefresh(true);
				} catch (Exception _e) {
					// listmap may already have been cleared before the failure, so the adapter is
					// told to redraw and match it.
					if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
					smartRefreshLayout.finishRefresh(false);
				}
			}
		};
		request.execute();

	}


	private void loadNextPage(RefreshLayout config) {
		if (DialogHelper.isVpnActive()) {
			smartRefreshLayout.finishLoadMore(false);
			return;
		}

		// The page number is advanced before the request. If parsing fails, the catch below undoes
		// the increment, so a retry asks for the same page again.
		pageIndex++;
		HttpRequest request = HttpRequest.create(getContext(), ("https://m.woyaogexing.com/touxiang/fengjing/index_" + pageIndex + ".html"));
		request.addHeader("Charset", "UTF-8");
		request.callback = new ResponseCallback() {
			@Override
			public void onResponse(String response, Exception error) {
				try {
					// the previous map is still an item of listmap, so start a fresh one instead of clearing it
					map = new HashMap<>();
					list.clear();
					listmapa.clear();
					list = new ArrayList<>(Arrays.asList(DialogHelper.extractBetween(response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
					for (int i = 0; i < (int) (list.size()); i++) {
						map = new HashMap<>();
						map.put("img", "http:".concat(DialogHelper.extractBetween(list.get(i), "data-src=\"", "\"")));
						map.put("name", DialogHelper.extractBetween(list.get(i), "title=\"", "\""));
						map.put("url", "https://m.woyaogexing.com".concat(DialogHelper.extractBetween(list.get(i), "<a href=\"", "\"")));
						listmapa.add(map);
					}
					TransitionManager.beginDelayedTransition(smartRefreshLayout, new AutoTransition());
					// The new items are appended to the list the adapter already holds. This
					// assumes loadFirstPage has set an adapter; otherwise getAdapter() returns
					// null and the catch ends the load as failed.
					listmap.addAll(listmapa);
					// The start index is the size after appending minus the number added. For
					// example, 20 existing items plus 20 new ones gives an insert of 20 items at
					// position 20.
					recyclerView.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
					smartRefreshLayout.finishLoadMore(true);
				} catch (Exception _e) {
					pageIndex--;
					smartRefreshLayout.finishLoadMore(false);
				}
			}
		};
		request.execute();

	}

	/**
	 * Static entry point that runs a full reload on the given fragment.
	 */
	public static void refreshList(Txdq5Fragment that, RefreshLayout config) {
		that.loadFirstPage(config);
	}

	/**
	 * Static entry point that loads the next page on the given fragment.
	 */
	public static void loadMoreList(Txdq5Fragment that, RefreshLayout config) {
		that.loadNextPage(config);
	}
	public static Txdq5Fragment newInstance() {
		Txdq5Fragment fragment = new Txdq5Fragment();
		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View _view = inflater.inflate(R.layout.txdq5, container, false);
		return _view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only the first resume triggers the automatic refresh, so returning to the fragment later
		// keeps the items already loaded.
		if (isFirstLoad) {
			smartRefreshLayout.autoRefresh();
			isFirstLoad = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View _view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(_view, savedInstanceState);

		initialize(savedInstanceState);
	}

	private void initialize(Bundle savedInstanceState) {
		recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerview1);
		// A very large cache keeps item views that scroll off screen instead of rebinding them.
		recyclerView.setItemViewCacheSize(9999);
		smartRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.smart_refresh_layout);
		// Refresh and load-more gestures go straight to the two page loaders. Each loader ends its
		// own indicator on success or failure.
		smartRefreshLayout.setOnRefreshListener(this::loadFirstPage);
		smartRefreshLayout.setOnLoadMoreListener(this::loadNextPage);
	}



	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		/**
		 * Static bridge that forwards a card click to openDetail for the given position.
		 */
		public static void handleItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.openDetail(position, view);
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _v = _inflater.inflate(R.layout.rc3, null);
			// The row height is half of the screen width minus 20dp. For example, a 1080 px screen
			// where 20dp is 60 px gives (1080 − 60) / 2 = 510 px.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ((getResources().getDisplayMetrics().widthPixels) - DialogHelper.dpToPx(getContext(), 20.0F)) / 2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
			TextView name = _view.findViewById(R.id.name);
			ImageView image = _view.findViewById(R.id.image);

			// Binding reads from the fragment's listmap, while getItemCount reads _data; the
			// adapter is always built on listmap, so both refer to the same list.
			name.setText((CharSequence) listmap.get(_position).get("name"));
			// GlideRequestHelper builds the request from the item's "img" value with a 0.1
			// thumbnail factor. The request runs at immediate priority so visible rows load first.
			RequestBuilder<Drawable> request =
					GlideRequestHelper.loadThumbnail(
							listmap.get(_position), "img", Glide.with(getContext()), 0.1f
					).priority(Priority.IMMEDIATE);
			request.into(image);

			// The click listener captures the position at bind time and later calls
			// handleItemClick with it.
			cardview1.setOnClickListener(new AdapterClickListener(this, _position));

		}
		private void openDetail(int position, View view) {
			// The three scraped fields of the tapped item are passed as extras to Avatar1Activity.
			Intent intent = new Intent((Activity) getContext(), Avatar1Activity.class);
			intent.putExtra("name", (String) _data.get(position).get("name"));
			intent.putExtra("img", (String) _data.get(position).get("img"));
			intent.putExtra("url", (String) _data.get(position).get("url"));
			startActivity(intent);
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
