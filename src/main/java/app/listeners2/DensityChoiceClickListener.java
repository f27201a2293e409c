/*
 * Dialog button handler that reads the checked row of an AlertDialog's single-choice list and,
 * when root is available, runs a matching shell command through RootShell. Mode 0 maps rows to
 * display density values; any other mode maps rows to policy_control immersive settings. Without
 * root, a red MessageDialog reports the missing permission.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;

import app.util.RootShell;

import dialog.MessageDialog;

public final class DensityChoiceClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final Context context;

	public DensityChoiceClickListener(Context context, int mode) {
		this.mode = mode;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (mode) {
			case 0:
				Context context = this.context;
				// The checked row comes from the list, not from the which argument, so the pressed
				// button does not pick the option; -1 means nothing is checked and nothing
				// happens.
				int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
				if (position != -1) {
					if (RootShell.isRootAvailable()) {
						// Rows 0 to 5 give densities from 320 up to 520 in steps of 40, e.g. row 2
						// runs wm density 400; any higher row matches no branch and runs nothing.
						if (position == 0) {
							RootShell.runCommand("wm density 320", true);
						}
						if (position == 1) {
							RootShell.runCommand("wm density 360", true);
						}
						if (position == 2) {
							RootShell.runCommand("wm density 400", true);
						}
						if (position == 3) {
							RootShell.runCommand("wm density 440", true);
						}
						if (position == 4) {
							RootShell.runCommand("wm density 480", true);
						}
						if (position == 5) {
							RootShell.runCommand("wm density 520", true);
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
			default:
				Context context2 = this.context;
				int position2 = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
				if (position2 != -1) {
					if (RootShell.isRootAvailable()) {
						if (position2 == 0) {
							// Rows 0 to 2 set immersive status, navigation or full mode for every
							// app through the * pattern, and row 3 writes null to policy_control.
							RootShell.runCommand("settings put global policy_control immersive.status=*", true);
						}
						if (position2 == 1) {
							RootShell.runCommand("settings put global policy_control immersive.navigation=*", true);
						}
						if (position2 == 2) {
							RootShell.runCommand("settings put global policy_control immersive.full=*", true);
						}
						if (position2 == 3) {
							RootShell.runCommand("settings put global policy_control null", true);
						}
					} else {
						MessageDialog builder = MessageDialog.create((Activity) context2);
						builder.setTitle(R.string.permission_request);
						builder.setText(R.string.parse_not_root_permission);
						builder.setBackgroundColor(context2.getResources().getColor(R.color.red_500));
						builder.show();
					}
				}
				break;
		}
	}
}
