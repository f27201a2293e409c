/*
 * Shows a list of avatar entries scraped from a mobile web page, with pull-to-refresh for the
 * first page and load-more for later pages. onViewCreated wires the SmartRefreshLayout listeners,
 * and the first onResume triggers an automatic refresh, so the first request runs only after the
 * views exist. Each response is cut into HTML chunks, and each chunk becomes a map with img, name
 * and url keys. Those maps go into listmap, which the adapter displays. Tapping a card starts
 * Avatar1Activity with that entry's three strings.
 */
package com.galravan.tools.ui.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.galravan.tools.R;
import com.galravan.tools.ui.activity.Avatar1Activity;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.listeners3.GlideRequestHelper;

import app.util.DialogHelper;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.ResponseCallback;

public class Txdq2Fragment extends Fragment {
    
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Scratch map used while parsing; after a parse it still refers to the last map added to a
     * list.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list for the adapter: refresh clears and refills it, and load-more appends to it, so
     * adapter positions index straight into it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the newest page's items, so its size is the count passed to
     * notifyItemRangeInserted.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    /**
     * Raw HTML chunks of the latest response, one per item before parsing.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Number of the page last requested; 1 maps to index.html and any n above 1 maps to
     * index_n.html.
     */
    private int pageIndex = 0;
    /**
     * Makes onResume start the automatic refresh only once per fragment instance, not on every
     * return to the screen.
     */
    private boolean isFirstLoad = true;
    
    public static Txdq2Fragment newInstance() {
        return new Txdq2Fragment();
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sync_main, container, false);
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout is assigned in onViewCreated, which runs before onResume, so it is set by
        // the time this runs.
        if (isFirstLoad) {
            // 自动触发下拉刷新
            refreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        recyclerView = view.findViewById(R.id.recyclerview1);
        recyclerView.setItemViewCacheSize(9999);
        
        refreshLayout = view.findViewById(R.id.refresh_layout);
        
        // 设置SmartRefreshLayout的监听器
        refreshLayout.setOnRefreshListener(this::refreshFirstPage);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }
    
    private void refreshFirstPage(RefreshLayout layout) {
        // When DialogHelper.isVpnActive reports true, the refresh ends as failed and no request is
        // sent, so the current list stays as it is.
        if (DialogHelper.isVpnActive()) {
            layout.finishRefresh(false);
            return;
        }
        // 重置页码为1（第一页）
        pageIndex = 1;
        
        // The first page has no index suffix, unlike the index_n pages fetched by loadNextPage.
        HttpRequest request = HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/nan/index.html");
        request.setHeader("Charset", "UTF-8");
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(final String _response, final Exception _exception) {
                // The refresh indicator is closed before parsing and is marked successful only
                // when the request reported no exception.
                refreshLayout.finishRefresh(_exception == null);
                try {
                    // All three collections are emptied, so a refresh replaces the list rather
                    // than appending to it.
                    map.clear();
                    list.clear();
                    listmap.clear();
                    
                    String htmlContent = DialogHelper.extractBetween(_response, "<div class=\"m-pic-list\">", "</ul>");
                    // Every piece of the split becomes one item, including any piece that lacks
                    // the searched attributes.
                    String[] davc = (String[]) htmlContent.split("<div class=\"m-pic-list\">");
                    list = new ArrayList<>(Arrays.asList(davc));
                    
                    int i = 0;
                    for (; i < list.size(); i++) {
                        map = new HashMap<>();
                        map.put("img", "http:" + DialogHelper.extractBetween(list.get((int) i), "data-src=\"", "\""));
                        map.put("name", DialogHelper.extractBetween(list.get((int) i), "title=\"", "\""));
                        // The href value is joined to the site root to form the absolute URL that
                        // is later handed to the detail screen.
                        map.put("url", "https://m.woyaogexing.com" + DialogHelper.extractBetween(list.get((int) i), "<a href=\"", "\""));
                        listmap.add(map);
                    }
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // A new adapter is set around the same listmap object, which makes the
                    // RecyclerView show the refreshed data from the top.
                    recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
                } catch (Exception e) {
                    // On a parse failure the lists may already have been cleared, so an existing
                    // adapter is told to redraw against the emptied or partly filled listmap.
                    if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        };
        request.execute();
    }
    
    private void loadNextPage(RefreshLayout layout) {
        if (DialogHelper.isVpnActive()) {
            layout.finishLoadMore(false);
            return;
        }
        // Incremented before the request; after a refresh has set page 1, the first load-more asks
        // for index_2.html.
        pageIndex++;
        
        HttpRequest request = HttpRequest.create(
                getContext(),
                "https://m.woyaogexing.com/touxiang/nan/index_" + pageIndex + ".html"
        );
        request.setHeader("Charset", "UTF-8");
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(final String _response, final Exception _exception) {
                // As in refresh, the footer is closed before parsing and is marked successful only
                // when no exception came back.
                refreshLayout.finishLoadMore(_exception == null);
                try {
                    // 新建而非清空：map 仍指向 listmap 中的最后一项
                    map = new HashMap<>();
                    list.clear();
                    // The page buffer is emptied so that only this response's items are counted in
                    // the insert notification.
                    listmapa.clear();
                    
                    String htmlContent = DialogHelper.extractBetween(_response, "<div class=\"m-pic-list\">", "</ul>");
                    String[] davc = (String[]) htmlContent.split("<div class=\"m-pic-list\">");
                    list = new ArrayList<>(Arrays.asList(davc));
                    
                    int i = 0;
                    for (; i < list.size(); i++) {
                        map = new HashMap<>();
                        map.put("img", "http:" + DialogHelper.extractBetween(list.get((int) i), "data-src=\"", "\""));
                        map.put("name", DialogHelper.extractBetween(list.get((int) i), "title=\"", "\""));
                        map.put("url", "https://m.woyaogexing.com" + DialogHelper.extractBetween(list.get((int) i), "<a href=\"", "\""));
                        listmapa.add(map);
                    }
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // The items are appended before the notification, so the adapter already sees
                    // the new size when the inserted range is announced.
                    listmap.addAll(listmapa);
                    // 通知更新
                    recyclerView.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                } catch (Exception e) {
                    // Any failure while parsing or notifying rolls the page number back, so the
                    // next load-more asks for the same page again. This also covers the case where
                    // no adapter is set yet and getAdapter returns null.
                    pageIndex--;
                }
            }
        };
        request.execute();
    }
    
