/*
 * Shows a donation screen. onCreate sets the layout, binds the root, toolbar and list fields, and
 * styles the system bars. It then installs the toolbar as the action bar, with an up arrow that
 * runs the normal back action. A nested RecyclerView adapter turns a list of string-keyed maps
 * into rows, each inflated from donation_list_item and showing three currency buttons whose labels
 * come from that row's map.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import statusbar.StatusBarConfig;

public class DonationListActivity extends AppCompatActivity {
	
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.rv)
	public RecyclerView rv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.donation_list);
		// Binding has to follow setContentView, because the @BindView fields are looked up in the
		// layout just inflated; the toolbar and rv calls below rely on them being set.
		ButterKnife.bind(this);
		
		StatusBarConfig statusBar = StatusBarConfig.from(this);
		statusBar.setFullScreen(true);
		statusBar.setStatusBarColor(R.color.white);
		statusBar.setNavigationBarColor(2131034154);
		statusBar.setDarkStatusIcons(true);
		statusBar.apply();
		
		toolbar.setTitle(getString(R.string.donation_activity_subtitle));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(view -> goBack(view));
		// Keeps up to 9999 off-screen row views cached, so rows scrolled back into view are not
		// rebound.
		rv.setItemViewCacheSize(9999);
	}
	
	
	private void goBack(View view) {
		onBackPressed();
	}
	
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// Inflating with a null parent drops the layout params from the XML, which is why the
			// next two lines set them explicitly: full list width, height fitted to the content.
			View _v = _inflater.inflate(R.layout.donation_list_item, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialButton btn_aud = _view.findViewById(R.id.btn_aud);
			final MaterialButton btn_eur = _view.findViewById(R.id.btn_eur);
			final MaterialButton btn_usd = _view.findViewById(R.id.btn_usd);
			
			// Each button label is read from the map at this position; the cast requires the
			// stored value to be a CharSequence.
			btn_aud.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			btn_eur.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			btn_usd.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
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
