/*
 * Sends a click on the Base64 screen to its back handler when kind is 0, and to its copy-result
 * handler for any other kind. One class serves both buttons through the number given at
 * construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.Base64Activity;

public final class Base64ClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final Base64Activity activity;

    public Base64ClickListener(Base64Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Base64Activity.goBack(activity, view);
                break;
            default:
                Base64Activity.copyResult(activity, view);
                break;
        }
    }
}
