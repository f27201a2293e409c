/*
 * Sends a click on a Home2Fragment control to one of six static fragment methods, chosen by the
 * kind passed at construction. Kinds 0 to 2 toggle flows 3, 6 and 9. Kinds 3 and 4 open the
 * calculation and text tool screens.
 */
package app.home.click;

import android.view.View;

import com.galravan.tools.ui.fragment.Home2Fragment;

/**
 * Click listener for further Home2Fragment actions, dispatching on kind.
 */
public final class Home2ExtraClickListener implements View.OnClickListener {
    public final int kind;
    public final Home2Fragment fragment;

    public Home2ExtraClickListener(Home2Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Home2Fragment.toggleFlow3(fragment, view);
                break;
            case 1:
                Home2Fragment.toggleFlow6(fragment, view);
                break;
            case 2:
                Home2Fragment.toggleFlow9(fragment, view);
                break;
            case 3:
                Home2Fragment.openCalcTools(fragment, view);
                break;
            case 4:
                Home2Fragment.openTextTools(fragment, view);
                break;
            // Any kind from 5 upward, and any negative kind, opens the system tools screen.
            default:
                Home2Fragment.openSystemTools(fragment, view);
                break;
        }
    }
}
