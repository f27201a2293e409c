/*
 * Shows the user's saved favorites as a two-column grid of buttons, read as a JSON list of maps
 * from the private "collect" preferences file under the key "collect". onResume and
 * onHiddenChanged both re-read that JSON, build a fresh adapter and switch between the empty
 * placeholder and the list with its floating button. A sticky CollectEvent from EventBus,
 * subscribed between onCreate and onDestroy, refills the existing list in place instead. Tapping a
 * button hands its "name" value to ten ToolDispatcher methods, while the add card and the floating
 * button open CollectActivity. The list object is shared by fragment and adapter, so in-place
 * changes show after a notify.
 */
package com.galravan.tools.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.CollectActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.androidx.XBanner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.listeners2.ToolDispatcher;

import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.event.CollectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页收藏
 */
public class Home33Fragment extends Fragment {
    private XBanner banner_view;
    /**
     * Favorites parsed from the stored JSON, each map read through its "name" key; the same
     * instance is handed to the adapter as both its full and its shown list.
     */
    private ArrayList<HashMap<String, Object>> mListmap;
    private CompanyInfoAdapter mCompanyInfoAdapter;
    /**
     * Static, so every instance shares one handle; it is assigned in onCreateView, which the
     * lifecycle runs before onResume reads it.
     */
    public static SharedPreferences collect;
    private ExtendedFloatingActionButton fab;
    private ViewGroup root;
    private RecyclerView rv;
    private MaterialCardView add,banner;
    private LinearLayout no;


