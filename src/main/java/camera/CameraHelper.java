package camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The back camera shown as a live preview on a surface (the protractor's background). One shared instance.
 */
public class CameraHelper {
	public static CameraHelper instance;

	public final Context context;
	/** The opened camera, or null while none is held. */
	public Camera camera;

	public CameraHelper(Context context) {
		this.context = context;
	}

	/** Opens the camera if needed and shows its preview on the holder's surface. */
	public void startPreview(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			CameraConfig.setActive(true);
		}
		camera.setPreviewDisplay(holder);
		camera.startPreview();
	}

	public void stopPreview() {
		if (camera != null) {
			camera.stopPreview();
		}
	}
}
