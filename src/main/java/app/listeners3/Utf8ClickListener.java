/*
 * Dispatches clicks on the UTF-8 screen: kind 0 goes back, and any other kind copies the text.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.Utf8Activity;

public final class Utf8ClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final Utf8Activity activity;

    public Utf8ClickListener(Utf8Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any nonzero kind, including negatives, reaches the copy handler.
        switch (kind) {
            case 0:
                Utf8Activity.goBack(activity, view);
                break;
            default:
                Utf8Activity.copyText(activity, view);
                break;
        }
    }
}
