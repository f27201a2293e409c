/*
 * Applies any saved night mode, then closes itself if it is not the root of its task. Otherwise it
 * shows its layout, sets a white status bar with dark icons, and posts LauncherRedirectTask to run
 * on the main thread 100 ms later.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.just.agentweb.R;

import app.listeners3.LauncherRedirectTask;

import com.gyf.immersionbar.ImmersionBar;

public class LauncherActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings saves the night mode here and ends the process: the next start applies it.
        SharedPreferences nightMode = getSharedPreferences("Night_Mode", MODE_PRIVATE);
        // Only a stored choice overrides AppCompat's night mode; with no key, the mode is left as
        // it is.
        if (nightMode.contains("Is_Night_Mode")) {
            AppCompatDelegate.setDefaultNightMode(nightMode.getBoolean("Is_Night_Mode", false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
        // When the app already has a running task, this copy finishes instead of starting the
        // redirect again.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        
        setContentView(2131492950);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        Handler h = new Handler(getMainLooper());
        // The delay lets the status bar setup and layout finish before the redirect runs.
        h.postDelayed(new LauncherRedirectTask(this), 100L);
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
