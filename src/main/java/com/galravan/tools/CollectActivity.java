/*
 * Shows a list of text entries as checkboxes in a two-column staggered grid and saves which ones
 * are checked. Entries come from splitting one decoded string, and an entry starts checked when
 * its text occurs in a string stored in private shared preferences. The list `listmap` and the
 * `checkStates` array share the same indexes, and the inner adapter reads and writes `checkStates`
 * by item position. Menu items check or uncheck every entry. The floating button writes the
 * checked entries back to the preferences as JSON and closes the screen.
 */
package com.galravan.tools;

import util.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonConverter;

import statusbar.StatusBarConfig;

public class CollectActivity extends AppCompatActivity {
    @BindView(2131231336)
    public ViewGroup root;

    @BindView(2131231524)
    public Toolbar toolbar;

    @BindView(2131231342)
    public RecyclerView rv;

    @BindView(2131230995)
    public ExtendedFloatingActionButton fab;

    /**
     * Private preferences that are read once in onCreate to set the starting check states and
     * written once when the floating button is pressed.
     */
    private SharedPreferences collect;

    private HashMap<String, Object> map = new HashMap<>();

    /**
     * One map per entry, each holding the entry text under a single key; the order is the split
     * order and sets each item's position.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Keys run 0..n-1 in the same order as listmap, so valueAt(i) is the state of listmap entry i.
     */
    private SparseArray<Boolean> checkStates;

    @Override
    @SuppressLint("UseSparseArrays")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427386);
        ButterKnife.bind(this);
        StatusBarConfig bar = StatusBarConfig.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131034153);
        bar.navigationBarColor(2131034154);
        bar.fitsSystemWindows(true);
        bar.init();
        toolbar.setTitle(getString(2131624202));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        collect = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        // Holds up to 9999 off-screen item views before they are recycled.
        rv.setItemViewCacheSize(9999);
        String[] lines = StringDecoder.decode("").split(StringDecoder.decode(""));
        checkStates = new SparseArray<>();
        int i = 0;
        for (String line : lines) {
            map = new HashMap<>();
            map.put(StringDecoder.decode(""), line);
            listmap.add(map);
            // This is a substring test on the whole stored string, so if "abc" is stored, entries
            // "a", "ab" and "abc" all start checked.
            if (collect.getString(StringDecoder.decode(""), StringDecoder.decode("")).contains(line)) {
                // The post-increment gives each entry the next key in sequence, which keeps keys
                // equal to list indexes.
                checkStates.put(i++, true);
            } else {
                checkStates.put(i++, false);
            }
        }
        androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        final CompanyInfoAdapter adapter = new CompanyInfoAdapter(this, listmap);
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();
        // Each click builds a new list from the current checkStates, so it reflects both checkbox
        // taps and the select-all and clear-all menu actions.
        fab.setOnClickListener(view -> {
            final ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
            for (int i1 = 0; i1 < listmap.size(); i1++) {
                if (checkStates.valueAt(i1)) {
                    HashMap<String, String> collect = new HashMap<>();
                    collect.put(StringDecoder.decode(""), String.valueOf(listmap.get(i1).get(StringDecoder.decode(""))));
                    list.add(collect);
                }
            }
            // Replaces the stored string with JSON of only the checked entries, so an unchecked
            // entry starts unchecked next time.
            CollectActivity.this.collect.edit().putString(StringDecoder.decode(""), new JsonConverter().toJson(list)).apply();
            finish();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492865, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items are matched by their title text, not by id; the two checks are independent
        // and both fall through to the superclass call.
        if (item.getTitle().equals(getString(2131624182))) {
            for (int i = 0; i < checkStates.size(); i++) {
                checkStates.setValueAt(i, true);
            }
            rv.getAdapter().notifyDataSetChanged();
        }
        if (item.getTitle().equals(getString(2131624213))) {
            for (int i = 0; i < checkStates.size(); i++) {
                checkStates.setValueAt(i, false);
            }
            rv.getAdapter().notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner, non-static class, so it shares the activity's checkStates directly instead of
     * keeping its own copy.
     */
    public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.CheckBoxHolder> {
        public Context mContext;
        public ArrayList<HashMap<String, Object>> mDatas;// 数据源：集合
        public LayoutInflater inflater;

        public CompanyInfoAdapter(Context context, ArrayList<HashMap<String, Object>> datas) {
            super();
            mContext = context;
            mDatas = datas;// 初始化集合
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onBindViewHolder(CheckBoxHolder holder, final int position) {
            // The cast works because onCreate stores each entry's text as a String.
            holder.checkBox.setText((CharSequence) mDatas.get(position).get(StringDecoder.decode("")));
            //获取切换
            boolean b = checkStates.valueAt(position);
            holder.checkBox.setChecked(b);
            // The listener writes each toggle back at this position, which is where the floating
            // button and the menu actions read it.
            holder.checkBox.setOnCheckedChangeListener((compoundButton, b1) -> checkStates.setValueAt(position, b1));
        }

        @Override
        public CheckBoxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated with no parent, so the row's layout parameters are not resolved
            // against the RecyclerView.
            View view = View.inflate(mContext, 2131427550, null);
            CheckBoxHolder holder = new CheckBoxHolder(view);
            return holder;
        }

        public class CheckBoxHolder extends RecyclerView.ViewHolder {
            public AppCompatCheckBox checkBox;

            public CheckBoxHolder(View view) {
                super(view);
                // The id comes from androidx.appcompat.R, the R class imported above, so the row
                // layout must use that checkbox id.
                checkBox = view.findViewById(R.id.checkbox);
            }
        }
    }
}
