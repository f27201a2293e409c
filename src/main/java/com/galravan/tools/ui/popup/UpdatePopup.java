/*
 * Shows a centered update popup, built on XPopup's CenterPopupView and filled from the UpdateData
 * given to the constructor. onCreate hides the progress bar, hides the cancel button for forced
 * updates, shows the update message and attaches listeners to the cancel, download and
 * open-in-browser views. A download writes the URL, file name, icon, config and a soft context
 * reference into the shared UpdateHolder, then starts DownloadService; the config's listener turns
 * progress into a percentage on the bar. If no browser can open the URL, it is copied to the
 * clipboard instead.
 */
package com.galravan.tools.ui.popup;

import constant.UpdateConstants;

import listener.UpdateListenerAdapter;

import config.UpdateConfig;

import update.UpdateHolder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.R;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.azhon.appupdate.service.DownloadService;
import com.galravan.tools.entity.UpdateData;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.SoftReference;

import app.listeners3.DispatchClickListener;
import app.listeners3.MultiViewClickListener;

import app.click.ClickDispatcher;

import app.util.ToastUtils;

import shape.ShapeUtils;

public class UpdatePopup extends CenterPopupView {

    private NumberProgressBar progressBar;
    /**
     * May be null, and then onCreate sets no text and attaches no click listeners.
     */
    private UpdateData mUpdateData;

    public UpdatePopup(@NonNull Context context, UpdateData data) {
        super(context);
        mUpdateData = data;
    }

    @Override
    public int getImplLayoutId()
    {
        return 2131493173;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        View view = findViewById(R.id.main);
        Drawable bgDrawable = ShapeUtils.createRoundDrawable(getResources().getColor(2131099651), 15f);
        view.setBackground(bgDrawable);

        progressBar = view.findViewById(R.id.progress);
        // Stays hidden until startDownload shows it.
        progressBar.setVisibility(View.GONE);

        if (mUpdateData != null)
        {
            if (mUpdateData.isForce())
            {
                findViewById(R.id.cancel).setVisibility(View.GONE);
            }
            else
            {
                findViewById(R.id.cancel).setVisibility(View.VISIBLE);
                MultiViewClickListener dismissListener = new MultiViewClickListener(this);
                findViewById(R.id.cancel).setOnClickListener(dismissListener);
            }
            ((TextView) findViewById(R.id.content)).setText(mUpdateData.getUpdateMsg());

            ClickDispatcher startDownloadListener = new ClickDispatcher(this);
            findViewById(R.id.start_download).setOnClickListener(startDownloadListener);

            DispatchClickListener openInBrowserListener = new DispatchClickListener(this);
            findViewById(R.id.open_in_browser).setOnClickListener(openInBrowserListener);
        }
    }

    /**
     * These static forwarders take the popup as a parameter and pass the clicked view on to the
     * matching private method.
     */
    public static void dismissClick(UpdatePopup updatePopup, View view) {
        updatePopup.dismissPopup(view);
    }

    private void dismissPopup(View view)
    {
        dismiss();
    }

    public static void startDownloadClick(UpdatePopup updatePopup, View view) {
        updatePopup.startDownload(view);
    }

    /**
     * One instance per popup, added to every new UpdateConfig that startDownload creates.
     */
    private UpdateListenerAdapter listenerAdapter = new UpdateListenerAdapter()
    {
        @Override
        public void onProgress(int max, int progress)
        {
            // Dividing as doubles avoids integer truncation: progress 500 of max 2000 gives 0.25 *
            // 100 = 25, where int division would give 0.
            int p =  (int)((double) progress / max * 100d);
            if (progressBar != null)
            {
                // The bar's max is fixed at 100 because p is already a percentage.
                progressBar.setMax(100);
                progressBar.setProgress(p);
            }
        }
    };

    private void startDownload(View view)
    {
        // The bar is shown before the checks below, so it stays visible even when no service
        // starts.
        progressBar.setVisibility(View.VISIBLE);
        //可配置下载更新时的一些属性
        UpdateConfig config = new UpdateConfig();

        config.listeners.add(listenerAdapter);

        // The stored context is replaced on every download click.
        UpdateHolder.contextRef = new SoftReference<>(getContext());
        // Double-checked creation, so only one UpdateHolder is made when several threads get here
        // at once.
        if (UpdateHolder.instance == null) {
            synchronized (UpdateHolder.class) {
                if (UpdateHolder.instance == null) {
                    UpdateHolder.instance = new UpdateHolder();
                }
            }
        }
        UpdateHolder holder = UpdateHolder.instance;
        holder.apkName = "cosmostools.apk";
        // Downloads use getDownUrl2, while openInBrowser uses getDownUrl.
        String apkUrl = holder.apkUrl = mUpdateData.getDownUrl2();
        holder.smallIcon = 2131230990;
        holder.config = config;

        // Only start the download service once url, apk name and icon are valid
        boolean ready = false;
        // The name and icon were set to fixed passing values just above, so only an empty or null
        // URL stops the download here.
        if (!TextUtils.isEmpty(apkUrl) && !TextUtils.isEmpty(holder.apkName) && holder.apkName.endsWith(".apk")) {
            holder.downloadPath = UpdateHolder.contextRef.get().getExternalCacheDir().getPath();
            if (holder.smallIcon != -1) {
                // The file provider authority is the package name plus ".fileProvider".
                UpdateConstants.authorities = UpdateHolder.contextRef.get().getPackageName() + ".fileProvider";
                // config was set just above, so this branch does not run on this path.
                if (holder.config == null) {
                    holder.config = new UpdateConfig();
                }
                ready = true;
            }
        }
        if (ready) {
            // The intent has no extras; everything for the download was placed on UpdateHolder
            // above.
            UpdateHolder.contextRef.get().startService(new Intent(UpdateHolder.contextRef.get(), DownloadService.class));
        }
    }

    public static void openInBrowserClick(UpdatePopup updatePopup, View view) {
        updatePopup.openInBrowser(view);
    }

    private void openInBrowser(View view)
    {
        try {
            // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for
            // this URI, which leads to the catch below.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUpdateData.getDownUrl()));
            getContext().startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            String downUrl = mUpdateData.getDownUrl();
            ClipboardManager cm = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", downUrl);
            cm.setPrimaryClip(mClipData);

            // The toast says the browser could not be opened and the update address was copied, so
            // the user can open a browser themselves.
            ToastUtils.showToast("打开浏览器失败，已复制更新地址，请自行打开浏览器更新", Toast.LENGTH_SHORT);
        }
    }
}
