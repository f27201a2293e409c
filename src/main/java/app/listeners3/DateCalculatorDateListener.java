/*
 * Forwards a date chosen in a DatePickerDialog to the date calculator, as the start date when kind
 * is 0 and as the end date for any other kind.
 */
package app.listeners3;

import android.widget.DatePicker;

import com.galravan.tools.ui.activity.DateCalculatorActivity;

public final class DateCalculatorDateListener implements android.app.DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final DateCalculatorActivity activity;

    public DateCalculatorDateListener(DateCalculatorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        switch (kind) {
            case 0:
                DateCalculatorActivity.onStartDateSet(activity, view, year, month, day);
                break;
            default:
                DateCalculatorActivity.onEndDateSet(activity, view, year, month, day);
                break;
        }
    }
}
