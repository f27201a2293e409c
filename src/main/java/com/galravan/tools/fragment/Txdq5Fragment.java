/*
 * Shows a paged grid of cards built from text fetched over HTTP, with pull-to-refresh and
 * load-more through a SmartRefreshLayout. The first onResume starts an automatic refresh.
 * refreshData fetches page 1, cuts the response into pieces, turns each piece into a three-entry
 * map and sets a new adapter over listmap. loadMoreData fetches the next page and appends it to
 * that same listmap. The adapter binds from listmap and handles clicks from its own _data, which
 * is the same list object, so a tapped card opens Avatar1Activity with that row's three values.
 */
package com.galravan.tools.fragment;

import static Oooooo0.StringDecoder.decode;

import Oooooo0.ImageHelper;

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
import com.bumptech.glide.RequestManager;
import com.galravan.tools.Avatar1Activity;
import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import o00O0O0o.HttpRequest;

import o00OO00O.RefreshLayout;

import o0ooOO0.AppUtils;

import oo0o0O0.ResponseCallback;

import ooOO.ItemClickListener;

public class Txdq5Fragment extends Fragment {

    /**
     * Page last requested. Refresh resets it to 1 and each load-more adds one before building the
     * URL, so requests go 1, 2, 3; a load-more before any refresh would ask for page 1.
     */
    private int pageNumber = 0;

    /**
     * Rows on screen. The adapter from refreshData holds this same list, so it is cleared or
     * appended in place rather than replaced.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Holds only the latest load-more page, so its size is the count for the insert notification.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();

    /**
     * Lets onResume start the automatic refresh once per fragment instance, so returning to the
     * screen keeps the loaded rows.
     */
    private boolean isFirstLoad = true;
    private SmartRefreshLayout srl;
    private RecyclerView rv;

