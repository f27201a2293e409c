/*
 * Shows a two-column staggered grid of buttons, one for each comma-separated name in the launching
 * intent's "功能" extra, under a toolbar titled from the "标题" extra. onCreate wraps each name in a
 * map keyed "name", and the inner adapter renders each map as a MaterialButton. The static
 * onItemClick bridge forwards a tap to a private method that passes the tapped name to ten
 * ToolDispatcher methods in a fixed order, and a long press opens ToolDispatcher's item menu
 * instead. The adapter can also narrow the grid with a case-insensitive substring filter.
 * navigateBack is a static route to onBackPressed.
 */
package com.galravan.tools.ui.activity;

import android.content.Context;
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

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners2.ToolDispatcher;

import com.gyf.immersionbar.ImmersionBar;

public class ToolsActivity extends AppCompatActivity {
	/**
	 * These fields are null until ButterKnife.bind runs in onCreate.
	 */
	@BindView(2131296914)
	public ViewGroup root;
	@BindView(2131297111)
	public Toolbar toolbar;
	@BindView(2131296920)
	public RecyclerView rv;
	
	
	/**
	 * Reassigned for each name in the loop, so afterwards it refers only to the last entry.
	 */
	private HashMap<String,Object> map = new HashMap<>();
	/**
	 * This same list object is handed to the adapter as both its full and its filtered list.
	 */
	private final ArrayList<HashMap<String,Object>>  listmap =new ArrayList<>();
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.tools);
		// Must follow setContentView, which creates the views, and precede every use of toolbar,
		// rv or root.
		ButterKnife.bind(this);
		
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(true);
		immersionBar.statusBarColor(2131099699);
		immersionBar.navigationBarColor(2131099702);
		immersionBar.fitsSystemWindows(true);
		// The settings above take effect only when init is called.
		immersionBar.init();
		
		toolbar.setTitle(getIntent().getStringExtra("标题"));
		setSupportActionBar(toolbar);
		// setSupportActionBar on the line before makes this non-null.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(new app.listeners3.ActivityClickDispatcher(this));
		
		// Keeps up to 9999 off-screen item views instead of recycling them.
		rv.setItemViewCacheSize(9999);
		
		// A missing extra throws NullPointerException. String.split keeps inner empty names but
		// drops trailing ones: "A,,B" gives three buttons, "A,B," gives two.
		String[] array = getIntent().getStringExtra("功能").split(",");
		for(String name : array) {
			
			// A fresh map per name keeps the entries from sharing one map.
			map = new HashMap<>();
			
			map.put("name",name);
			
			listmap.add(map);
		}
		
		// Animates the layout change that follows when the adapter is attached.
		androidx.transition.TransitionManager.beginDelayedTransition(root);
		rv.setLayoutManager(new StaggeredGridLayoutManager(2, androidx.recyclerview.widget.RecyclerView.VERTICAL));
		
		com.galravan.tools.ui.activity.ToolsActivity.CompanyInfoAdapter adapter = new CompanyInfoAdapter(this, listmap);
		rv.setAdapter(adapter);
		rv.getAdapter().notifyDataSetChanged();
	}
	
	
	public class CompanyInfoAdapter extends RecyclerView.Adapter<com.galravan.tools.ui.activity.ToolsActivity.CompanyInfoAdapter.ItemViewHolder>  implements Filterable {
		public LayoutInflater inflater;
		public ArrayList<HashMap<String, Object>> mDatas;
		public Context mContext;
		public ArrayList<HashMap<String, Object>> filterDatas;
		
		/**
		 * Both lists start as the same object, so filtering never changes mDatas.
		 */
		public CompanyInfoAdapter(Context context, ArrayList<HashMap<String, Object>> datas) {
			this.mContext = context;
			this.mDatas = datas;
			this.filterDatas = datas;
			inflater = LayoutInflater.from(mContext);
		}
		
		
		@Override
		public Filter getFilter() {
			return new Filter() {
				@Override
				public FilterResults performFiltering(CharSequence charSequence) {
					String CharText = charSequence.toString();
					ArrayList<HashMap<String, Object>> filteredList = new ArrayList<>();
					// Empty text returns the full list itself rather than a copy.
					if (CharText.isEmpty()) {
						filteredList = mDatas;
					} else {
						for (int i=0; i<mDatas.size(); i++) {
							// Matching ignores case: "con" matches "Converter" but not "Clock".
							if (String.valueOf(mDatas.get(i).get("name")).toLowerCase().contains(CharText.toLowerCase())) {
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
					// Only the displayed list is swapped, so each new filter still searches every
					// item in mDatas.
					filterDatas = (ArrayList<HashMap<String, Object>>) filterResults.values;
					notifyDataSetChanged();
				}
			};
		}
		
		@Override
		public int getItemCount() {
			
			// The count follows the filtered list, so it shrinks while a filter is active.
			return filterDatas.size();
		}
		
		
		@Override
		public void onBindViewHolder(ItemViewHolder holder, int position) {
			// The cast holds because onCreate stores only Strings under "name".
			holder.button.setText((CharSequence) filterDatas.get((int)position).get("name"));
			holder.button.setOnClickListener(new app.listeners3.ClickDispatcher(this,position));
			holder.button.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View _view) {
					// getOuterActivity is needed here because inside this anonymous listener
					// `this` is the listener, not the activity.
					ToolDispatcher.showItemMenu(getOuterActivity(), String.valueOf(filterDatas.get((int)position).get("name")));
					// Returning true consumes the long press, so the click does not also fire.
					return true;
				}
			});
		}
		
		@Override
		public com.galravan.tools.ui.activity.ToolsActivity.CompanyInfoAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				// A new item view is inflated for each holder the RecyclerView requests.
				View view = View.inflate(mContext, R.layout.company_info_item, null);
			return new ItemViewHolder(view);
		}
		
		
		
		public class ItemViewHolder extends RecyclerView.ViewHolder {
			public MaterialButton button;
			
			public ItemViewHolder(View view) {
				super(view);
				button = view.findViewById(R.id.button);
			}
		}

/**
 * Static entry point that lets code holding an adapter and a position run the private tap handler
 * below.
 */
public static void onItemClick(com.galravan.tools.ui.activity.ToolsActivity.CompanyInfoAdapter checksPendingAdapter, int checksPendingAdapter2, View view) {
	checksPendingAdapter._lambda$onBindViewHolder$0(checksPendingAdapter2, view);
}


// Passes the tapped tool name to each handler in turn.
private void _lambda$onBindViewHolder$0(int position, View _view) {ToolDispatcher.showToolMenu(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
// Each call looks up the name again from filterDatas, so position must still be a valid index when
// the tap arrives.
ToolDispatcher.handleSettingItem(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
ToolDispatcher.openTool(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
ToolDispatcher.openToolEntry(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
ToolDispatcher.openToolActivity(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
ToolDispatcher.routeToolItem(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
ToolDispatcher.openGameTool(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
ToolDispatcher.openConverterPage(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
ToolDispatcher.routeUtilityItem(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));
ToolDispatcher.openBrowserTool(ToolsActivity.this, String.valueOf(filterDatas.get((int)position).get("name")));}

/**
 * Gives inner listeners a way to reach the enclosing activity.
 */
final ToolsActivity getOuterActivity() {
	return ToolsActivity.this;
}}

private void _lambda$onCreate$0(View _view) {
		onBackPressed();
}

/**
 * Static entry point for code outside this class to trigger the private back handler.
 */
public static void navigateBack(com.galravan.tools.ui.activity.ToolsActivity toolsActivity, View _view) {
	toolsActivity._lambda$onCreate$0(_view);
}
}
