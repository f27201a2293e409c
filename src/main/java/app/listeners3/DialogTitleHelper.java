/*
 * Sets a title resource on a MessageDialog's view when that view exists, then returns a new empty
 * StringBuilder.
 */
package app.listeners3;

import dialog.MessageDialog;

public final class DialogTitleHelper {
    public static StringBuilder applyTitle(MessageDialog builder, int textRes) {
        if (builder.view != null) {
            builder.view.setTitle(textRes);
        }
        return new StringBuilder();
    }
}
