/*
 * Shows a daily news digest. onCreate binds the views, styles the status and navigation bars and
 * wires the toolbar's back arrow. It sends one HTTP request behind the shared loading dialog, but
 * only when DialogHelper.isVpnActive() returns false. The response callback parses the JSON into
 * nested maps, starts a Glide image load, and fills the date, weiyu and news text views from the
 * nested map. A failure anywhere in that parsing ends in a short toast; the image arrives later
 * through its own target.
 */
package com.galravan.tools.ui.activity;

import app.util.DialogHelper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.galravan.tools.R;
import common.StringDecoder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import callback.ResponseCallback;

public class DayNewsActivity extends AppCompatActivity {
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.date)
    public TextView date;

    @BindView(androidx.media.R.id.title)
    public TextView title;
    @BindView(R.id.weiyu)
    public TextView weiyu;
    @BindView(R.id.news)
    public TextView news;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_day_news);
        // Binding must follow setContentView, because the fields are looked up in the layout it
        // just inflated, and every field use below relies on it.
        ButterKnife.bind(this);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(2131099699);
        statusBarConfig.navigationBarColor(2131099702);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();
        this.toolbar.setTitle(getString(R.string.menu_dayNews));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The back arrow goes through onBackClick and navigateBack to onBackPressed, so it behaves
        // like the system back key.
        this.toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
        // With a VPN active, no request is sent and no message appears, so the screen keeps the
        // layout's own content.
        if (!DialogHelper.isVpnActive()) {
            DialogHelper.showLoadingDialog(this);
            HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
            request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
            request.callback = new ResponseCallback() {
                @Override
                public void onResponse(String response, Exception error) {
                    // The loading dialog is closed first, so it goes away on both the success and
                    // the failure path.
                    DialogHelper.currentDialog.dismiss();
                    try {
                        HashMap result = (HashMap) new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Serialising the nested value and parsing it again turns Gson's generic
                        // object into a HashMap. If that entry is missing, data ends up null, the
                        // next get throws, and control lands in the catch.
                        HashMap data = (HashMap) new Gson().fromJson(new Gson().toJson(result.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(DayNewsActivity.this.root, new AutoTransition());
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(DayNewsActivity.this).asBitmap().load(data.get(StringDecoder.decode("")));
                        // The bitmap is delivered later on this target, outside the try block, so
                        // errors there are not caught by it. On arrival the image view's height is
                        // set to 100 dp converted to pixels.
                        requestBuilder.into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap obj, @Nullable Transition<? super Bitmap> dataSourceType) {
                                Bitmap fromBytes = (Bitmap) obj;
                                TransitionManager.beginDelayedTransition(DayNewsActivity.this.root);
                                DayNewsActivity.this.img.setImageBitmap(fromBytes);
                                DayNewsActivity.this.img.getLayoutParams().height = DialogHelper.dpToPx(DayNewsActivity.this, 100.0f);
                            }

                            @Override
                            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                            }
                        });
                        DayNewsActivity.this.title.setText(DayNewsActivity.this.getString(R.string.menu_dayNews));
                        // date and weiyu take the map values cast to CharSequence; a value that is
                        // not a string throws ClassCastException and ends in the toast.
                        DayNewsActivity.this.date.setText((CharSequence) data.get(StringDecoder.decode("")));
                        DayNewsActivity.this.weiyu.setText((CharSequence) data.get(StringDecoder.decode("")));
                        ArrayList list = (ArrayList) new Gson().fromJson(new Gson().toJson(data.get(StringDecoder.decode(""))), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        String[] items = (String[]) list.toArray(new String[list.size()]);
                        StringBuffer stringBuffer = new StringBuffer();
                        // Each item is followed by two line breaks, so items a and b produce a, an
                        // empty line, b, and a final empty line.
                        for (String item : items) {
                            stringBuffer.append(item);
                            stringBuffer.append("\n\n");
                        }
                        DayNewsActivity.this.news.setText(stringBuffer.toString());
                    } catch (Exception e) {
                        Toast.makeText(DayNewsActivity.this, R.string.load_failed_message, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            request.send();
        }
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * Static bridge used by the toolbar listener; it only forwards to navigateBack.
     */
    public static void onBackClick(DayNewsActivity dayNewsActivity, View view) {
        dayNewsActivity.navigateBack(view);
    }
}
