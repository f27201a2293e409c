package com.galravan.tools;

import target.ImageRequestListener;

import transition.DataSourceType;

import executor.ImageExecutor;

import common.NavigationClickListener;
import common.StringDecoder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

import json.JsonConverter;

import typeref.TypeReference;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import util.AppUtils;

import httpcallback.ResponseCallback;

public class DayNewsActivity extends AppCompatActivity {
    @BindView
    public ViewGroup root;
    @BindView
    public Toolbar toolbar;
    @BindView
    public ImageView img;
    @BindView
    public TextView date;

    @BindView
    public TextView title;
    @BindView
    public TextView weiyu;
    @BindView
    public TextView news;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427391);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(2131034153);
        statusBarConfig.navigationBarColor(2131034154);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();
        this.toolbar.setTitle(getString(2131624352));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        if (!AppUtils.isBlocked()) {
            AppUtils.showLoading(this);
            HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
            request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
            request.callback = new ResponseCallback() {
                @Override
                public void onResponse(String response, Exception error) {
                    AppUtils.loadingDialog.dismiss();
                    try {
                        HashMap result = (HashMap) new JsonConverter().fromJson(response, new TypeReference<HashMap<String, Object>>() {
                        }.type);
                        HashMap data = (HashMap) new JsonConverter().fromJson(new JsonConverter().toJson(result.get(StringDecoder.decode(""))), new TypeReference<HashMap<String, Object>>() {
                        }.type);
                        TransitionManager.beginDelayedTransition(DayNewsActivity.this.root, new AutoTransition());
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(DayNewsActivity.this).asBitmap().load(data.get(StringDecoder.decode("")));
                        requestBuilder.into(new ImageRequestListener() {
                            @Override
                            public void onResourceReady(@NonNull Object obj, @Nullable DataSourceType dataSourceType) {
                                Bitmap fromBytes = (Bitmap) obj;
                                androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(DayNewsActivity.this.root);
                                DayNewsActivity.this.img.setImageBitmap(fromBytes);
                                DayNewsActivity.this.img.getLayoutParams().height = AppUtils.dpToPx(DayNewsActivity.this, 100.0f);
                            }
                        }, null, requestBuilder, ImageExecutor.MAIN_THREAD);
                        DayNewsActivity.this.title.setText(DayNewsActivity.this.getString(2131624351));
                        DayNewsActivity.this.date.setText((CharSequence) data.get(StringDecoder.decode("")));
                        DayNewsActivity.this.weiyu.setText((CharSequence) data.get(StringDecoder.decode("")));
                        ArrayList list = (ArrayList) new JsonConverter().fromJson(new JsonConverter().toJson(data.get(StringDecoder.decode(""))), new TypeReference<ArrayList<String>>() {
                        }.type);
                        String[] items = (String[]) list.toArray(new String[list.size()]);
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String item : items) {
                            stringBuffer.append(item);
                            stringBuffer.append("\n\n");
                        }
                        DayNewsActivity.this.news.setText(stringBuffer.toString());
                    } catch (Exception ignored) {
                    }
                }
            };
            request.send();
        }
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    public static void onBackClick(DayNewsActivity dayNewsActivity, View view) {
        dayNewsActivity.navigateBack(view);
    }
}
