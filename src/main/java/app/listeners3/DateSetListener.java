/*
 * Forwards a picked date either to the date calculator or to the history screen, depending on
 * which constructor built the listener.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.DateCalculatorActivity;
import com.galravan.tools.ui.activity.HistoryActivity;

public final class DateSetListener implements android.app.DatePickerDialog.OnDateSetListener {

    public final int kind;
    /**
     * Typed Object so that both hosts fit. kind, fixed by the constructor, says which cast in
     * onDateSet is the right one.
     */
    public final Object host;

    public DateSetListener(DateCalculatorActivity host) {
        this.kind = 0;
        this.host = host;
    }

    public DateSetListener(HistoryActivity host) {
        this.kind = 1;
        this.host = host;
    }

    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
        switch (kind) {
            case 0:
                DateCalculatorActivity.onDateSelected((DateCalculatorActivity) host, view, year, month, day);
                break;
            default:
                HistoryActivity.onHistoryDateSet((HistoryActivity) host, view, year, month, day);
                break;
        }
    }
}
