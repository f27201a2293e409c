/*
 * Shows a list of named stream links fetched as plain text from the configured host, and opens a
 * player for the one tapped. onCreate sends one HTTP request. Its callback splits the body into
 * one row per line, each row a map of two fields, and hands the rows to Recyclerview1Adapter. Each
 * row becomes a button. A tap resolves that row's link on a background task by following
 * redirects, stores the final address in realUrl and starts PlayerActivity with it.
 */
package com.galravan.tools;

import util.ParamBuilder;
import util.StringDecoder;

import config.AppConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import alert.MessageDialog;

import task.AppUtils;

import task.BackgroundTask;

import callback.ResponseCallback;

public class IptvActivity extends AppCompatActivity {
	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.root)
	public ViewGroup root;
	
	private HashMap<String,Object> map = new HashMap<>();
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Rows backing the adapter, one map per line of the response, rebuilt from scratch on each
     * successful response.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
	/**
	 * Final address of the last tapped link, written by the background step and read by the post
	 * step; null means resolution failed.
	 */
	private String realUrl = null;
	
	@Override
	public void onCreate(Bundle x) {
		super.onCreate(x);
		setContentView(2131427408);
        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131034153);
        statusBar.navigationBarColor(2131034154);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
		toolbar.setTitle(getString(2131623944));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::goBack);
        // The large cache keeps bound row views instead of recycling them.
        rv.setItemViewCacheSize(9999);
		// When AppUtils.isBusy() reports true the request is skipped, so neither the loading
		// dialog nor the list appears.
		if (!AppUtils.isBusy()) {
			AppUtils.showLoading(this);
			StringDecoder.decode("");
			HttpRequest request = HttpRequest.create(this,
					StringDecoder.decode("") 
						+ String.valueOf(AppConfig.host)
						+ StringDecoder.decode(""));
			// Sends the WebView default user agent under a header name built by ParamBuilder.
			request.addHeader(ParamBuilder.build("", request, StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(this));
			request.asText = true;
			request.callback = new ResponseCallback() {
						@Override
						public void onResponse(String x, Exception e) {
							if (e == null) {
								AppUtils.loadingDialog.dismiss();
								try {
									map.clear();
									list.clear();
									listmap.clear();
									// Each newline-separated line becomes one row; split drops
									// trailing empty strings, so a final newline adds no row.
									list = new ArrayList<>(Arrays.asList(x.split("\n")));
									for(int i = 0; i<list.size(); i++) {
										// A new map per line is needed because listmap stores
										// references; reusing one map would make every row show
										// the last line.
										map = new HashMap<>();
										// The piece before the first separator and the piece after
										// it go under two keys, and any further pieces are
										// ignored. A line without the separator makes index 1
										// throw, which leaves the loop and skips the adapter
										// update.
										map.put(StringDecoder.decode(""),  list.get((int)i).split(StringDecoder.decode(""))[0]);
										map.put(StringDecoder.decode(""), list.get((int)i).split(StringDecoder.decode(""))[1]);
										listmap.add(map);
									}
									TransitionManager.beginDelayedTransition(root, new AutoTransition());
									rv.setAdapter(new Recyclerview1Adapter(listmap));
									rv.getAdapter().notifyDataSetChanged();
								} catch(Exception exception) {
									
								}
							} else {
								AppUtils.loadingDialog.dismiss();
								MessageDialog dialog = MessageDialog.create(IptvActivity.this);
								dialog.setTitle(2131624364);
								dialog.setText(2131624204);
								dialog.setBackgroundColor(getResources().getColor(2131034231));
								dialog.show();
							}
						}
					};
					request.execute();
		}
	}
	
	
	private void goBack(final View _view) {
		onBackPressed();
	}
    
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
			_data = data;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = (LayoutInflater)parent.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(2131427546, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialButton button = (MaterialButton) _view.findViewById(R.id.button1);
			button.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			// The lambda captures the position given at bind time, which onItemClick uses to read
			// this row's link.
			button.setOnClickListener(view -> onItemClick(_position, view));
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
		
		private void onItemClick(final int _position, final View _view) {
			AppUtils.showLoading(IptvActivity.this);
			// Cleared before each tap so that a failed lookup cannot reuse the previous tap's
			// address.
			realUrl = null;
			new BackgroundTask(IptvActivity.this){
				
						@Override
						public void doInBackground() {
							try {
								URL url = new URL(String.valueOf(_data.get((int)_position).get(StringDecoder.decode(""))));
								HttpURLConnection connection = (HttpURLConnection) url.openConnection();
								// Asking for the response code sends the request.
								// HttpURLConnection follows same-protocol redirects by default, so
								// getURL then returns the address after the last redirect.
								connection.getResponseCode();
								realUrl = connection.getURL().toString();
								connection.disconnect();
							} catch (MalformedURLException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
		
						@Override
						public void onPostExecute() {
							AppUtils.loadingDialog.dismiss();
							if (realUrl == null) {
								return;
							}
							Intent intent = new Intent();
							// Passes the resolved address, another field of the tapped row and a
							// true flag to PlayerActivity, under decoded key names.
							intent.putExtra(StringDecoder.decode(""), realUrl);
							intent.putExtra(StringDecoder.decode(""), String.valueOf(_data.get((int)_position).get(StringDecoder.decode(""))));
							intent.putExtra(StringDecoder.decode(""), true);
							intent.setClass(IptvActivity.this, PlayerActivity.class);
							IptvActivity.this.startActivity(intent);
						}
					}.execute();
		}
	}
}
