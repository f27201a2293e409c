/*
 * Sends a click on DateCalculatorActivity to one of two static activity methods, chosen by the
 * kind passed at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.DateCalculatorActivity;

/**
 * Click listener for DateCalculatorActivity.
 * Kind 0 runs onPrimaryClick, any other kind runs onSecondaryClick.
 */
public final class DateCalculatorClickListener implements View.OnClickListener {
    public final int kind;
    public final DateCalculatorActivity activity;

    public DateCalculatorClickListener(DateCalculatorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DateCalculatorActivity.onPrimaryClick(activity, view);
                break;
            // Every nonzero kind, negative values included, goes to onSecondaryClick.
            default:
                DateCalculatorActivity.onSecondaryClick(activity, view);
                break;
        }
    }
}
