package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission request: new PermissionChecker(context).addPermission(..).request(listener).
 * Permissions already granted are answered at once; the others are asked through the Activity
 * (a headless fragment receives the answer). WRITE_SETTINGS and MANAGE_EXTERNAL_STORAGE are
 * granted on their settings page.
 */
public class PermissionChecker {
	private final Context context;
	private final List<String> permissions = new ArrayList<>();

	public PermissionChecker(Context context) {
		this.context = context;
	}

	public PermissionChecker addPermission(String permission) {
		permissions.add(permission);
		return this;
	}

	public void request(PermissionListener listener) {
		Activity activity = getActivity(context);
		if (hasPermission(context, permissions) || !(activity instanceof FragmentActivity)) {
			dispatch(context, permissions, listener);
			return;
		}
		RequestFragment fragment = new RequestFragment();
		fragment.permissions = new ArrayList<>(permissions);
		fragment.listener = listener;
		((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "PermissionChecker").commitAllowingStateLoss();
	}

	public static boolean hasPermission(Context context, String permission) {
		if (Manifest.permission.WRITE_SETTINGS.equals(permission) && Build.VERSION.SDK_INT >= 23) {
			return Settings.System.canWrite(context);
		}
		if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
			return Environment.isExternalStorageManager();
		}
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean hasPermission(Context context, List<String> permissions) {
		for (String permission : permissions) {
			if (!hasPermission(context, permission)) {
				return false;
			}
		}
		return true;
	}

	public static Activity getActivity(Context context) {
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	/** The settings page where the listed permissions are granted by hand. */
	public static Intent createPermissionIntent(Context context, List<String> permissions) {
		Uri uri = Uri.parse("package:" + context.getPackageName());
		if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30) {
			return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
		}
		if (permissions.contains(Manifest.permission.WRITE_SETTINGS) && Build.VERSION.SDK_INT >= 23) {
			return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
		}
		return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
	}

	public static void openPermissionSettings(Activity activity, List<String> permissions) {
		activity.startActivity(createPermissionIntent(activity, permissions));
	}

	static void dispatch(Context context, List<String> permissions, PermissionListener listener) {
		List<String> granted = new ArrayList<>();
		List<String> denied = new ArrayList<>();
		boolean never = false;
		Activity activity = getActivity(context);
		for (String permission : permissions) {
			if (hasPermission(context, permission)) {
				granted.add(permission);
			} else {
				denied.add(permission);
				// Denied without the rationale flag: the system will not ask again.
				never |= activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
			}
		}
		if (!granted.isEmpty()) {
			listener.onGranted(granted, denied.isEmpty());
		}
		if (!denied.isEmpty()) {
			listener.onDenied(denied, never);
		}
	}

	/** Asks the system (or the settings page) and hands the answer back to the listener. */
	public static class RequestFragment extends Fragment {
		List<String> permissions;
		PermissionListener listener;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (permissions == null) {
				return;
			}
			List<String> runtime = new ArrayList<>();
			for (String permission : permissions) {
				if (Manifest.permission.WRITE_SETTINGS.equals(permission) || Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
					if (!hasPermission(requireContext(), permission)) {
						startActivityForResult(createPermissionIntent(requireContext(), permissions), 1);
						return;
					}
				} else {
					runtime.add(permission);
				}
			}
			requestPermissions(runtime.toArray(new String[0]), 2);
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			if (permissions != null) {
				List<String> runtime = new ArrayList<>();
				for (String permission : permissions) {
					if (!Manifest.permission.WRITE_SETTINGS.equals(permission) && !Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
						runtime.add(permission);
					}
				}
				if (!runtime.isEmpty()) {
					requestPermissions(runtime.toArray(new String[0]), 2);
					return;
				}
			}
			finish();
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
			finish();
		}

		private void finish() {
			if (listener != null) {
				dispatch(requireActivity(), permissions, listener);
				listener = null;
			}
			getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}
}