    /**
     * Binds each map in the list to a card holding a title and an image.
     */
    public class Recyclerview1Adapter extends
            RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        
        public ArrayList<HashMap<String, Object>> _data;
        
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
            LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View _v = _inflater.inflate(R.layout.sync_item, null);
            
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (getResources().getDisplayMetrics().widthPixels - DialogHelper.dpToPx(getContext(), 20.0F)) / 2);
            
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }
        
        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;
            
            MaterialCardView btn = _view.findViewById(R.id.btn);
            TextView name = _view.findViewById(R.id.name);
            ImageView photo = _view.findViewById(R.id.photo);
            
            // Reads from listmap rather than _data; the only adapter built here is given listmap,
            // so both refer to the same list.
            name.setText((CharSequence) listmap.get((int) _position).get("name"));
            RequestManager requestManager = Glide.with(getContext());
            // The entry's img value goes to GlideRequestHelper.loadThumbnail along with the
            // request manager and 0.1f. The returned builder is given top priority before it loads
            // into the image view.
            RequestBuilder requestOptions = (RequestBuilder) GlideRequestHelper.loadThumbnail(listmap.get(_position), "img", requestManager, 0.1f);
            requestOptions = (RequestBuilder) requestOptions.priority(Priority.IMMEDIATE);
            requestOptions.into(photo);
            
            // The position is captured at bind time and passed to openDetail when the card is
            // tapped.
            btn.setOnClickListener(v -> openDetail(_position, v));
        }
        
        private void openDetail(final int _position, final View _view) {
            // getContext is cast to Activity, so the fragment must be attached to an Activity when
            // a card is tapped.
            Intent intent = new Intent((Activity) getContext(), Avatar1Activity.class);
            intent.putExtra("name", (String) _data.get(_position).get("name"));
            intent.putExtra("img", (String) _data.get(_position).get("img"));
            intent.putExtra("url", (String) _data.get(_position).get("url"));
            startActivity(intent);
        }

        /**
         * Static form that forwards to the instance openDetail; the view argument is passed along,
         * but openDetail does not read it.
         */
        public static void openDetail(Recyclerview1Adapter adapter, int position, View view) {
            adapter.openDetail(position, view);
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
    

    // CallbackDispatcher's refresh listener (onResultReady, type 8) and MultiCallback's load-more listener (onResult, kind 6)
    public static void refreshFirstPage(Txdq2Fragment fragment, RefreshLayout layout) {
        // Static entry that forwards to the instance refreshFirstPage with the same layout.
        fragment.refreshFirstPage(layout);
    }

    /**
     * Static entry that forwards to loadNextPage, the load-more path, with the same layout.
     */
    public static void handleResult(Txdq2Fragment fragment, RefreshLayout layout) {
        fragment.loadNextPage(layout);
    }
}
