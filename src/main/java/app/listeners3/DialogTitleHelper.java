package app.listeners3;

import app.dialog.DialogBuilder;

public final class DialogTitleHelper {
    /**
     * Sets the title only when a dialog view exists. Always returns a new, empty StringBuilder.
     */
    public static StringBuilder applyTitle(DialogBuilder builder, int textRes) {
        if (builder.dialogView != null) {
            builder.dialogView.setTitle(textRes);
        }
        return new StringBuilder();
    }
}
