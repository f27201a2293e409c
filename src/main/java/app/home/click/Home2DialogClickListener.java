/*
 * Forwards a click inside a Home2Fragment dialog, together with that dialog, to one of two static
 * fragment methods. Kind 0 chooses the flow layout.
 */
package app.home.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.fragment.Home2Fragment;

/**
 * Click listener for Home2Fragment dialog actions.
 */
public final class Home2DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Home2Fragment fragment;
    /**
     * Handed to the chosen fragment method along with the view, so that method has the dialog it
     * was opened from.
     */
    public final AlertDialog dialog;

    public Home2DialogClickListener(Home2Fragment fragment, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Home2Fragment.chooseFlowLayout(fragment, dialog, view);
                break;
            // Any kind other than 0 chooses the list layout.
            default:
                Home2Fragment.chooseListLayout(fragment, dialog, view);
                break;
        }
    }
}
