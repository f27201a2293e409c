/*
 * A fragment that shows a list of items fetched over HTTP, with pull-to-refresh and load-more
 * driven by a SmartRefreshLayout. A refresh sets pageIndex to 1, fetches the page, cuts the
 * response into one segment per item, turns each segment into a three-entry map in listmap and
 * installs a new adapter over that list. A load-more raises pageIndex, builds the new page in
 * listmapa, appends it to listmap and notifies the existing adapter of the inserted range. The
 * first onResume starts the initial refresh, and tapping a card opens Avatar1Activity with three
 * values from that item's map.
 */
package com.galravan.tools.fragment;

import common.DeWatermarkListener;
import common.ImageLoader;
import common.RefreshListener;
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
import com.galravan.tools.Avatar1Activity;
import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import network.HttpRequest;

import refresh.RefreshLayout;

import utils.AppUtils;

import callback.ResponseCallback;

import listener.ItemClickListener;

/**
 * Both request callbacks and the adapter share the fields below, so listmap is the single backing
 * list for whatever adapter is installed.
 */
public class Txdq2Fragment extends Fragment {

    /**
     * Reassigned for each parsed item; it holds whichever item map was built most recently.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Holds only the page just loaded, so its size is the count of rows to insert.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Set to 1 by a refresh and raised by one on each load-more, so the first load-more requests
     * page 2.
     */
    private int pageIndex = 0;
    private boolean isFirstLoad = true;

