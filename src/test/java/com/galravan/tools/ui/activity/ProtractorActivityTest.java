package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.DeviceActionClickListener;

import camera.CameraConfig;
import camera.CameraHelper;

import com.galravan.tools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    @Before
    public void setUp() {
        CameraHelper.instance = null;
    }

    @Test
    public void cameraPreviewRunsBehindTheProtractorAndTheToggleStopsIt() {
        ProtractorActivity activity = Robolectric.buildActivity(ProtractorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProtractorActivity.class)).setup().get();
        SurfaceHolder holder = activity.surfaceView.getHolder();
        activity.surfaceCreated(holder);
        Camera camera = CameraHelper.instance.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        assertTrue(CameraConfig.active);

        ((ToggleButton) activity.findViewById(R.id.toggle)).setChecked(false);
        assertEquals(View.INVISIBLE, activity.surfaceView.getVisibility());
        assertNull(CameraHelper.instance.camera);
        assertFalse(CameraConfig.active);

        ((ToggleButton) activity.findViewById(R.id.toggle)).setChecked(true);
        assertEquals(View.VISIBLE, activity.surfaceView.getVisibility());
        assertTrue(shadowOf(CameraHelper.instance.camera).isPreviewing());
    }

    private AppCompatActivity askForProtractor() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        new DeviceActionClickListener(dialog, activity, 1).onClick(new View(activity));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensOnceTheCameraPermissionIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity activity = askForProtractor();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProtractorActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void staysClosedWhenTheCameraPermissionIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        AppCompatActivity activity = askForProtractor();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(started == null || !ProtractorActivity.class.getName().equals(
                started.getComponent() == null ? null : started.getComponent().getClassName()));
    }
}
