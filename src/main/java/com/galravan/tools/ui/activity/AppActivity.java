package com.galravan.tools.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.galravan.tools.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.util.AppItem;
import app.util.StorageUtils;

/**
 * Installed apps (not the system's own), each with its icon, package and size. Tapping one offers to extract its
 * APK into the app folder or to open it.
 */
public class AppActivity extends AppCompatActivity {

    public ViewGroup root;
    public Toolbar toolbar;
    public RecyclerView rv;

    public final ArrayList<AppItem> apps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.colorPrimaryDark);
        bar.fitsSystemWindows(true);
        bar.init();

        toolbar.setTitle(getString(R.string.setting_apps_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onViewClick(this, view));

        PackageManager pm = getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppItem item = new AppItem();
            item.icon = app.loadIcon(pm);
            item.title = String.valueOf(app.loadLabel(pm));
            item.summary = info.packageName;
            item.url = info.versionName;
            item.path = app.sourceDir;
            item.sizeMb = item.path == null ? 0 : new File(item.path).length() / 1024.0 / 1024.0;
            apps.add(item);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(this));
    }

    public static void onViewClick(AppActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Copies the app's APK to <app folder>/Apk提取/<name>_<version>.apk; returns that path, or null on failure. */
    public String extractApk(AppItem item) {
        File target = new File(StorageUtils.getRootPath() + "/\u5b87\u5b99\u5de5\u5177\u7bb1/Apk\u63d0\u53d6/" + item.title + "_" + item.url + ".apk");
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(item.path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            target.delete();
            return null;
        }
    }

    public static class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public final AppActivity activity;

        public Recyclerview1Adapter(AppActivity activity) {
            this.activity = activity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AppItem item = activity.apps.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.app_item_icon)).setImageDrawable(item.icon);
            ((TextView) holder.itemView.findViewById(R.id.app_item_title)).setText(item.title);
            ((TextView) holder.itemView.findViewById(R.id.app_item_summary)).setText(item.summary + "  " + String.format("%.2f MB", item.sizeMb));
            holder.itemView.setOnClickListener(view -> onItemClick(this, position, view));
        }

        @Override
        public int getItemCount() {
            return activity.apps.size();
        }

        public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            new MaterialAlertDialogBuilder(view.getContext())
                    .setTitle(adapter.activity.apps.get(position).title)
                    .setItems(new CharSequence[]{view.getContext().getString(R.string.app_extract_apk), view.getContext().getString(R.string.app_open)},
                            (dialog, which) -> onDialogClick(adapter, position, view, dialog, which))
                    .show();
        }

        public static void onDialogClick(Recyclerview1Adapter adapter, int position, View view, DialogInterface dialog, int which) {
            AppActivity activity = adapter.activity;
            AppItem item = activity.apps.get(position);
            if (which == 0) {
                String saved = activity.extractApk(item);
                if (saved != null) {
                    Toast.makeText(activity, activity.getString(R.string.app_extract_done, saved), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, R.string.app_extract_failed, Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent launch = activity.getPackageManager().getLaunchIntentForPackage(item.summary);
                if (launch != null) {
                    activity.startActivity(launch);
                }
            }
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }
    }
}
