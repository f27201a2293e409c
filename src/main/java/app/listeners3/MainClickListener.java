/*
 * Routes a click to a dialog handler on MainActivity or MainActivity2, or to the goal dialog of
 * Home11Fragment, depending on which constructor made the listener. host and target are stored as
 * Object and cast back in onClick according to kind.
 */
package app.listeners3;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.galravan.tools.ui.activity.MainActivity;
import com.galravan.tools.ui.activity.MainActivity2;
import com.galravan.tools.ui.fragment.Home11Fragment;

public final class MainClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final Object host;
    /**
     * Holds an AlertDialog for kinds 0 and 1 and an AppCompatTextView for kind 2.
     */
    public final Object target;

    /**
     * Declared before the MainActivity constructor but gets kind 1, so kind does not follow
     * declaration order.
     */
    public MainClickListener(MainActivity2 host, AlertDialog dialog) {
        this.kind = 1;
        this.host = host;
        this.target = dialog;
    }

    public MainClickListener(MainActivity host, AlertDialog dialog) {
        this.kind = 0;
        this.host = host;
        this.target = dialog;
    }

    public MainClickListener(Home11Fragment host, AppCompatTextView target) {
        this.kind = 2;
        this.host = host;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                MainActivity.onDialogClick((MainActivity) host, (AlertDialog) target, view);
                break;
            case 1:
                MainActivity2.onPermissionConfirmClick((MainActivity2) host, (AlertDialog) target, view);
                break;
            // Only kind 2 from the Home11Fragment constructor reaches this branch.
            default:
                Home11Fragment.showGoalDialog((Home11Fragment) host, (AppCompatTextView) target, view);
                break;
        }
    }
}
