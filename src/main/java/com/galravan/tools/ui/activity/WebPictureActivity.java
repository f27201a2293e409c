/*
 * A screen that turns typed text into a request URL, fetches that page, pulls image paths out of
 * the response and shows them as a two-column staggered grid. onSearch checks the input and starts
 * the request. Its callback rebuilds listmap from getImagePath and installs a new
 * Recyclerview1Adapter over it. Tapping a card opens a preview dialog through onPreview. The
 * dialog's save button goes to onSave, which downloads the full bitmap and writes it on a
 * background thread. The DialogHelper loading dialog is shown before each network step and closed
 * when a result or failure arrives.
 */
package com.galravan.tools.ui.activity;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import app.session.DismissClickListener;
import app.session.TripleJoiner;
import common.StringDecoder;
import app.listeners3.GlideRequestHelper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

public class WebPictureActivity extends AppCompatActivity {

    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;

    @BindView(R.id.root)
    public ViewGroup root;

    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;

    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * map only ever holds the last entry built in onSearch's callback. listmap holds the entries
     * in match order and is the same list the adapter reads as _data.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * An adapter over a list of one-key maps. Each map and a decoded key go to
     * GlideRequestHelper.loadThumbnail for both the grid cell and the preview. onSave reads the
     * map's value directly for the full-size download.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> _data;
        public final WebPictureActivity activity = WebPictureActivity.this;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            this._data = _arr;
        }

        /**
         * Static forwarders used by the click lambdas: onDialogItemClick leads to onSave,
         * onItemClick to onPreview and onDialogClick to onCancel.
         */
        public static void onDialogItemClick(Recyclerview1Adapter recyclerview1Adapter, AlertDialog alertDialog, int i, View view) {
            recyclerview1Adapter.onSave(alertDialog, i, view);
        }

        public static void onItemClick(Recyclerview1Adapter recyclerview1Adapter, int i, View view) {
            recyclerview1Adapter.onPreview(i, view);
        }

        public static void onDialogClick(AlertDialog alertDialog, View view) {
            onCancel(alertDialog, view);
        }

        private static void onCancel(AlertDialog alertDialog, View view) {
            alertDialog.dismiss();
        }

        /**
         * Builds and shows the preview dialog for item i, then looks up the image and buttons in
         * the inflated layout. The save button passes the same index on to onSave.
         */
        private void onPreview(int i, View view) {
            AlertDialog aDialog = new MaterialAlertDialogBuilder(WebPictureActivity.this).create();
            View inflate = LayoutInflater.from(WebPictureActivity.this).inflate(R.layout.picture_details_dialog, (ViewGroup) null);
            aDialog.setView(inflate);
            aDialog.show();
            ImageView imageView = (ImageView) inflate.findViewById(R.id.imageview_show_result_card);
            MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.button_alarm_card_dismiss);
            MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.button_save_card);
            materialButton.setText(R.string.dismiss);
            materialButton.setBackgroundColor(WebPictureActivity.this.getResources().getColor(R.color.app_green));
            materialButton.setTextColor(WebPictureActivity.this.getResources().getColor(R.color.card_btn_string));
            materialButton2.setText(R.string.save);
            materialButton2.setBackgroundColor(WebPictureActivity.this.getResources().getColor(R.color.app_blue));
            materialButton2.setTextColor(WebPictureActivity.this.getResources().getColor(android.R.color.white));
            // Uses the same thumbnail call as the grid cells: 0.1f and IMMEDIATE priority.
            RequestManager requestManager = com.bumptech.glide.Glide.with(WebPictureActivity.this);
            ((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(this._data.get(i), StringDecoder.decode(""), requestManager, 0.1f)).priority(com.bumptech.glide.Priority.IMMEDIATE)).into(imageView);
            materialButton.setOnClickListener(new DismissClickListener(aDialog, 7));
            materialButton2.setOnClickListener(v -> onDialogItemClick(this, aDialog, i, v));
            // Sets the width to nine tenths of the screen width, dividing by 10 first. For
            // example, 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
            WindowManager.LayoutParams attributes = aDialog.getWindow().getAttributes();
            attributes.width = (WebPictureActivity.this.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            aDialog.getWindow().setAttributes(attributes);
        }

        @Override
        public int getItemCount() {
            return this._data.size();
        }

        /**
         * Each bind requests the thumbnail for this position again. The click listener captures
         * the position as it was at bind time.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            View view = holder.itemView;
            MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.image_cardview);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageview1);
            RequestManager requestManager = com.bumptech.glide.Glide.with(WebPictureActivity.this);
            ((RequestBuilder) ((RequestBuilder) GlideRequestHelper.loadThumbnail(this._data.get(position), StringDecoder.decode(""), requestManager, 0.1f)).priority(com.bumptech.glide.Priority.IMMEDIATE)).into(imageView);
            materialCardView.setOnClickListener(v -> onItemClick(this, position, v));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The card is inflated without a parent, so layout params are set by hand. -1 is
            // MATCH_PARENT width and -2 is WRAP_CONTENT height.
            View viewInflate = ((LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""))).inflate(R.layout.cardview_image_picture, (ViewGroup) null);
            viewInflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new ViewHolder(viewInflate);
        }

        /**
         * Closes the preview, shows the loading dialog and loads the entry's stored value as a
         * Bitmap.
         */
        private void onSave(AlertDialog alertDialog, int i, View view) {
            alertDialog.dismiss();
            try {
                DialogHelper.showLoadingDialog(WebPictureActivity.this);
                RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(WebPictureActivity.this).asBitmap().load(this._data.get(i).get(StringDecoder.decode("")));
                requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> imageLoadInfo) {
                        DialogHelper.currentDialog.dismiss();
                        // The save runs on a new thread, so the write happens off the callback
                        // thread.
                        new Thread(() -> DialogHelper.saveBitmap(bitmap, StringDecoder.decode(""), StringDecoder.decode(""))).start();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load only closes the loading dialog; the user gets no message.
                        DialogHelper.currentDialog.dismiss();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } catch (Exception unused) {
                // Reached when setting up the load throws. The null check covers the case where
                // the loading dialog was never set.
                if (DialogHelper.currentDialog != null) {
                    DialogHelper.currentDialog.dismiss();
                }
            }
        }

        /** The save target TaskRunnable (task 9) holds. */
        public static class SaveTarget implements app.common.ActivityRef {
            public Recyclerview1Adapter adapter;
        }
    }

    private void onSearch(View view) {
        // Empty input marks the layout with an error and sends nothing. The watcher set in
        // onCreate clears the error on the next edit.
        if (TextUtils.isEmpty(this.textInputEditText.getText())) {
            this.textInputLayout.setError(getString(R.string.empty));
            this.textInputLayout.setErrorEnabled(true);
        } else {
            // With an active VPN reported, the search stops here without a message. This happens
            // before the loading dialog appears, so there is nothing to close.
            if (DialogHelper.isVpnActive()) {
                return;
            }
            DialogHelper.showLoadingDialog(this);
            // The URL is not the raw text but getUrl's joined pattern matches from it. That is an
            // empty string when nothing matches.
            HttpRequest request = HttpRequest.create(this, getUrl(String.valueOf(this.textInputEditText.getText())));
            // The header value is the default WebView user agent for this context; TripleJoiner
            // builds the header name.
            request.addHeader(TripleJoiner.join(0, "", StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(this));
            request.callback = new callback.ResponseCallback() {
                @Override
                public void onResponse(String response, Exception error) {
                    // Closes the loading dialog first, on both the error path and the success
                    // path.
                    DialogHelper.currentDialog.dismiss();
                    if (error != null) {
                        Toast.makeText(WebPictureActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // Clearing first means a new search replaces the old results rather than
                        // adding to them. Each path gets a new one-key map whose value is a
                        // decoded prefix followed by the path.
                        WebPictureActivity.this.map.clear();
                        WebPictureActivity.this.listmap.clear();
                        ArrayList arrayList = (ArrayList) WebPictureActivity.getImagePath(response);
                        for (int i = 0; i < arrayList.size(); i++) {
                            HashMap map = new HashMap();
                            WebPictureActivity.this.map = map;
                            map.put(StringDecoder.decode(""), StringDecoder.decode("") + ((String) arrayList.get(i)));
                            WebPictureActivity.this.listmap.add(WebPictureActivity.this.map);
                        }
                        TransitionManager.beginDelayedTransition(WebPictureActivity.this.root, new AutoTransition());
                        // Two spans in orientation 1, which is VERTICAL. Gap strategy 0 is
                        // GAP_HANDLING_NONE, so items are not moved to fill gaps.
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                        staggeredGridLayoutManager.setGapStrategy(0);
                        WebPictureActivity.this.rv.setLayoutManager(staggeredGridLayoutManager);
                        WebPictureActivity webPictureActivity = WebPictureActivity.this;
                        // Every successful search installs a new adapter, wrapping listmap itself
                        // rather than a copy.
                        webPictureActivity.rv.setAdapter(webPictureActivity.new Recyclerview1Adapter(webPictureActivity.listmap));
                        WebPictureActivity.this.rv.getAdapter().notifyDataSetChanged();
                    } catch (Exception e) {
                        // Any failure while parsing or building the grid is shown as a toast.
                        Toast.makeText(WebPictureActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            };
            request.execute();
        }
    }

    /**
     * Static forwarders: onWebPictureClick goes through onSearchClick to onSearch. openWebPicture
     * goes through onBackClick to onBack, which only triggers the back press.
     */
    public static void onSearchClick(WebPictureActivity webPictureActivity, View view) {
        webPictureActivity.onSearch(view);
    }

    public static void onWebPictureClick(WebPictureActivity activity, View view) {
        onSearchClick(activity, view);
    }

    public static void onBackClick(WebPictureActivity webPictureActivity, View view) {
        webPictureActivity.onBack(view);
    }

    public static void openWebPicture(WebPictureActivity activity, View view) {
        onBackClick(activity, view);
    }

    // Group 2 is taken whole when group 1 has text, otherwise only its part before the separator.
    public static List<String> getImagePath(String str) {
        ArrayList arrayList = new ArrayList();
        // Flag 2 is Pattern.CASE_INSENSITIVE. A null input makes matcher() throw, and input with
        // no match gives an empty list.
        Matcher matcher = Pattern.compile(StringDecoder.decode(""), 2).matcher(str);
        while (matcher.find()) {
            String path = matcher.group(1);
            if (path == null || path.trim().length() == 0) {
                // Keeps only the first piece of the split. If group 2 did not take part in the
                // match, split throws on null, and the onSearch callback catches that and shows a
                // toast.
                path = matcher.group(2).split(StringDecoder.decode(""))[0];
            } else {
                path = matcher.group(2);
            }
            arrayList.add(path);
        }
        return arrayList;
    }

    // Joins every match of the pattern found in the input.
    public static String getUrl(String str) {
        // Matches are appended back to back with no separator, so matches "ab" and "cd" give
        // "abcd". With no match, the result is an empty string.
        Matcher matcher = Pattern.compile(StringDecoder.decode("")).matcher(str);
        StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            stringBuffer.append(matcher.group());
        }
        return stringBuffer.toString();
    }

    private void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_picture);
        // Binding must come before the toolbar, rv and fab calls below, because those fields are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        // These ImmersionBar settings are applied together when init() runs at the end.
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(R.color.app_yellow_light);
        statusBarConfig.navigationBarColor(R.color.app_yellow_dark);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();
        this.toolbar.setTitle(getString(R.string.web_pic));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(this::onBack);
        // Caching up to 9999 offscreen item views lets cards that are scrolled back into view be
        // reattached without running onBindViewHolder again, so their thumbnails are not requested
        // anew.
        this.rv.setItemViewCacheSize(9999);
        // Any edit turns off the empty-input error set in onSearch.
        this.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                WebPictureActivity.this.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The fab calls onSearch directly, the same entry point the static click forwarders reach.
        this.fab.setOnClickListener(this::onSearch);
    }
}
