/*
 * Click handler that, by its mode, either hands the dialog, context and text to
 * ToolDispatcher.handleShortcut or copies the text to the clipboard and confirms with a purple
 * MessageDialog.
 */
package app.listeners2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.galravan.tools.R;

import dialog.MessageDialog;

public final class CopyTextClickListener implements View.OnClickListener {
	public final int mode;
	public final AlertDialog dialog;
	public final Context context;
	public final String text;

	@Override
	public final void onClick(View view) {
		// Mode 0 delegates; every other mode value takes the copy path.
		switch (mode) {
			case 0:
				ToolDispatcher.handleShortcut(dialog, context, text);
				break;
			default:
				AppCompatDialog dialog = this.dialog;
				Context context = this.context;
				String text = this.text;
				// The owning dialog is dismissed before the clipboard write and before the
				// confirmation dialog appears.
				dialog.dismiss();
				((ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", text));
				// The cast requires the stored context to be an Activity; any other context throws
				// ClassCastException here.
				MessageDialog builder = MessageDialog.create((Activity) context);
				builder.setTitle(R.string.text_code);
				builder.setText(R.string.code);
				builder.setBackgroundColor(context.getResources().getColor(R.color.purple_500));
				builder.show();
				break;
		}
	}

	public CopyTextClickListener(AlertDialog dialog, Context context, String text, int mode) {
		this.mode = mode;
		
		this.dialog = dialog;
		this.context = context;
		this.text = text;
	}
}
