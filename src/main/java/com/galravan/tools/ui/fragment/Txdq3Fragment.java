/*
 * Shows a two-column grid of items fetched over HTTP inside a pull-to-refresh layout, and opens
 * Avatar1Activity for a tapped card. refreshData replaces the list with page 1 and installs a new
 * adapter, while loadMoreData fetches the next page, appends it to the same list and tells the
 * existing adapter about the inserted range. Both parse the response by cutting out one marked
 * section, splitting it into segments and turning each segment into a three-entry map. Rows live
 * in listmap, which the adapter shares, so load-more depends on a refresh having set the adapter
 * first.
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


public class Txdq3Fragment extends Fragment {


    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Row currently being built; a new map is created for every row, so rows already in listmap
     * are never modified.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows on screen; the adapter holds this same list, so appending here and notifying is enough
     * to show new rows.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows parsed from the most recent load-more page only, used to compute the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    /**
     * Raw text segments of the last response, one per row.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Last page requested; refresh resets it to 1 and load-more increments it before building the
     * URL.
     */
    private int pageIndex = 0;
    private boolean isFirstLoad = true;

    public Txdq3Fragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ksfl_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so page 1 loads only on the first resume and not
        // when returning from Avatar1Activity.
        if (isFirstLoad) {
            refreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }

    private void initialize() {
        recyclerView = getView().findViewById(R.id.recyclerView);

        // Keeps nearly every off-screen item view cached instead of rebinding it, so scrolling
        // back does not restart image loads.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> refreshData(layout));
        refreshLayout.setOnLoadMoreListener(layout -> loadMoreData(layout));

    }

    private void refreshData(RefreshLayout refreshLayout) {
        // While DialogHelper.isVpnActive() is true no request is sent and the spinner ends as
        // failed.
        if (!DialogHelper.isVpnActive()) {
            pageIndex = 1;
            HttpRequest httpRequest = HttpRequest.create(getContext(), StringDecoder.decode(""));
            httpRequest.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            httpRequest.callback = new ResponseCallback() {
                @Override
                public void onResponse(String response, Exception e) {
                    // The spinner ends before parsing, so it stops even if parsing throws.
                    Txdq3Fragment.this.refreshLayout.finishRefresh(e == null);
                    try {
                        // Lists are emptied before parsing, so a parse failure leaves listmap
                        // empty.
                        map.clear();
                        list.clear();
                        listmap.clear();
                        // Takes the text between two markers and splits it into one segment per
                        // row.
                        list = new ArrayList<>(Arrays.asList(DialogHelper.extractBetween(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                        for (int i = 0; i < list.size(); i++) {
                            map = new HashMap<>();
                            // Two of the three values are built by prefixing a constant to the
                            // extracted text.
                            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                            map.put(StringDecoder.decode(""), DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
                            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                            listmap.add(map);
                        }
                        TransitionManager.beginDelayedTransition(Txdq3Fragment.this.refreshLayout, new AutoTransition());
                        // A fresh adapter over the same listmap replaces any earlier one,
                        // resetting scroll and item state.
                        Txdq3Fragment.this.recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
                    } catch (Exception e2) {
                        // After a failed parse the existing adapter, which shares the now-empty
                        // listmap, redraws it.
                        if (Txdq3Fragment.this.recyclerView.getAdapter() != null) Txdq3Fragment.this.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            };
            httpRequest.execute();
        } else {
            // Ends the refresh so the spinner does not stay visible.
            refreshLayout.finishRefresh(false);
        }
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        if (!DialogHelper.isVpnActive()) {
            // With pageIndex at 1 after a refresh, the first load-more requests page 2.
            pageIndex++;
            HttpRequest httpRequest = HttpRequest.create(getContext(), StringDecoder.decode("") + pageIndex + StringDecoder.decode(""));
            httpRequest.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            httpRequest.callback = new ResponseCallback() {
                @Override
                public void onResponse(String response, Exception e) {
                    // Like the refresh path, the footer is finished before parsing.
                    Txdq3Fragment.this.refreshLayout.finishLoadMore(e == null);
                    try {
                        // The current map is the last item already shown, so start a fresh one instead of clearing it
                        map = new HashMap<>();
                        list.clear();
                        listmapa.clear();
                        list = new ArrayList<>(Arrays.asList(DialogHelper.extractBetween(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                        for (int i = 0; i < list.size(); i++) {
                            map = new HashMap<>();
                            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                            map.put(StringDecoder.decode(""), DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
                            map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                            listmapa.add(map);
                        }
                        TransitionManager.beginDelayedTransition(Txdq3Fragment.this.refreshLayout, new AutoTransition());
                        listmap.addAll(listmapa);
                        // Start index is the old size: with 20 rows shown and 10 parsed, listmap
                        // becomes 30 and items 20 to 29 are announced. This needs an adapter
                        // already set by a refresh.
                        Txdq3Fragment.this.recyclerView.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                    } catch (Exception e2) {
                        // Undoes the increment so the next load-more asks for the same page again.
                        pageIndex--;
                    }
                }
            };
            httpRequest.execute();
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    public static Txdq3Fragment newInstance() {
        return new Txdq3Fragment();
    }

    // Entry points used by the refresh and load-more listeners
    public static void refresh(Txdq3Fragment fragment, RefreshLayout refreshLayout) {
        fragment.refreshData(refreshLayout);
    }

    public static void loadMore(Txdq3Fragment fragment, RefreshLayout refreshLayout) {
        fragment.loadMoreData(refreshLayout);
    }

    /**
     * Same behaviour as refresh.
     */
    public static void refreshFirstPage(Txdq3Fragment fragment, RefreshLayout refreshLayout) {
        fragment.refreshData(refreshLayout);
    }

    /**
     * Inner class so it can reach the fragment's context, resources, listmap and startActivity.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        // Entry point used by the item click listener
        public static void onItemClick(Recyclerview1Adapter adapter, int _pos, View _v) {
            adapter.openItem(_pos, _v);
        }

        /**
         * Leads to the same openItem call as the card click listener set in onBindViewHolder.
         */
        public static void bindItemClick(Recyclerview1Adapter adapter, int position, View view) {
            onItemClick(adapter, position, view);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
            LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
            // Inflated without a parent, so the layout params are assigned explicitly below.
            View _v = _inflater.inflate(R.layout.off_mtrl_design_grid_list, null);
            // Item height is half of the screen width minus dpToPx(20): with widthPixels 1080 and
            // dpToPx returning 60, each card is 510 pixels tall.
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (((int) getResources().getDisplayMetrics().widthPixels - DialogHelper.dpToPx(getContext(), 20.0F)) / 2));
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }


        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView cardview = _view.findViewById(R.id.cardview);
            TextView title = _view.findViewById(R.id.title);
            ImageView imageview = _view.findViewById(R.id.imageview);

            // Reads from the fragment's listmap, which is the same list as _data because every
            // adapter is built from listmap.
            title.setText((CharSequence) listmap.get((int) _position).get(StringDecoder.decode("")));
            // Image requests for bound cards use IMMEDIATE priority so Glide starts them ahead of
            // lower-priority loads.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(listmap.get((int) _position), StringDecoder.decode(""), Glide.with(getContext()), (float) 0.1d)).priority(Priority.IMMEDIATE);
            requestBuilder.into(imageview);
            // The listener captures the position at bind time; rebinding replaces it.
            cardview.setOnClickListener(v -> openItem(_position, v));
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

        private void openItem(int _pos, View _v) {
            // Casts the context to Activity, so the fragment must be attached to an activity when
            // a card is tapped.
            Intent hx13 = new Intent((Activity) getContext(), Avatar1Activity.class);
            // Each of the three extras copies one string value from the tapped row's map.
            hx13.putExtra(StringDecoder.decode(""), (String) _data.get((int) _pos).get(StringDecoder.decode("")));
            hx13.putExtra(StringDecoder.decode(""), (String) _data.get((int) _pos).get(StringDecoder.decode("")));
            hx13.putExtra(StringDecoder.decode(""), (String) _data.get((int) _pos).get(StringDecoder.decode("")));
            startActivity(hx13);
        }
    }
}
