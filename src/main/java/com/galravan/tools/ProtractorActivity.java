/*
 * Shows a full-screen camera preview that a toggle button turns on and off. The surfaceReady flag
 * ties the activity lifecycle to the SurfaceHolder callbacks. startPreview opens the camera at
 * once when the surface exists; otherwise it registers for surfaceCreated, which opens it when the
 * surface appears, and surfaceDestroyed clears the flag. releaseCamera stops the preview, turns
 * the torch off and frees the camera held by the shared CameraController, on pause and when the
 * toggle goes off. The single static CameraController is created in onCreate only if none exists
 * yet.
 */
package com.galravan.tools;

import camera.CameraController;
import camera.CameraSettings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import java.io.IOException;

import statusbar.StatusBarConfig;

public class ProtractorActivity extends Activity implements
    SurfaceHolder.Callback, CompoundButton.OnCheckedChangeListener {

  
  public boolean surfaceReady;
  public SurfaceView surfaceView;
  
  /**
   * Looks up the preview view on every call and stores it in surfaceView, which onCheckedChanged
   * uses; before the first call surfaceView is null, hence the null checks there.
   */
  public final void startPreview() {
	  surfaceView = (SurfaceView) findViewById(R.id.preview_view);
	  SurfaceHolder surfaceHolder = surfaceView.getHolder();
  
    // With a ready surface the camera opens directly, and any IOException or RuntimeException from
    // openCamera is dropped, leaving the activity running without a preview.
    if (surfaceReady) {
      try {
        CameraController.instance.openCamera(surfaceHolder);
      } catch (IOException ignore) {
      } catch (RuntimeException ignore) {
      }
    } else {
      // Without a surface the open is deferred to surfaceCreated; the push-buffers type is what
      // older platform versions require for a camera preview surface.
      surfaceHolder.addCallback(this);
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
  }
  
  public final void releaseCamera() {
    CameraController.instance.stopPreview();
    CameraController controller = CameraController.instance;
    // Only an open camera is released, with the torch turned off first while the camera is still
    // held. Nulling it afterwards lets a second call, such as onPause after the toggle was
    // switched off, skip the release.
    if (controller.camera != null) {
      CameraSettings.setTorchEnabled(false);
      controller.camera.release();
      controller.camera = null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(2131427445);
    
    StatusBarConfig statusBar= StatusBarConfig.with(this);
    statusBar.setBarHideMode(3);
    statusBar.barParams.fullScreen = true;
    statusBar.apply();
    

    // Initialize the camera controller
    Application application = getApplication();
    // The controller is a static shared by every instance of this activity, so it is created only
    // on the first onCreate.
    if (CameraController.instance == null) {
      CameraController.instance = new CameraController(application);
    }

    // Cleared so that the startPreview in onResume waits for surfaceCreated instead of opening the
    // camera on a surface that does not exist yet.
    surfaceReady = false;

    // This will get the display size
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager = getWindowManager();
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    
    ToggleButton toggleButton = (ToggleButton) findViewById(R.id.cam_toggle);
    toggleButton.setOnCheckedChangeListener(this);
  }

  @Override
  public void onDestroy() {
    // Only the preview is stopped here; the camera itself was already released by onPause, which
    // runs before onDestroy.
    CameraController.instance.stopPreview();
    super.onDestroy();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder,
   * int, int, int)
   */
  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    // we do nothing here, we do start the preview when the surfaceCreated
    // callback happen
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
   */
  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // The camera opens only on the first creation after the flag was cleared; setting the flag
    // lets later startPreview calls open the camera directly.
    if (!surfaceReady) {
      surfaceReady = true;
      try {
        CameraController.instance.openCamera(holder);
      } catch (IOException ignore) {
      } catch (RuntimeException ignore) {
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
   */
  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    surfaceReady = false;
  }
  
  @Override
  public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
    // Checked shows the preview and opens the camera. Unchecked hides the preview with INVISIBLE,
    // which keeps its layout space, and releases the camera.
    if (isChecked) {
      if (surfaceView != null) {
        surfaceView.setVisibility(View.VISIBLE);
      }
      
      startPreview();
    } else {
      if (surfaceView != null) {
        surfaceView.setVisibility(View.INVISIBLE);
      }

      releaseCamera();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    releaseCamera();
  }

  @Override
  public void onResume() {
    super.onResume();
    startPreview();
  }
}
