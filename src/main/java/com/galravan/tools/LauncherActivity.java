/*
 * Entry screen that finishes at once if it is not the root of its task; otherwise it shows the
 * launcher layout with a white status bar and posts a SplashRunnable to the main thread 100 ms
 * later.
 */
package com.galravan.tools;

import common.StringDecoder;
import common.SplashRunnable;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.just.agentweb.R;

import statusbar.StatusBarConfig;

/**
 * 启动类
 *
 */
public class LauncherActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode("");

        //是否冷启动
        if (!isTaskRoot()) {
            // A second launch into a task that already runs lands here as a non-root activity, and
            // finishing it returns the user to the existing screen.
            finish();
            return;
        }

        // The layout comes from the app's own R, fully qualified because the imported R supplies
        // the status bar colour below.
        setContentView(com.galravan.tools.R.layout.activity_launcher);
        StatusBarConfig.with(this)
            .darkStatusBarFont(true)
            .statusBarColor(R.color.white)
            .apply();
        new Handler(getMainLooper()).postDelayed(new SplashRunnable(this), 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode("");
    }
}
