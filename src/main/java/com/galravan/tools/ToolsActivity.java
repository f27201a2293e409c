/*
 * Shows a list of labels received through the launching Intent as a two-column grid of buttons,
 * and routes a tapped label to the ToolRouter methods. onCreate binds views, styles the system
 * bars, takes the toolbar title from one string extra and splits a second extra into rows. Each
 * row is a one-entry map, and rows are collected in listmap, which the inner adapter receives as
 * both its full and its displayed list. The adapter can narrow the displayed list with a
 * case-insensitive substring filter. The toolbar's back arrow and each button reach this class
 * through static entry points called by listener objects.
 */
package com.galravan.tools;

import util.ItemClickListener;
import util.PickClickListener;
import util.StringDecoder;

import router.ToolRouter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import statusbar.StatusBarConfig;

public class ToolsActivity extends AppCompatActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * This is reassigned for every row in onCreate, so after the loop it only refers to the last
     * row's map.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The adapter keeps this same list object as mDatas and as its initial filterDatas. Changing
     * it changes what the adapter holds.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        setContentView(2131427464);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // content view just set.
        ButterKnife.bind(this);
        StatusBarConfig config = StatusBarConfig.with(this);
        config.setDarkFont(true);
        config.setStatusBarColor(2131034153);
        config.setNavigationBarColor(2131034154);
        config.setFitsSystemWindows(true);
        // The four settings above take effect only when apply is called here.
        config.apply();
        Intent intent = getIntent();
        // If the extra is absent, getStringExtra returns null and the toolbar gets a null title.
        toolbar.setTitle(intent.getStringExtra(StringDecoder.decode("")));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new PickClickListener(this));
        // With a cache this large, off-screen item views are held in the view cache instead of
        // being recycled, for any list up to 9999 items.
        rv.setItemViewCacheSize(9999);
        // String.split treats the decoded separator as a regex and drops trailing empty pieces, so
        // an extra of three separated tokens gives three rows. If the extra is missing, calling
        // split on null throws NullPointerException.
        String[] strings = intent.getStringExtra(StringDecoder.decode("")).split(StringDecoder.decode(""));
        for (String string : strings) {
            map = new HashMap<>();
            map.put(StringDecoder.decode(""), string);
            listmap.add(map);
        }
        androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
        // Two columns laid out vertically, so items fill rows of two and the grid scrolls down.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        CompanyInfoAdapter adapter = new CompanyInfoAdapter(this, listmap);
        rv.setAdapter(adapter);
        // The adapter was just attached with a full list, so this refresh redraws the same data.
        rv.getAdapter().notifyDataSetChanged();
    }

    // Entry point used by the navigation listener class
    public static void performNavigateBack(ToolsActivity activity, View view) {
        activity.onNavigateBack(view);
    }

    /**
     * The view argument is ignored; a toolbar tap acts exactly like the system back key.
     */
    private void onNavigateBack(View args) {
        onBackPressed();
    }


    /**
     * Adapter over the rows. mDatas is the full list, while filterDatas is what is shown and
     * counted. Both start as the same list object.
     */
    public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.ItemViewHolder> implements Filterable {
        public LayoutInflater inflater;
        public Context mContext;
        public ArrayList<HashMap<String, Object>> mDatas;
        public ArrayList<HashMap<String, Object>> filterDatas;

        public CompanyInfoAdapter(Context mContext, ArrayList<HashMap<String, Object>> mDatas) {
            super();
            this.mContext = mContext;
            this.mDatas = mDatas;
            this.filterDatas = mDatas;
            this.inflater = LayoutInflater.from(mContext);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing a null parent means the item's root layout params are not resolved against
            // the RecyclerView.
            View view = View.inflate(mContext, 2131427546, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            // The label is read from the row map by the decoded key and cast to CharSequence. The
            // values put in onCreate are Strings, so the cast holds for those rows.
            holder.button.setText((CharSequence) filterDatas.get(position).get(StringDecoder.decode("")));
            // A new listener is made on every bind and carries the position at bind time. After
            // filtering, notifyDataSetChanged rebinds, so the position matches filterDatas again.
            holder.button.setOnClickListener(new ItemClickListener(this, position));
        }

        // Entry point used by the item click listener class
        public static void performItemClick(CompanyInfoAdapter adapter, int position, View view) {
            adapter.onItemClick(position, view);
        }

        /**
         * The tapped row's label is read from filterDatas, not mDatas, so a filtered grid resolves
         * to the visible item. The same label goes to all ten ToolRouter calls in this order, with
         * routeSecond last.
         */
        private void onItemClick(int position, View args) {
            ToolRouter.routeFirst(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeThird(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeFourth(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeFifth(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeSixth(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeSeventh(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeEighth(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeNinth(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeTenth(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
            ToolRouter.routeSecond(ToolsActivity.this, String.valueOf(filterDatas.get(position).get(StringDecoder.decode(""))));
        }

        @Override
        public int getItemCount() {
            // The count follows the displayed list, so a filter that matches nothing shows an
            // empty grid.
            return filterDatas.size();
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public MaterialButton button;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Item layouts must contain a MaterialButton with this id; the cast fails if the
                // view has another type.
                button = (MaterialButton) itemView.findViewById(2131230862);
            }
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence constraint) {
                    String search = constraint.toString();
                    ArrayList<HashMap<String, Object>> temp;
                    // An empty query shows the full list itself, the same object rather than a
                    // copy.
                    if (search.isEmpty()) {
                        temp = mDatas;
                    } else {
                        temp = new ArrayList<>();
                        for (int i = 0; i < mDatas.size(); i++) {
                            // Both sides are lower-cased before the substring test, so the query
                            // "Ab" matches the label "tab".
                            if (String.valueOf(mDatas.get(i).get(StringDecoder.decode(""))).toLowerCase().contains(search.toLowerCase())) {
                                temp.add(mDatas.get(i));
                            }
                        }
                    }
                    // filterDatas is set here on the filter's worker thread and set again to the
                    // same list in publishResults. The redraw happens only there, through
                    // notifyDataSetChanged.
                    filterDatas = temp;
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filterDatas;
                    return filterResults;
                }

                @Override
                public void publishResults(CharSequence constraint, FilterResults results) {
                    // The cast is unchecked. It holds because performFiltering always stores an
                    // ArrayList of maps in values.
                    filterDatas = (ArrayList<HashMap<String, Object>>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

    }
}
