package camera;

/**
 * Whether the app holds the camera at the moment.
 */
public final class CameraConfig {
	public static boolean active;

	public static void setActive(boolean active) {
		CameraConfig.active = active;
	}
}
