/*
 * Serves three buttons on the TransactionActivity screen by kind: 0 goes back, 1 translates, and
 * anything else copies the text.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.TransactionActivity;

public final class TransactionButtonListener implements android.view.View.OnClickListener {

    public final int kind;
    public final TransactionActivity activity;

    public TransactionButtonListener(TransactionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 0 and 1, including negatives, reach copyText.
        switch (kind) {
            case 0:
                TransactionActivity.goBack(activity, view);
                break;
            case 1:
                TransactionActivity.translate(activity, view);
                break;
            default:
                TransactionActivity.copyText(activity, view);
                break;
        }
    }
}
