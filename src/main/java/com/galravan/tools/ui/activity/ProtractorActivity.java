/*
 * Shows a full-screen camera preview under the protractor layout, with a toggle button that shows
 * and starts the preview or hides and stops it. The camera is reached only through the shared
 * CameraHelper.instance, which onCreate creates if it is absent. A preview can start only once the
 * surface exists, so startPreview either starts it at once or registers this activity as the
 * surface callback so that surfaceCreated starts it later. onResume and onPause start and stop the
 * preview, and stopPreview also releases the camera.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.CompoundButton;
import android.widget.ToggleButton;
import android.widget.Toast;

import java.io.IOException;

import camera.CameraConfig;
import camera.CameraHelper;

import com.galravan.tools.R;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class ProtractorActivity extends Activity implements SurfaceHolder.Callback, CompoundButton.OnCheckedChangeListener {
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed and onCreate; it decides whether
     * startPreview can start now or must wait.
     */
    public boolean surfaceReady;
    /**
     * Stays null until startPreview first runs, which is why onCheckedChanged checks it.
     */
    public SurfaceView surfaceView;
    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_layout_protractor);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        Application application = getApplication();
        // Created only when absent, so every instance of this activity shares one helper.
        if (CameraHelper.instance == null) {
            CameraHelper.instance = new CameraHelper(application);
        }
        this.surfaceReady = false;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ((ToggleButton) findViewById(R.id.toggle)).setOnCheckedChangeListener(this);
    }
    @Override // android.app.Activity
    public void onDestroy() {
        // Only stops the preview here; the camera itself is released in stopPreview, which onPause
        // calls before onDestroy.
        CameraHelper.instance.stopPreview();
        super.onDestroy();
    }
    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Guards against starting a second preview if surfaceCreated runs again before
        // surfaceDestroyed.
        if (!this.surfaceReady) {
            this.surfaceReady = true;
            try {
                CameraHelper.instance.startPreview(surfaceHolder);
            } catch (IOException | RuntimeException unused) {
                // A failure to open the camera shows a short toast instead of crashing.
                Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }
    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.surfaceReady = false;
    }
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SurfaceView surfaceView = this.surfaceView;
        // Checked makes the surface visible and starts the preview; unchecked makes it invisible
        // and stops it.
        if (z) {
            if (surfaceView != null) {
                surfaceView.setVisibility(0);
            }
            startPreview();
            return;
        }
        if (surfaceView != null) {
            surfaceView.setVisibility(4);
        }
        stopPreview();
    }
    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        stopPreview();
    }
    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // On the first resume the surface is not ready yet, so this only registers the callback.
        startPreview();
    }
    public final void startPreview() {
        this.surfaceView = (SurfaceView) findViewById(R.id.the_camerapreview);
        SurfaceHolder holder = this.surfaceView.getHolder();
        if (this.surfaceReady) {
            try {
                CameraHelper.instance.startPreview(holder);
            } catch (IOException | RuntimeException unused) {
                Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no surface yet, surfaceCreated will start the preview once it becomes ready.
            holder.addCallback(this);
            holder.setType(3);
        }
    }
    public final void stopPreview() {
        CameraHelper.instance.stopPreview();
        CameraHelper helper = CameraHelper.instance;
        // Release the camera if one is still held
        if (helper.camera != null) {
            CameraConfig.setActive(false);
            helper.camera.release();
            helper.camera = null;
        }
    }
}
