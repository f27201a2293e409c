/*
 * Sends clicks on TransactionActivity to instance methods: kind 0 opens the right-hand language
 * menu, and any other kind speaks the text.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.TransactionActivity;

public final class TransactionClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final TransactionActivity activity;

    public TransactionClickListener(TransactionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Unlike the sibling listeners, these are instance calls on the stored activity.
                activity.showRightLanguageMenu(view);
                break;
            default:
                activity.speakText(view);
                break;
        }
    }
}
