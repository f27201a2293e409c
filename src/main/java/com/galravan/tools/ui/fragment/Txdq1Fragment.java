/*
 * Shows a scrolling list of image cards fetched from a remote page, with pull-to-refresh for the
 * first page and load-more for later pages. The refresh and load-more listeners each send an
 * HttpRequest, cut the response into entries with DialogHelper.extractBetween and split, and turn
 * each entry into a HashMap of three string fields. Refresh rebuilds listmap and installs a new
 * adapter. Load-more parses into listmapa and appends that to listmap; the adapter holds that same
 * list object, so the new rows appear after a range-insert notification. Tapping a card opens
 * Avatar1Activity with that row's three fields as extras.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.galravan.tools.ui.activity.Avatar1Activity;
import com.galravan.tools.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class Txdq1Fragment extends Fragment {

	private RecyclerView rv;
	private SmartRefreshLayout srl;
	/**
	 * Scratch map for the row being parsed; each loop pass replaces it with a fresh one, so maps
	 * already added to a list are not changed.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows currently shown; every adapter is given this same list object, so clearing or appending
	 * here changes what the adapter reports.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Rows parsed from one load-more page, held until they are appended to listmap.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Number of the last page requested: 0 before any load, 1 after a refresh, then 2, 3 and so on
	 * per load-more, and stepped back by one when a page fails to parse.
	 */
	private int ye = 0;
	private boolean isFirstLoad = true; // 标记是否为第一次加载

	@Override
	public void onResume() {
		super.onResume();
		// 如果是第一次显示，则手动触发下拉刷新
		if (isFirstLoad) {
			// autoRefresh fires the refresh listener set in onViewCreated, which runs before
			// onResume, so srl is set here; later resumes keep the loaded list instead of
			// reloading.
			srl.autoRefresh(); // 自动下拉刷新
			isFirstLoad = false; // 加载过后，标记为false
		}
	}

	// 新建Fragment实例的方法
	public static Txdq1Fragment newInstance() {
		Txdq1Fragment fragment = new Txdq1Fragment();
		return fragment;
	}

	@Override

	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// 每个Fragment都有自己的布局，这里填充对应布局
		return inflater.inflate(R.layout.txdq1, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rv = view.findViewById(R.id.rv);
		
		rv.setItemViewCacheSize(9999); // 设置视图缓存数量
		srl = view.findViewById(R.id.srl);
		srl.setOnRefreshListener(_param1 -> refresh(_param1));
		srl.setOnLoadMoreListener(_param1 -> loadMore(_param1));
	}

	private void refresh(final RefreshLayout _param1) {
		// When isVpnActive returns true, the refresh ends as failed without sending a request, so
		// the list keeps what it already showed.
		if (DialogHelper.isVpnActive() == true) {
			_param1.finishRefresh(false);
			return;
		}
		// Refresh always restarts paging at page 1, so the next load-more asks for page 2.
		ye = 1;
		final HttpRequest _httpRequest = HttpRequest.create(getContext(), StringDecoder.decode(""));
		_httpRequest.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		_httpRequest.callback = new ResponseCallback() {
			@Override
			public void onResponse(String _response, Exception _exception) {
				// 完成刷新
				srl.finishRefresh(_exception == null);

				// The indicator is stopped before parsing, so its success flag reflects only
				// whether the request failed, not whether the response parsed.
				try {
					// The lists are cleared before parsing; if extractBetween or split throws
					// after this point, listmap stays empty and the catch redraws the existing
					// adapter from the emptied list.
					map.clear();
					list.clear();
					listmap.clear();
					// The response is narrowed to the text between two markers and split into one
					// string per card; each card string is then searched for three more marker
					// pairs.
					list = new ArrayList<String>(Arrays.asList(DialogHelper.extractBetween(_response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
					for (int _repeatCount0 = 0; _repeatCount0 < list.size(); _repeatCount0++) {
						map = new HashMap<>();
						// The first and third fields get a decoded constant prepended; the middle
						// field is stored exactly as extracted.
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get((int) _repeatCount0), StringDecoder.decode(""), StringDecoder.decode(""))));
						map.put(StringDecoder.decode(""), DialogHelper.extractBetween(list.get((int) _repeatCount0), StringDecoder.decode(""), StringDecoder.decode("")));
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get((int) _repeatCount0), StringDecoder.decode(""), StringDecoder.decode(""))));
						listmap.add(map);
					}
					androidx.transition.TransitionManager.beginDelayedTransition(srl, new androidx.transition.AutoTransition());
					// A new adapter is made on every refresh, but it wraps the same listmap object
					// as before.
					rv.setAdapter(new Recyclerview1Adapter(listmap));
				} catch (Exception e) {
					if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
				}
			}
		};
		_httpRequest.execute();
	}

	private void loadMore(final RefreshLayout _param1) {
		if (DialogHelper.isVpnActive() == true) {
			_param1.finishLoadMore(false);
			return;
		}
		// The counter advances before the URL is built, so the request carries the new page
		// number, e.g. 2 on the first load-more after a refresh.
		ye++;
		final HttpRequest _httpRequest = HttpRequest.create(getContext(), StringDecoder.decode("").concat(String.valueOf((long) (ye)).concat(StringDecoder.decode(""))));
		_httpRequest.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		_httpRequest.callback = new ResponseCallback() {
			@Override
			public void onResponse(String _response, Exception _exception) {
				// 完成加载
				srl.finishLoadMore(_exception == null);

				try {
					// 最后一项仍在列表中，换用新的 map 而不清空它
					map = new HashMap<>();
					list.clear();
					// listmapa is emptied first so that only this page's rows are appended below.
					listmapa.clear();
					list = new ArrayList<String>(Arrays.asList(DialogHelper.extractBetween(_response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
					for (int _repeatCount1 = 0; _repeatCount1 < list.size(); _repeatCount1++) {
						map = new HashMap<>();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get((int) _repeatCount1), StringDecoder.decode(""), StringDecoder.decode(""))));
						map.put(StringDecoder.decode(""), DialogHelper.extractBetween(list.get((int) _repeatCount1), StringDecoder.decode(""), StringDecoder.decode("")));
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get((int) _repeatCount1), StringDecoder.decode(""), StringDecoder.decode(""))));
						listmapa.add(map);
					}
					androidx.transition.TransitionManager.beginDelayedTransition(srl, new androidx.transition.AutoTransition());
					listmap.addAll(listmapa);
					// The inserted range starts at the old size: with 20 rows shown and 10 parsed,
					// listmap grows to 30 and rows 20 to 29 are announced. If no adapter has been
					// set yet, getAdapter() returns null, the call throws and the catch runs.
					rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
				} catch (Exception e) {
					// Stepping the counter back makes the next load-more request the same page
					// again.
					ye--;
				}
			}
		};
		_httpRequest.execute();
	}

	/**
	 * Adapter over a list of row maps; the constructor stores the given list by reference, so
	 * later changes to listmap show up through getItemCount.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// The item is inflated without a parent, so its layout params are set by hand below.
			View _v = (View) ((LayoutInflater) _viewGroup.getContext().getSystemService(StringDecoder.decode(""))).inflate(R.layout.aqwall1, null);
			// 子项高度为屏幕宽度减去 20dp 后的一半
			int width = (getResources().getDisplayMetrics().widthPixels - DialogHelper.dpToPx(getContext(), 20.0F)) / 2;
			// Example: on a 1080 px wide screen, if dpToPx gives 60 for 20 dp, each item is (1080
			// - 60) / 2 = 510 px high.
			_v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, width));
			ViewHolder _vh = new ViewHolder(_v);
			return _vh;
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _v = _holder.itemView;
			com.google.android.material.card.MaterialCardView linear3 = (com.google.android.material.card.MaterialCardView) _v.findViewById(R.id.linear3);
			TextView text_tv = (TextView) _v.findViewById(R.id.text_tv);
			ImageView imageview_iv = (ImageView) _v.findViewById(R.id.imageview_iv);

			// The label is read from listmap, which is the same list as _data, at the bound
			// position.
			text_tv.setText((CharSequence) listmap.get((int) _position).get(StringDecoder.decode("")));
			// The image request is built by GlideRequestHelper from this row's map and given
			// immediate priority before it is loaded into imageview_iv.
			RequestManager requestManager = Glide.with(getContext());
			((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(listmap.get((int) _position), "", requestManager, 0.1f)).priority(Priority.IMMEDIATE)).into(imageview_iv);
			// The listener captures the bound position, so a tap sends the fields of that row; the
			// fragment's context is cast to Activity to build the Intent.
			linear3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Intent intent = new Intent((Activity) getContext(), Avatar1Activity.class);
					intent.putExtra(StringDecoder.decode(""), (String) _data.get((int) _position).get(StringDecoder.decode("")));
					intent.putExtra(StringDecoder.decode(""), (String) _data.get((int) _position).get(StringDecoder.decode("")));
					intent.putExtra(StringDecoder.decode(""), (String) _data.get((int) _position).get(StringDecoder.decode("")));
					startActivity(intent);
				}

			});
		}

		// AdapterClickListener's entry point: the row click above, started from the clicked view's context
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			// This builds the Intent from the clicked view's context, so it needs no fragment
			// reference and works for whichever adapter instance is passed in.
			Intent intent = new Intent(view.getContext(), Avatar1Activity.class);
			intent.putExtra(StringDecoder.decode(""), (String) adapter._data.get(position).get(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), (String) adapter._data.get(position).get(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), (String) adapter._data.get(position).get(StringDecoder.decode("")));
			view.getContext().startActivity(intent);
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

	// MultiCallback's refresh listener (onComplete, kind 5)
	public static void handleResult(Txdq1Fragment fragment, RefreshLayout layout) {
		// Delegates to the private refresh, so code outside the fragment can trigger the same
		// page-1 reload.
		fragment.refresh(layout);
	}

	public static void onDataLoaded(Txdq1Fragment fragment, RefreshLayout layout) {
		// Delegates to loadMore, which advances ye before it sends the request.
		fragment.loadMore(layout);
	}
}
