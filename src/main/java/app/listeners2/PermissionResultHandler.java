/*
 * Permission callback that opens ProtractorActivity when permissions are granted and sends the
 * user to a permission settings screen when they are denied, acting only when runIntent is true.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galravan.tools.ui.activity.ProtractorActivity;

import java.util.List;

import permissions.PermissionListener;
import permissions.PermissionChecker;

public class PermissionResultHandler implements PermissionListener {
	public final Context context;

	public PermissionResultHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onGranted(List<String> permissions, boolean runIntent) {
		if (runIntent) {
			context.startActivity(new Intent(context, ProtractorActivity.class));
		}
	}

	@Override
	public void onDenied(List<String> permissions, boolean runIntent) {
		if (runIntent) {
			Context context = this.context;
			// An Activity resolved from the context is preferred for opening the settings screen.
			Activity activity = PermissionChecker.getActivity(context);
			if (activity != null) {
				PermissionChecker.openPermissionSettings(activity, permissions);
			} else {
				// No activity to request from: open the permission screen directly
				Intent intent = PermissionChecker.createPermissionIntent(context, permissions);
				// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
				// otherwise startActivity throws.
				if (!(context instanceof Activity)) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				context.startActivity(intent);
			}
		}
	}
}