    public static Txdq2Fragment newInstance() {
        return new Txdq2Fragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_txdq2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerview2);
        // A very large view cache keeps almost every created row alive, so scrolling back rarely
        // rebinds rows.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.refreshlayout);
        // The two listeners receive this fragment and call back into refreshData and loadMoreData
        // through the static dispatch methods.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new DeWatermarkListener(this));
    }

    private void refreshData(RefreshLayout refreshlayout) {
        if (!AppUtils.isNetworkAvailable()) {
            pageIndex = 1;
            HttpRequest request = HttpRequest.create(getContext(), StringDecoder
                    .decode(""));
            request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
            request.callback = new ResponseCallback() {
                @Override
                public void onResponse(String response, Exception error) {
                    // Closing the refresh indicator before parsing means it stops even when
                    // parsing throws into the empty catch.
                    refreshLayout.finishRefresh(false);
                    try {
                        map.clear();
                        list.clear();
                        listmap.clear();
                        // The extracted section is split into one string per item, and the list is
                        // rebuilt from those pieces.
                        list = new ArrayList<>(Arrays.asList(AppUtils.extract(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                        for (int i = 0; i < list.size(); i++) {
                            // A fresh map is needed per item because listmap stores references;
                            // reusing one map would make every row show the last item.
                            map = new HashMap<>();
                            // Two of the three values get a fixed prefix concatenated in front of
                            // the extracted text; the middle one is stored as extracted.
                            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(AppUtils.extract(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                            map.put(StringDecoder.decode(""), AppUtils.extract(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
                            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(AppUtils.extract(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                            listmap.add(map);
                        }
                        TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                        // The adapter wraps listmap itself rather than a copy, which is what lets
                        // load-more append to the list and just notify.
                        recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
                    } catch (Exception e) {
                    }
                }
            };
            request.execute();
        }
    }

    private void loadMoreData(RefreshLayout refreshlayout) {
        if (!AppUtils.isNetworkAvailable()) {
            pageIndex++;
            // The page number is placed between two fixed pieces of the request address.
            HttpRequest request = HttpRequest.create(getContext(), StringDecoder
                    .decode("") + pageIndex + StringDecoder.decode(""));
            request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
            request.callback = new ResponseCallback() {
                @Override
                public void onResponse(String response, Exception error) {
                    // The load-more indicator is finished before parsing, so it stops whatever the
                    // response contains.
                    refreshLayout.finishLoadMore(false);
                    try {
                        // The last map is still held by listmap, so start a new one instead of clearing it
                        map = new HashMap<>();
                        list.clear();
                        listmapa.clear();
                        list = new ArrayList<>(Arrays.asList(AppUtils.extract(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                        for (int i = 0; i < list.size(); i++) {
                            map = new HashMap<>();
                            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(AppUtils.extract(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                            map.put(StringDecoder.decode(""), AppUtils.extract(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
                            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(AppUtils.extract(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                            listmapa.add(map);
                        }
                        TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                        // Appending before notifying keeps the adapter's count equal to listmap's
                        // size when RecyclerView checks it.
                        listmap.addAll(listmapa);
                        // Insertion starts at the old size: with 20 rows and a page of 10, listmap
                        // grows to 30 and rows 20 to 29 are announced. This relies on a refresh
                        // having installed the adapter first.
                        recyclerView.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                    } catch (Exception e) {
                    }
                }
            };
            request.execute();
        }
    }

    // Entry points used by the refresh and load-more listeners
    public static void dispatchRefresh(Txdq2Fragment fragment, RefreshLayout refreshlayout) {
        fragment.refreshData(refreshlayout);
    }

    public static void dispatchLoadMore(Txdq2Fragment fragment, RefreshLayout refreshlayout) {
        fragment.loadMoreData(refreshlayout);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag limits the automatic refresh to the first resume, so returning from
        // Avatar1Activity keeps the loaded rows and page.
        if (isFirstLoad) {
            refreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        /**
         * This is the same list object as listmap, so rows appended by load-more are counted here
         * without a new adapter.
         */
        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        // Entry point used by the item click listener
        public static void dispatchClick(Recyclerview1Adapter adapter, int _position, View _v) {
            adapter.openDetail(_position, _v);
        }

        private void openDetail(int _position, View _v) {
            // The outer fragment's context is cast to Activity, so this needs the fragment to be
            // attached when a card is tapped.
            Intent avatar = new Intent((Activity) getContext(), Avatar1Activity.class);
            // Each extra copies one value from the tapped item's map, and each value is cast to
            // String.
            avatar.putExtra(StringDecoder.decode(""), (String) _data.get(_position).get(StringDecoder.decode("")));
            avatar.putExtra(StringDecoder.decode(""), (String) _data.get(_position).get(StringDecoder.decode("")));
            avatar.putExtra(StringDecoder.decode(""), (String) _data.get(_position).get(StringDecoder.decode("")));
            startActivity(avatar);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater comes from a system service looked up by name, and rows are inflated
            // without a parent, so layout params are set by hand below.
            LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
            View _v = _inflater.inflate(R.layout.list_txdq2, null);
            // Row height is half the screen width minus a 20-unit margin: on a 1080px screen where
            // that margin converts to 60px, each row is (1080 - 60) / 2 = 510px tall.
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - AppUtils.dp2px(getContext(), 20.0F)) / 2);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            final MaterialCardView cardview = _view.findViewById(R.id.cardview);
            final TextView textview = _view.findViewById(R.id.textview);
            final ImageView imageview = _view.findViewById(R.id.imageview);

            // The caption is read from listmap, the same list that backs _data.
            textview.setText((CharSequence) listmap.get(_position).get(StringDecoder.decode("")));
            // Glide is bound to the fragment's context; the image request built from the item's
            // map is given immediate priority.
            RequestManager with = Glide.with(getContext());
            ((RequestBuilder) ((RequestBuilder) ImageLoader.load("", listmap.get(_position), with, 0.1F))
                    .priority(Priority.IMMEDIATE)).into(imageview);
            // The listener keeps the position from bind time, and the large view cache means rows
            // are seldom rebound with a new one.
            cardview.setOnClickListener(new ItemClickListener(this, _position));
        }

        @Override
        public int getItemCount() {
            // The count follows _data, so a load-more append shows up here at once.
            return _data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
