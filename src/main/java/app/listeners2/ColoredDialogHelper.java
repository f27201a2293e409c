/*
 * Tints a caller-built MessageDialog with a color resource resolved through the context, then
 * shows it.
 */
package app.listeners2;

import android.content.Context;

import dialog.MessageDialog;

public final class ColoredDialogHelper {
	public static void showColoredDialog(Context context, int colorRes, MessageDialog builder) {
		builder.setBackgroundColor(context.getResources().getColor(colorRes));
		builder.show();
	}
}
