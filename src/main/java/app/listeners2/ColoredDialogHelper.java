package app.listeners2;

import android.content.Context;

import alerts.DialogBuilder;

public final class ColoredDialogHelper {
	public static void showColoredDialog(Context context, int colorRes, DialogBuilder builder) {
		// colorRes is a color resource id, resolved here. The dialog is shown at once.
		builder.setColor(context.getResources().getColor(colorRes));
		builder.show();
	}
}
