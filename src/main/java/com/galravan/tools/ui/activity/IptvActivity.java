/*
 * Channel list screen. Unless DialogHelper.isVpnActive() returns true, onCreate downloads a text
 * file from UrlConfig.host, turns each "name,url" line into a map in listmap and shows one button
 * per entry through Recyclerview1Adapter. A tap resolves the entry's url in a background task: it
 * opens a connection and reads the final address after redirects, then starts PlayerActivity with
 * that address, the name and a live flag. realUrl carries the resolved address from the background
 * work to the completion step. A loading dialog is opened before each request and closed through
 * DialogHelper.currentDialog.
 */
package com.galravan.tools.ui.activity;

import android.content.Context;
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

import app.util.BackgroundTask;
import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import callback.ResponseCallback;

import app.config.UrlConfig;

/**
 * IPTV 直播频道列表页。
 *
 * <p>从远端拉取直播源列表，点击频道后跳转播放页.</p>
 */
public class IptvActivity extends AppCompatActivity {
    @BindView(2131296914)
    public ViewGroup root;

    @BindView(2131297111)
    public Toolbar toolbar;

    @BindView(2131296920)
    public RecyclerView rv;

    /**
     * Reused as the per-line entry while parsing. listmap keeps a reference to each one.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Rows shown by the adapter. Recyclerview1Adapter keeps this same list object, not a copy.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Set by the background work of a tap and read in its completion step. It is reset to null at
     * the start of every tap.
     */
    private String realUrl = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492946);
        ButterKnife.bind(this);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131099699);
        bar.navigationBarColor(2131099702);
        bar.navigationBarDarkIcon(true);
        bar.init();

        toolbar.setTitle(getString(2131689480));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(view -> navigateBack(view));

        // Lets the RecyclerView keep up to 9999 off-screen item views cached instead of handing
        // them back to the pool for rebinding.
        rv.setItemViewCacheSize(9999);

        // When isVpnActive() returns true, nothing is requested and the list stays empty.
        if (!DialogHelper.isVpnActive()) {
            DialogHelper.showLoadingDialog(this);

            HttpRequest request = HttpRequest.create(this,
                    "https://" + "tools." + UrlConfig.host + "/file/iptv.txt");
            request.addHeader("Charset", "UTF-8");
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));

            request.followRedirect = true;

            request.callback = new ResponseCallback() {
                @Override
                public void onResponse(String response, Exception exception) {
                    if (exception == null) {
                        DialogHelper.currentDialog.dismiss();
                        try {
                            // listmap is cleared so a repeated response does not add its rows
                            // after the old ones.
                            map.clear();
                            list.clear();
                            listmap.clear();
                            // Each response line is "name,url". A line "A,B,C" gives name "A" and
                            // url "B". A blank line or a line without a comma is skipped.
                            list = new ArrayList<>(Arrays.asList((response).split("\n")));
                            for (int _repeat7 = 0; _repeat7 < (int) (list.size()); _repeat7++) {
                                if (list.get(_repeat7).split(",").length < 2) {
                                    continue;
                                }
                                // A fresh map per line is needed because listmap stores
                                // references. Reusing one map would make every row show the last
                                // line's values.
                                map = new HashMap<>();
                                map.put("name", list.get(_repeat7).split(",") [0]);
                                map.put("url", list.get(_repeat7).split(",") [1]);
                                listmap.add(map);
                            }
                            // Starting the transition before setting the adapter animates the list
                            // appearing inside root.
                            TransitionManager.beginDelayedTransition(root, new AutoTransition());
                            rv.setAdapter(new Recyclerview1Adapter(listmap));
                            rv.getAdapter().notifyDataSetChanged();
                        } catch (Exception unused) {
                        }
                    } else {
                        // The loading dialog is closed on both paths. On failure a fixed message
                        // dialog is shown and the list is left as it was.
                        DialogHelper.currentDialog.dismiss();
                        MessageDialog dialog = MessageDialog.create(IptvActivity.this);
                        dialog.setTitle(2131689963);
                        dialog.setText(2131689803);
                        dialog.setBackgroundColor(IptvActivity.this.getResources().getColor(2131099809));
                        dialog.show();
                    }
                }
            };
            request.send();
        }
    }

    /**
     * RecyclerView 适配器：频道列表项。
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        /**
         * Same list object as the activity's listmap. Each entry holds String values under "name"
         * and "url".
         */
        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;
            MaterialButton button = _view.findViewById(2131296416);
            // The cast works because the parser stores the name as a String.
            button.setText((CharSequence) _data.get(_position).get("name"));
            // The listener captures this bind's position, which becomes the index into _data when
            // the button is clicked.
            button.setOnClickListener(view -> onItemClick(_position, view));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
            LayoutInflater _inflater = (LayoutInflater) _parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, so its layout params are set by hand: full
            // width, with height fitting the content.
            View _view = _inflater.inflate(2131493085, null);
            _view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(_view);
        }

        /**
         * 频道行点击：解析真实流地址并跳转播放页.
         */
        private void onItemClick(final int position, View view) {
            // Clearing realUrl first means a failed lookup cannot reuse the address from a
            // previous tap.
            DialogHelper.showLoadingDialog(IptvActivity.this);
            realUrl = null;
            new BackgroundTask(IptvActivity.this) {
                @Override
                public void onWork() {
                    URL url = null;
                    HttpURLConnection connection = null;
                    try {
                        url = new URL(String.valueOf(_data.get(position).get("url")));
                        connection = (HttpURLConnection) url.openConnection();
                        // getResponseCode() makes the request happen. HttpURLConnection follows
                        // redirects within the same protocol by default, so getURL() then returns
                        // the address reached after them.
                        connection.getResponseCode();
                        // If the request fails, realUrl stays null and the player is not started.
                        realUrl = connection.getURL().toString();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The connection is closed whether or not the lookup succeeded.
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }

                @Override
                public void onComplete() {
                    // The loading dialog is closed in every case before the result is checked.
                    DialogHelper.currentDialog.dismiss();
                    if (realUrl == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", realUrl);
                    intent.putExtra("title", String.valueOf(_data.get(position).get("name")));
                    // PlayerActivity receives the resolved address, the row's name as its title,
                    // and islive set to true.
                    intent.putExtra("islive", true);
                    intent.setClass(IptvActivity.this, PlayerActivity.class);
                    IptvActivity.this.startActivity(intent);
                }
            }.execute();
        }

        /**
         * Static entry that forwards to the private click handler of the given adapter.
         */
        public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            adapter.onItemClick(position, view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * Static entry that forwards to navigateBack on the given activity, which calls onBackPressed.
     */
    public static void navigateBack(IptvActivity activity, View view) {
        activity.navigateBack(view);
    }
}
