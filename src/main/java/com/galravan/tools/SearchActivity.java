/*
 * Builds a searchable two-column list of entries by splitting a decoded string on a decoded
 * delimiter, storing each piece as a one-entry map under a decoded key. CompanyInfoAdapter shows
 * each entry as a button, and tapping one writes that entry's value through ten CompanyInfoStore
 * save calls. Text typed into edittext1 goes to the adapter's Filter, which swaps the shown list
 * for the case-insensitive substring matches and redraws. onCreate binds the views with
 * ButterKnife before it uses toolbar, rv, edittext1 or root.
 */
package com.galravan.tools;

import util.StringDecoder;

import store.CompanyInfoStore;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class SearchActivity extends AppCompatActivity {
	/**
	 * These view fields are set by ButterKnife.bind in onCreate and stay null before that call.
	 */
	@BindView(2131230971)
	public ViewGroup root;
	@BindView(2131231006)
	public Toolbar toolbar;
	@BindView(2131230941)
	public RecyclerView rv;
	@BindView(2131230900)
	public EditText edittext1;
	/**
	 * onCreate reassigns this once per token, so after the loop it points only at the last entry
	 * added.
	 */
	private HashMap<String,Object> map=new HashMap<>();
	/**
	 * Holds the full, unfiltered entry list; the adapter keeps it as mDatas and filters against
	 * it.
	 */
	private final ArrayList<HashMap<String,Object>> listmap=new ArrayList<>();

	/**
	 * The toolbar's navigation icon acts the same as the back button.
	 */
	private void onNavigationClick(View v) {
		onBackPressed();
	}

	/**
	 * mDatas is the source list and filterDatas is the displayed one; item count and binding read
	 * filterDatas only, so every position refers to the filtered list.
	 */
	public class CompanyInfoAdapter extends RecyclerView.Adapter<SearchActivity.CompanyInfoAdapter.CompanyInfoViewHolder> implements Filterable {
		public Context mContext;
		public ArrayList<HashMap<String,Object>> mDatas;
		public ArrayList<HashMap<String,Object>> filterDatas;
		public LayoutInflater inflater;

		public CompanyInfoAdapter(Context context, ArrayList<HashMap<String,Object>> datas) {
			mContext = context;
			mDatas = datas;
			// Both fields hold the same list object until the first filter result is published.
			filterDatas = datas;
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public CompanyInfoAdapter.CompanyInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = View.inflate(mContext, R.layout.simple_text_item, null);
			return new CompanyInfoAdapter.CompanyInfoViewHolder(view);
		}

		@Override
		public void onBindViewHolder(final CompanyInfoAdapter.CompanyInfoViewHolder holder, int position) {
			// The cast expects the stored value to be a CharSequence; onCreate stores String
			// tokens, which qualifies.
			holder.button.setText((CharSequence) filterDatas.get((int)position).get(StringDecoder.decode("")));
			holder.button.setOnClickListener(view -> showItemDetails(position, view));
		}

		/**
		 * Reads the entry at pos in filterDatas, so pos must index the list currently shown. The
		 * same entry is read for each of the ten store calls, and saveSecond comes last.
		 */
		private void showItemDetails(int pos, View view) {
			CompanyInfoStore.saveFirst(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveThird(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveFourth(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveFifth(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveSixth(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveSeventh(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveEighth(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveNinth(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveTenth(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
			CompanyInfoStore.saveSecond(SearchActivity.this, String.valueOf(filterDatas.get((int)pos).get(StringDecoder.decode(""))));
		}

		@Override
		public int getItemCount() {
			return filterDatas.size();
		}

		@Override
		public Filter getFilter() {
			return new Filter() {

				@Override
				public FilterResults performFiltering(CharSequence charSequence) {
					String charString = charSequence.toString();
					ArrayList<HashMap<String,Object>> result;
					if (charString.isEmpty()) {
						result = mDatas;
					} else {
						// Case-insensitive substring match on each item's text
						ArrayList<HashMap<String,Object>> filteredList = new ArrayList<HashMap<String,Object>>();
						for (int i = 0; i < mDatas.size(); i++) {
							// String.valueOf turns a missing value into the text "null", so a
							// query such as "nu" would also match those entries.
							String item = String.valueOf(mDatas.get((int)i).get(StringDecoder.decode(""))).toLowerCase();
							// Example: the query "Co" becomes "co", which is found in "acme corp",
							// so that entry is kept.
							if (item.contains(charString.toLowerCase())) {
								filteredList.add(mDatas.get((int)i));
							}
						}

						result = filteredList;
					}

					FilterResults filterResults = new FilterResults();
					filterResults.values = result;
					return filterResults;
				}

				@Override
				public void publishResults(CharSequence charSequence, FilterResults filterResults) {
					filterDatas = (ArrayList<HashMap<String,Object>>) filterResults.values;
					CompanyInfoAdapter.this.notifyDataSetChanged();
				}
			};
		}

		public class CompanyInfoViewHolder extends RecyclerView.ViewHolder {
			public MaterialButton button;
			public CompanyInfoViewHolder(View itemView) {
				super(itemView);
				button = (MaterialButton)itemView.findViewById(R.id.button);
			}
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_layout);
		ButterKnife.bind(this);
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
						statusBarConfig.fitsSystemWindows(true);
						statusBarConfig.statusBarColor(R.color.background);
						statusBarConfig.navigationBarColor(R.color.unmaskedColor);
						statusBarConfig.darkFont(true);
						statusBarConfig.init();
		toolbar.setTitle(getString(R.string.search));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onNavigationClick);
		
		// A large cache keeps bound item views instead of recycling them.
		rv.setItemViewCacheSize(9999);
		
		String data2=StringDecoder.decode("");
		String delimiter=StringDecoder.decode("");
		// String.split treats the delimiter as a regular expression and drops trailing empty
		// strings.
		String[] tokens=data2.split(delimiter);
		for (String t:tokens) {
			map = new HashMap<>();
			map.put(StringDecoder.decode(""),t);
			listmap.add(map);
		}
		// The adapter is final so the TextWatcher below can capture it.
		final CompanyInfoAdapter adapter = new CompanyInfoAdapter(this, listmap);
		androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
		// Lays items out in two vertical staggered columns.
		rv.setLayoutManager(new StaggeredGridLayoutManager(2 ,StaggeredGridLayoutManager.VERTICAL));
		rv.setAdapter(adapter);
		rv.getAdapter().notifyDataSetChanged();
		
		edittext1.addTextChangedListener(new TextWatcher(){

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
					adapter.getFilter().filter((s.toString()));
				}

				@Override
				public void afterTextChanged(Editable s) {
				}

			});
		
	}
	
}
