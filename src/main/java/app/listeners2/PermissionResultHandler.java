package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galravan.tools.ui.activity.ProtractorActivity;

import java.util.List;

import permissions.PermissionListener;
import permissions.PermissionUtils;
import permissions.PermissionChecker;

import app.session.ColorHexFormat;

/**
 * Permission callback. It acts only when runIntent is true, and otherwise ignores both outcomes.
 */
public class PermissionResultHandler implements PermissionListener {
	public final Context context;

	public PermissionResultHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onPermissionGranted(List<String> permissions, boolean runIntent) {
		// A grant opens ProtractorActivity using the stored context.
		if (runIntent) {
			context.startActivity(new Intent(context, ProtractorActivity.class));
		}
	}

	@Override
	public void onPermissionDenied(List<String> permissions, boolean runIntent) {
		if (runIntent) {
			Context context = this.context;
			Activity activity = PermissionUtils.getActivity(context);
			if (activity != null) {
				PermissionChecker.requestPermissions(activity, permissions);
			} else {
				// No activity to request from: open the permission screen directly
				Intent intent = ColorHexFormat.createPermissionIntent(context, permissions);
				// A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
				if (!(context instanceof Activity)) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				context.startActivity(intent);
			}
		}
	}
}