    private void refreshData(final RefreshLayout refreshLayout) {
        // When AppUtils.isBlocked() is true, no request is sent.
        if (AppUtils.isBlocked()) {
            return;
        }

        String url = decode("");

        pageNumber = 1;
        HttpRequest request = HttpRequest.create(getContext(), url);
        request.addParam(
                decode(""),
                decode("")
        );
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                // Stops the pull indicator before parsing, so it ends even if parsing throws into
                // the empty catch below.
                srl.finishRefresh(false);
                try {
                    map.clear();
                    list.clear();
                    // Cleared in place because the current adapter still refers to this list.
                    listmap.clear();

                    // The body is narrowed with AppUtils.extract, then split into one piece per
                    // row; each row's values are extracted from its own piece.
                    list = new ArrayList<>(
                            Arrays.asList(AppUtils.extract(body, decode(""), decode("")).split(decode("")))
                    );

                    for (int i = 0; i < list.size(); i++) {
                        // Each row needs its own map instance; reusing one would make every row
                        // share the same entries.
                        map = new HashMap<>();
                        map.put(
                                decode(""),
                                decode("").concat(
                                        AppUtils.extract(list.get(i), decode(""), decode("")))
                        );

                        map.put(
                                decode(""),
                                AppUtils.extract(list.get(i), decode(""), decode(""))
                        );

                        map.put(
                                decode(""),
                                decode("").concat(
                                        AppUtils.extract(list.get(i), decode(""), decode("")))
                        );

                        listmap.add(map);
                    }

                    TransitionManager.beginDelayedTransition(srl, new AutoTransition());

                    // A new adapter is set on every refresh; loadMoreData later reaches it through
                    // rv.getAdapter().
                    rv.setAdapter(new Recyclerview1Adapter(listmap));

                } catch (Exception e) {
                }
            }
        };
        request.execute();
    }

    private void loadMoreData(final RefreshLayout refreshLayout) {
        if (AppUtils.isBlocked()) {
            return;
        }

        pageNumber++;
        String url = decode("") + pageNumber + decode("");

        HttpRequest request = HttpRequest.create(getContext(), url);
        request.addParam(
                decode(""),
                decode("")
        );
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                srl.finishLoadMore(false);
                try {
                    // the last map is still shown in listmap, so start a new one instead of clearing it
                    map = new HashMap<>();
                    list.clear();
                    listmapa.clear();

                    list = new ArrayList<>(
                            Arrays.asList(AppUtils.extract(body, decode(""), decode("")).split(decode("")))
                    );

                    for (int i = 0; i < list.size(); i++) {
                        map = new HashMap<>();
                        map.put(
                                decode(""),
                                decode("").concat(
                                        AppUtils.extract(list.get(i), decode(""), decode("")))
                        );

                        map.put(
                                decode(""),
                                AppUtils.extract(list.get(i), decode(""), decode(""))
                        );

                        map.put(
                                decode(""),
                                decode("").concat(
                                        AppUtils.extract(list.get(i), decode(""), decode("")))
                        );

                        listmapa.add(map);
                    }

                    TransitionManager.beginDelayedTransition(srl, new AutoTransition());

                    // Rows are appended before the range is computed. With 20 rows shown and 10
                    // new ones, listmap grows to 30, so the insert starts at 30 - 10 = 20 and
                    // covers 10 rows.
                    listmap.addAll(listmapa);
                    rv.getAdapter().notifyItemRangeInserted(
                            listmap.size() - listmapa.size(),
                            listmapa.size()
                    );
                } catch (Exception e) {
                }
            }
        };
        request.execute();
    }

    public static Txdq5Fragment newInstance() {
        return new Txdq5Fragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.refresh_container, container, false);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFirstLoad) {
            // Goes through the refresh listener set in onViewCreated, which runs before onResume,
            // so the listener is already in place.
            srl.autoRefresh();
            isFirstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rv);
        // A very large view cache keeps cards that scrolled off screen bound, instead of rebinding
        // them.
        rv.setItemViewCacheSize(9999);

        srl = view.findViewById(R.id.srl);
        // Both listeners reach this fragment's private loaders through the static forwarders
        // below.
        srl.setOnRefreshListener((srl) -> refresh(this, srl));
        srl.setOnLoadMoreListener((rl) -> loadMore(this, rl));
    }

    public static void refresh(Txdq5Fragment fragment, RefreshLayout srl) {
        fragment.refreshData(srl);
    }

    public static void loadMore(Txdq5Fragment fragment, RefreshLayout srl) {
        fragment.loadMoreData(srl);
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        /**
         * For adapters built in refreshData, this is the fragment's listmap itself, not a copy.
         */
        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arg1) {
            _data = _arg1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
            LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(decode(""));
            View _v = _inflater.inflate(R.layout.card, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Card height is half of the screen width minus 20 dp. On a 1080 px screen where dp2px
            // gives 60, that is (1080 - 60) / 2 = 510 px.
            int width = (getResources().getDisplayMetrics().widthPixels - AppUtils.dp2px(getContext(), 20.0F)) / 2;
            _lp.height = width;
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView cv = _view.findViewById(R.id.cv);
            TextView tv = _view.findViewById(R.id.tv);
            ImageView iv = _view.findViewById(R.id.iv);

            // Binding reads listmap directly rather than _data; for the adapter in use, both name
            // the same list.
            tv.setText((CharSequence) listmap.get(_position).get(decode("")));

            RequestManager request = Glide.with(getContext());
            // IMMEDIATE is Glide's highest priority, so this card's image is queued ahead of
            // lower-priority loads.
            ImageHelper.load(decode(""), listmap.get(_position), request, .1f).priority(Priority.IMMEDIATE).into(iv);

            cv.setOnClickListener(new ItemClickListener(this, _position));
        }

        public static void onItemClick(Recyclerview1Adapter adapter, int pos, View v) {
            adapter.openDetail(pos, v);
        }

        private void openDetail(int pos, View v) {
            // getContext() is cast to Activity, so the fragment must be attached to an activity
            // when a card is tapped.
            Intent it = new Intent(
                    (Activity) getContext(),
                    Avatar1Activity.class
            );
            // The three String casts hold because every value the loops put into a row is a
            // String.
            it.putExtra(decode(""), (String) _data.get(pos).get(decode("")));
            it.putExtra(decode(""), (String) _data.get(pos).get(decode("")));
            it.putExtra(decode(""), (String) _data.get(pos).get(decode("")));
            startActivity(it);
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
