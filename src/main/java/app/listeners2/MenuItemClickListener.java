/*
 * Click handler that routes a dialog button click by mode. Modes 0, 1 and 4, and any value outside
 * 0 to 11, just dismiss the dialog. Modes 2, 3 and 5 to 11 pass the dialog and the clicked view to
 * a static handler on an activity, adapter or fragment class.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.MainActivity2;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.activity.SearchImageActivity;
import com.galravan.tools.ui.activity.SgameActivity;
import com.galravan.tools.ui.fragment.Home11Fragment;

public final class MenuItemClickListener implements View.OnClickListener {
	public final int mode;
	public final AlertDialog dialog;

	public MenuItemClickListener(AlertDialog dialog, int mode) {
		this.mode = mode;
		// The switch has only a default branch, so the dialog is stored for every mode.
		switch (mode) {
			default:
				this.dialog = dialog;
				break;
		}
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0:
				dialog.dismiss();
				break;
			case 1:
				dialog.dismiss();
				break;
			case 2:
				AvatarMakeActivity.handleDialogClick(dialog, view);
				break;
			case 3:
				MainActivity2.onDismissClick(dialog, view);
				break;
			case 4:
				dialog.dismiss();
				break;
			case 5:
				QRCodeActivity.handleDialogClick(dialog, view);
				break;
			case 6:
				QqVoiceActivity.handleDialogClick(dialog, view);
				break;
			case 7:
				// Modes 7 and 9 call nested adapter classes rather than the activities themselves.
				QqVoiceActivity.Recyclerview1Adapter.handleDialogClick(dialog, view);
				break;
			case 8:
				SearchImageActivity.handleDialogClick(dialog, view);
				break;
			case 9:
				SgameActivity.Recyclerview2Adapter.handleDialogClick(dialog, view);
				break;
			case 10:
				Home11Fragment.closeDialog2(dialog, view);
				break;
			case 11:
				Home11Fragment.closeDialog(dialog, view);
				break;
			default:
				dialog.dismiss();
				break;
		}
	}
}
