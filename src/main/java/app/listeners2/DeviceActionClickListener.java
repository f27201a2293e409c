/*
 * Click handler for a dialog button that dismisses the dialog and then, by mode, either runs
 * dumpsys battery reset as root or requests the camera permission.
 */
package app.listeners2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.galravan.tools.R;

import app.util.RootShell;

import dialog.MessageDialog;

import permissions.PermissionChecker;

public final class DeviceActionClickListener implements View.OnClickListener {
	public final int mode;
	public final AlertDialog dialog;
	public final Context context;

	public DeviceActionClickListener(AlertDialog dialog, Context context, int mode) {
		this.mode = mode;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0:
				AppCompatDialog dialog = this.dialog;
				Context context = this.context;
				dialog.dismiss();
				// Without root the command is skipped and a red MessageDialog reports the missing
				// permission; the context must be an Activity for the cast to succeed.
				if (RootShell.isRootAvailable()) {
					RootShell.runCommand("dumpsys battery reset", true);
				} else {
					MessageDialog builder = MessageDialog.create((Activity) context);
					builder.setTitle(R.string.permission_request);
					builder.setText(R.string.parse_not_root_permission);
					builder.setBackgroundColor(context.getResources().getColor(R.color.red_500));
					builder.show();
				}
				break;
			default:
				AppCompatDialog cameraDialog = this.dialog;
				Context cameraContext = this.context;
				cameraDialog.dismiss();
				PermissionChecker checker = new PermissionChecker(cameraContext);
				checker.addPermission(Manifest.permission.CAMERA);
				// On the outcome, PermissionResultHandler opens ProtractorActivity when the
				// permission is granted or leads to a permission settings screen when it is
				// denied.
				checker.request(new PermissionResultHandler(cameraContext));
				break;
		}
	}
}
