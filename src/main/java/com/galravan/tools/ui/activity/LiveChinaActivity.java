/*
 * Shows a list of live TV channels downloaded as plain text and opens a player for the channel the
 * user taps. onCreate binds the views, styles the system bars and toolbar, then fetches
 * livechina.txt from the tools host named in UrlConfig, but only when DialogHelper.isVpnActive()
 * returns false. The response callback closes the loading dialog, then either turns each line into
 * a name/url map in listmap and hands that list to Recyclerview1Adapter, or shows an error dialog.
 * Each row's button gets a ClickDispatcher built from the adapter and the row position, and
 * launchPlayer starts PlayerActivity with that entry's url and name.
 */
package com.galravan.tools.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.config.UrlConfig;
import app.listeners3.ClickDispatcher;
import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import callback.ResponseCallback;

public class LiveChinaActivity extends AppCompatActivity {
    
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    
    @BindView(R.id.rv)
    public RecyclerView rv;
    
    @BindView(R.id.root)
    public ViewGroup root;
    
    /**
     * Scratch state for the download parse: list holds the raw lines, map holds the entry being
     * built, and listmap holds the rows; the adapter wraps this same listmap object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_china);
        ButterKnife.bind(this);

        // The status bar gets dark icons over the indigo colour, and none of these settings apply
        // until init() runs last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.indigo_500);
        immersionBar.navigationBarColor(2131099702);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        
        toolbar.setTitle(getString(R.string.live_tv));
        
        setSupportActionBar(toolbar);
        
        // getSupportActionBar() is non-null here only because the toolbar was installed as the
        // action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        
        // The up arrow enabled above goes through ActivityClickListener to onBackPressed.
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this));
        
        // A cache this large keeps bound rows alive off screen instead of rebinding them while
        // scrolling.
        rv.setItemViewCacheSize(9999);

        // When a VPN is reported active, no request is made and the list stays empty.
        if (!DialogHelper.isVpnActive()) {
            DialogHelper.showLoadingDialog(this);
            
            StringBuilder url = new StringBuilder();
            // The address is the tools subdomain of UrlConfig.host with the path
            // /file/livechina.txt.
            url.append("https://tools.").append(UrlConfig.host).append("/file/livechina.txt");

            HttpRequest http = HttpRequest.create(this, url.toString());
            http.addHeader("Charset", "UTF-8");
            // The request sends the same user agent string as this device's WebView.
            http.addHeader("User-Agent", WebSettings.getDefaultUserAgent(LiveChinaActivity.this));
            http.followRedirect = true;
            // The callback is assigned before execute() so the response has a handler when it
            // arrives.
            http.callback = new ResponseCallback() {
                @Override
                public void onResponse(final String response, final Exception error) {
                    if (error == null) {
                        // The loading dialog opened above is closed on both branches, so neither
                        // outcome leaves it showing.
                        DialogHelper.currentDialog.dismiss();
                        try {
                            map.clear();
                            list.clear();
                            listmap.clear();
                            // Each line holds "name,url"
                            list = new ArrayList<String>(Arrays.asList(response.split("\n")));
                            for(int i = 0; i < (int)(list.size()); i++) {
                                // A new map is needed for each line, because reusing one object
                                // would make every listmap entry hold the last line's values.
                                map = new HashMap<>();
                                // For example, the line "Alpha,stream" gives name "Alpha" and url
                                // "stream"; any text after a second comma is dropped.
                                map.put("name", list.get((int)i).split(",")[(int)(0)]);
                                map.put("url", list.get((int)i).split(",")[(int)(1)]);
                                listmap.add(map);
                                
                            }
                            // Animates root's layout change as the list gets filled.
                            TransitionManager.beginDelayedTransition(root, new AutoTransition());
                            // Each successful response attaches a fresh adapter over listmap
                            // itself.
                            rv.setAdapter(new Recyclerview1Adapter(listmap));
                            rv.getAdapter().notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        
                    } else {
                        DialogHelper.currentDialog.dismiss();
                        // On error the user sees a yellow dialog titled with the
                        // failed_to_download string.
                        MessageDialog downloadFailed = MessageDialog.create(LiveChinaActivity.this);
                        downloadFailed.setTitle(R.string.failed_to_download);
                        downloadFailed.setText(2131689803);
                        downloadFailed.setBackgroundColor(getResources().getColor(R.color.yellow_500));
                        downloadFailed.show();
                    }
        
                }
            };
            http.execute();
        }
    }
    
    /**
     * Keeps a reference to the activity so a static listener can reach its private back handler.
     */
    public static class ActivityClickListener implements View.OnClickListener{
        private LiveChinaActivity activity;
        public ActivityClickListener(LiveChinaActivity ca) {
            activity = ca;
        }

        public void onClick(View view) {
            activity.handleNavigationClick(view);
        }
    }
    
    private void handleNavigationClick(View view){
        onBackPressed();
    }

    /**
     * A static route to the same back action, with the activity passed in explicitly.
     */
    public static void onNavigationClick(LiveChinaActivity activity, View view) {
        activity.handleNavigationClick(view);
    }
    

    /**
     * Rows read _data by position, and each entry is expected to carry the keys name and url.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        
        public ArrayList<HashMap<String, Object>> _data;
        
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }
        
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup _viewGroup, final int _viewType) {
            LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, so it gets explicit params: match the parent's
            // width and wrap the content's height.
            View _v = _inflater.inflate(R.layout.adapter_livetv, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }
        
        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;
            
            // The row's btn view is cast to MaterialButton, so it must be one.
            final Button btn = (MaterialButton)
            _view.findViewById(R.id.btn);
            btn.setText((CharSequence) _data.get((int)_position).get("name"));
            // ClickDispatcher receives the adapter and the bound position, the same pair that
            // openPlayer below takes.
            btn.setOnClickListener(new ClickDispatcher(this , _position));
        }
        
        @Override
        public int getItemCount() {
            return _data.size();
        }

        /**
         * Forwards to launchPlayer, which needs an adapter instance to read _data.
         */
        public static void openPlayer(Recyclerview1Adapter obj, int _position, View _v) {
            obj.launchPlayer(_position, _v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
        
    /**
     * Builds an explicit intent for PlayerActivity. String.valueOf turns a missing key into the
     * text "null" instead of throwing, and islive is always true for this list.
     */
    private void launchPlayer(int _position, View _v) {
        Intent intent = new Intent();
        intent.putExtra("url", String.valueOf(_data.get((int)_position).get("url")));
        intent.putExtra("title", String.valueOf(_data.get((int)_position).get("name")));
        intent.putExtra("islive", true);
        intent.setClass(LiveChinaActivity.this, PlayerActivity.class);
        LiveChinaActivity.this.startActivity(intent);
        }
    }
}
