package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.RootShell;

import dialog.MessageDialog;

/**
 * Button of the number-input dialogs. Mode 0 opens a QQ temporary chat with the number, mode 1 opens the QQ
 * profile card of the number, mode 3 fakes the battery level through a root shell. Empty input (or a level
 * outside 0..100) shows the field's hint as its error and keeps the dialog open.
 */
public final class InputDialogListener implements View.OnClickListener {
	public final TextInputEditText input;
	public final TextInputLayout layout;
	public final Context context;
	public final AlertDialog dialog;
	public final int mode;

	public InputDialogListener(TextInputEditText input, TextInputLayout layout, Context context, AlertDialog dialog, int mode) {
		this.input = input;
		this.layout = layout;
		this.context = context;
		this.dialog = dialog;
		this.mode = mode;
	}

	@Override
	public void onClick(View v) {
		String text = String.valueOf(input.getText()).trim();
		if (TextUtils.isEmpty(text) || (mode == 3 && !isLevel(text))) {
			layout.setError(layout.getHint());
			layout.setErrorEnabled(true);
			return;
		}
		dialog.dismiss();
		switch (mode) {
			case 0:
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + text)));
				break;
			case 1:
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=person&uin=" + text)));
				break;
			case 3:
				if (RootShell.isRootAvailable()) {
					RootShell.runCommand("dumpsys battery set level " + text, true);
				} else {
					MessageDialog builder = MessageDialog.create((Activity) context);
					builder.setTitle(R.string.permission_request);
					builder.setText(R.string.parse_not_root_permission);
					builder.setBackgroundColor(context.getResources().getColor(R.color.red_500));
					builder.show();
				}
				break;
			default:
				break;
		}
	}

	private static boolean isLevel(String text) {
		try {
			int level = Integer.parseInt(text);
			return level >= 0 && level <= 100;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
