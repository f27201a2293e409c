/*
 * Handles a pick from a language list on TransactionActivity, passing the chosen position together
 * with the array of item labels. Kind 0 sets the left language, and any other kind sets the right
 * one.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.TransactionActivity;

public final class TransactionItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final int kind;
    public final TransactionActivity activity;
    public final String[] items;

    public TransactionItemClickListener(TransactionActivity activity, String[] items, int kind) {
        this.kind = kind;
        this.activity = activity;
        // Stored as given and handed to the handler on every click, so one array serves every pick
        // from this list.
        this.items = items;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // parent, view, position and id are forwarded unchanged, leaving the lookup in items to
        // the handler.
        switch (kind) {
            case 0:
                TransactionActivity.selectLeftLanguage(activity, items, parent, view, position, id);
                break;
            default:
                TransactionActivity.selectRightLanguage(activity, items, parent, view, position, id);
                break;
        }
    }
}