    @Override
    public void onResume() {
        super.onResume();
        // Any exception, such as a JsonSyntaxException from malformed stored text, is swallowed,
        // leaving whatever the earlier steps had already set.
        try {
            // A missing key gives null, which TextUtils.isEmpty catches, so Gson is never handed
            // it here.
            String string = collect.getString("collect", null);
            if (TextUtils.isEmpty(string)) {
                mListmap =  new ArrayList<>();
            } else {
                // The anonymous TypeToken subclass keeps the generic type, so Gson yields an
                // ArrayList of HashMaps whose plain values come back as String, Double or Boolean.
                Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType();
                mListmap = new Gson().fromJson(string, listType);
            }
            // A new adapter each time binds it to the freshly parsed list; setAdapter drops the
            // previous one.
            mCompanyInfoAdapter = new CompanyInfoAdapter(getContext(), mListmap);
            rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            rv.setAdapter(mCompanyInfoAdapter);
            rv.getAdapter().notifyDataSetChanged();
            // For example, stored text "[]" parses to size 0, so only the placeholder shows and
            // the grid and floating button are hidden.
            if (mListmap.size() == 0) {
                no.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                fab.setVisibility(View.GONE);
            } else {
                no.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                fab.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * Reloads the stored list into the existing mListmap in place and toasts its size, so two
     * stored entries show "2"; onResume must already have set mListmap and the adapter.
     */
    public void test() {
        String string = collect.getString("collect", null);
        mListmap.clear();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        ArrayList<HashMap<String, Object>> gsonBean = new Gson().fromJson(string, listType);
        // Gson returns null for a null string, that is when nothing is stored, which leaves the
        // list empty.
        if (gsonBean != null) {
            mListmap.addAll(gsonBean);
        }
        ToastUtils.showToast(""+mListmap.size(),0);
        mCompanyInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the fragment with no arguments Bundle; all its data comes from preferences when it
     * resumes.
     */
    public static Home33Fragment newInstance() {
        Home33Fragment fragment = new Home33Fragment();
        return fragment;
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; EventBus rejects registering the same
        // subscriber twice, so this runs once per instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Binds each favorite map to a button; mDatas is the full list and filterDatas the one shown,
     * and they start as the same object and stay so until a non-empty filter replaces filterDatas
     * with a new list.
     */
    public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.ButtonViewHolder> implements Filterable {
        public ArrayList<HashMap<String, Object>> mDatas;
        public ArrayList<HashMap<String, Object>> filterDatas;
        public Context mContext;
        public LayoutInflater inflater;

        public CompanyInfoAdapter(Context context, ArrayList<HashMap<String, Object>> datas) {
            mContext = context;
            mDatas = datas;
            filterDatas = datas;
            inflater = LayoutInflater.from(context);
        }


        /**
         * create viewholder and find view
         */
        @Override
        public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout manager supplies the item's layout params.
            View itemView = View.inflate(mContext, R.layout.item_material_button2, null);
            ButtonViewHolder holder = new ButtonViewHolder(itemView);
            return holder;
        }


        /**
         * Holds the single MaterialButton found by id in each item view.
         */
        public class ButtonViewHolder extends RecyclerView.ViewHolder {

            public MaterialButton button;

            public ButtonViewHolder(View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.button);
            }
        }


        @Override
        public void onBindViewHolder(ButtonViewHolder holder, int position) {
            // The "name" value is cast straight to CharSequence, which works for JSON strings
            // since Gson parses them to String.
            holder.button.setText((CharSequence)filterDatas.get(position).get("name"));
            // Fill colour and zero stroke give every button the same flat look.
            holder.button.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.m3_ref_palette_primary98)));
            holder.button.setStrokeWidth(0);
            // every dispatcher group gets the clicked tool name
            holder.button.setOnClickListener(v -> {
                ToolDispatcher.showToolMenu(Home33Fragment.this.getContext(),String.valueOf(filterDatas.get(position).get("name")));
                ToolDispatcher.handleSettingItem(Home33Fragment.this.getContext(),String.valueOf(filterDatas.get(position).get("name")));
                ToolDispatcher.openTool(Home33Fragment.this.getContext(),String.valueOf(filterDatas.get(position).get("name")));
                ToolDispatcher.openToolEntry(Home33Fragment.this.getContext(),String.valueOf(filterDatas.get(position).get("name")));
                ToolDispatcher.openToolActivity(Home33Fragment.this.getContext(),String.valueOf(filterDatas.get(position).get("name")));
                ToolDispatcher.routeToolItem(Home33Fragment.this.getContext(),String.valueOf(filterDatas.get(position).get("name")));
                ToolDispatcher.openGameTool(Home33Fragment.this.getContext(),String.valueOf(filterDatas.get(position).get("name")));
                ToolDispatcher.openConverterPage(Home33Fragment.this.getContext(),String.valueOf(filterDatas.get(position).get("name")));
                // These last two calls use requireContext, which throws if the fragment is
                // detached, where getContext would pass null on.
                ToolDispatcher.routeUtilityItem(Home33Fragment.this.requireContext(),String.valueOf(filterDatas.get(position).get("name")));
                ToolDispatcher.openBrowserTool(Home33Fragment.this.requireContext(),String.valueOf(filterDatas.get(position).get("name")));
            });
        }

        // ClickDispatcher's entry point: the row click above; the clicked view's context stands in for the fragment's
        public static void dispatchItemClick(CompanyInfoAdapter adapter, int position, View view) {
            // Reads the name from filterDatas, so position must index the list as currently
            // filtered, not mDatas.
            String name = String.valueOf(adapter.filterDatas.get(position).get("name"));
            ToolDispatcher.showToolMenu(view.getContext(), name);
            ToolDispatcher.handleSettingItem(view.getContext(), name);
            ToolDispatcher.openTool(view.getContext(), name);
            ToolDispatcher.openToolEntry(view.getContext(), name);
            ToolDispatcher.openToolActivity(view.getContext(), name);
            ToolDispatcher.routeToolItem(view.getContext(), name);
            ToolDispatcher.openGameTool(view.getContext(), name);
            ToolDispatcher.openConverterPage(view.getContext(), name);
            ToolDispatcher.routeUtilityItem(view.getContext(), name);
            ToolDispatcher.openBrowserTool(view.getContext(), name);
        }


        /**
         * get all datas count
         */
        @Override
        public int getItemCount() {
            // Counts the shown list, so a search shrinks the grid without touching mDatas.
            return filterDatas.size();
        }

        //添加数据集合
        public void addData(ArrayList<HashMap<String, Object>> datas) {
            mDatas.addAll(datas);
            // While unfiltered, filterDatas is the same object as mDatas; the identity check stops
            // the items being added twice to one list, so adding one map grows the grid by one,
            // not two.
            if (filterDatas != mDatas) {
                filterDatas.addAll(datas);
            }
            notifyDataSetChanged();
        }

        //添加单个数据
        public void addData(HashMap<String, Object> data) {
            mDatas.add(data);
            // Same identity guard as the list overload.
            if (filterDatas != mDatas) {
                filterDatas.add(data);
            }
            notifyDataSetChanged();
        }

        //清空数据集合
        public void clearData() {
            mDatas.clear();
            // When both fields name the same list the second clear changes nothing more; otherwise
            // the filtered view is emptied too.
            filterDatas.clear();
            notifyDataSetChanged();
        }
        @Override
        public Filter getFilter() {
            // Filter runs performFiltering on a worker thread and publishResults on the UI thread,
            // so only publishResults swaps filterDatas and notifies.
            return new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    ArrayList<HashMap<String, Object>> filteredList = new ArrayList<>();
                    // An empty query hands back mDatas itself, so after publishing, filterDatas
                    // aliases the full list again and addData treats them as one.
                    if (charString.isEmpty()) {
                        filteredList = mDatas;
                    } else {
                        for (int i = 0; i < mDatas.size(); i++) {
                            // Case-insensitive substring match on the name: query "cal" keeps
                            // "Calculator" and "Local" but not "Clock".
                            if (String.valueOf(mDatas.get(i).get("name")).toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(mDatas.get(i));
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                }


                @Override
                public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // The unchecked cast holds because performFiltering always stores an
                    // ArrayList.
                    filterDatas = (ArrayList<HashMap<String, Object>>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A show or hide transaction calls this without calling onResume, so the same reload and
        // placeholder switch are repeated here whenever the fragment becomes visible.
        if (!hidden){
            try {
                String string = collect.getString("collect", null);
                if (TextUtils.isEmpty(string)) {
                    mListmap =  new ArrayList<>();
                } else {
                    Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType();
                    mListmap = new Gson().fromJson(string, listType);
                }
                mCompanyInfoAdapter = new CompanyInfoAdapter(getContext(), mListmap);
                rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                rv.setAdapter(mCompanyInfoAdapter);
                rv.getAdapter().notifyDataSetChanged();
                if (mListmap.size() == 0) {
                    no.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                } else {
                    no.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    fab.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignore){

            }

        }

    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 创建并返回Fragment的视图
        View view = inflater.inflate(R.layout.fragment_collect, container, false);
        // These views are used later by onResume, onHiddenChanged, test and the event handler, so
        // they must be found here first.
        add=view.findViewById(R.id.add);
        root = view.findViewById(R.id.root);
        rv = view.findViewById(R.id.rv);
        no = view.findViewById(R.id.no);
        fab = view.findViewById(R.id.fab);
        banner=view.findViewById(R.id.banner);
        banner_view=view.findViewById(R.id.banner_view);
        banner_view.setPageTransformer(com.stx.xhb.androidx.transformers.Transformer.Default);
        view.findViewById(R.id.test).setOnClickListener(this::handleTestClick);
        // Sets the shared static handle to the private "collect" preferences file that all the
        // loaders read.
        collect = getContext().getSharedPreferences("collect", Context.MODE_PRIVATE);
        // Both the add card and the floating button open CollectActivity; the grid picks up
        // changes made there when onResume reloads on return.
        add.setOnClickListener(this::handleOpenCollectFromAdd);
        fab.setOnClickListener(this::handleOpenCollect);
        return view;
    }

    private void handleTestClick(View view) {
        test();
    }

    /**
     * Static entry points let outside code run the same actions as the clicks, given the fragment
     * and the clicked view.
     */
    public static void onTestClick(Home33Fragment fragment, View view) {
        fragment.handleTestClick(view);
    }

    private void handleOpenCollect(View view) {
        startActivity(new Intent(getContext(), CollectActivity.class));
    }

    /**
     * Same action as the floating button's click.
     */
    public static void openCollectPage(Home33Fragment fragment, View view) {
        fragment.handleOpenCollect(view);
    }

    private void handleOpenCollectFromAdd(View view) {
        startActivity(new Intent(getContext(), CollectActivity.class));
    }

    /**
     * Same action as the add card's click.
     */
    public static void openCollectPageFromAdd(Home33Fragment fragment, View view) {
        fragment.handleOpenCollectFromAdd(view);
    }

    //接受添加的收藏事件
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN, sticky = true)
    public void onAddCollectEvent(CollectEvent event) {
        // A sticky event reaches a new instance when it registers in onCreate, before its view and
        // list exist; onResume loads the saved list then.
        if (mCompanyInfoAdapter == null) {
            return;
        }
        String string = collect.getString("collect", null);
        // Refills the same list instance the adapter holds, so a notify redraws it.
        mListmap.clear();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        ArrayList<HashMap<String, Object>> gsonBean = new Gson().fromJson(string, listType);
        // Adds every stored entry, so the grid mirrors the whole saved list, not only the new
        // item.
        mListmap.addAll(gsonBean);
        mCompanyInfoAdapter.notifyDataSetChanged();
        // The list now holds the added entry, so the placeholder gives way to the list and button.
        no.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends delivery of CollectEvents, which would otherwise reach a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }




}
