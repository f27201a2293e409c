/*
 * Dialog button handler with three modes: mode 0 runs a root power or restart command picked by
 * the checked list row, mode 1 runs wm density reset as root, and any other mode shows a loading
 * dialog and starts a background thread for the checked row. A missing root permission shows a red
 * MessageDialog.
 */
package app.listeners2;

import app.listeners.DispatchRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.helper.widget.BackgroundRunnable;

import com.galravan.tools.R;

import app.util.RootShell;
import app.util.DialogHelper;

import dialog.MessageDialog;

public final class DeviceCommandClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final Context context;

	public DeviceCommandClickListener(Context context, int mode) {
		this.mode = mode;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (mode) {
			case 0:
				Context context = this.context;
				// Uses the checked row of the AlertDialog's list rather than which; -1 means no
				// row is chosen and the click does nothing.
				int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
				if (position != -1) {
					if (RootShell.isRootAvailable()) {
						// Rows 0 to 6 map one-to-one to commands, e.g. row 3 runs reboot -p and
						// row 6 sets persist.sys.safemode; any other row runs nothing.
						if (position == 0) {
							RootShell.runCommand("reboot", true);
						}
						if (position == 1) {
							RootShell.runCommand("setprop ctl.restart zygote", true);
						}
						if (position == 2) {
							RootShell.runCommand("killall com.android.systemui", true);
						}
						if (position == 3) {
							RootShell.runCommand("reboot -p", true);
						}
						if (position == 4) {
							RootShell.runCommand("reboot recovery", true);
						}
						if (position == 5) {
							RootShell.runCommand("reboot bootloader", true);
						}
						if (position == 6) {
							RootShell.runCommand("setprop persist.sys.safemode 1", true);
						}
					} else {
						MessageDialog builder = MessageDialog.create((Activity) context);
						builder.setTitle(R.string.permission_request);
						builder.setText(R.string.parse_not_root_permission);
						builder.setBackgroundColor(context.getResources().getColor(R.color.red_500));
						builder.show();
					}
				}
				break;
			case 1:
				Context context1 = this.context;
				// This mode ignores the list and the which argument entirely.
				if (RootShell.isRootAvailable()) {
					RootShell.runCommand("wm density reset", true);
				} else {
					MessageDialog builder = MessageDialog.create((Activity) context1);
					builder.setTitle(R.string.permission_request);
					builder.setText(R.string.parse_not_root_permission);
					builder.setBackgroundColor(context1.getResources().getColor(R.color.red_500));
					builder.show();
				}
				break;
			default:
				Context context2 = this.context;
				int position2 = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
				if (position2 != -1) {
					// The loading dialog is shown before any thread starts; if creating or
					// starting a thread throws, the catch dismisses DialogHelper.currentDialog.
					// Rows other than 0 and 1 show the dialog but start no thread.
					DialogHelper.showLoadingDialog(context2);
					if (position2 == 0) {
						try {
							new Thread(new BackgroundRunnable(context2)).start();
						} catch (Exception e) {
							DialogHelper.currentDialog.dismiss();
						}
					}
					if (position2 == 1) {
						try {
							new Thread(new DispatchRunnable(context2)).start();
						} catch (Exception e) {
							DialogHelper.currentDialog.dismiss();
						}
					}
				}
				break;
		}
	}
}
