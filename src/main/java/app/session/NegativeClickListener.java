package app.session;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Dialog button that runs the given action when pressed.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Function0<?> action;

    public NegativeClickListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
