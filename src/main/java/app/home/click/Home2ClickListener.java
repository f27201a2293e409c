/*
 * Sends a click on a Home2Fragment control to one of seven static fragment methods, chosen by the
 * kind passed at construction. Kinds 0 to 3 toggle flows 1, 4, 7 and 10. Kinds 4 and 5 open the
 * query and extract tool screens.
 */
package app.home.click;

import android.view.View;

import com.galravan.tools.ui.fragment.Home2Fragment;

/**
 * Click listener for Home2Fragment, dispatching on kind.
 */
public final class Home2ClickListener implements View.OnClickListener {
    public final int kind;
    public final Home2Fragment fragment;

    public Home2ClickListener(Home2Fragment fragment, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so the fragment is stored for every kind value.
        switch (kind) {
            default: this.fragment = fragment; break;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Home2Fragment.toggleFlow1(fragment, view);
                break;
            case 1:
                Home2Fragment.toggleFlow4(fragment, view);
                break;
            case 2:
                Home2Fragment.toggleFlow7(fragment, view);
                break;
            case 3:
                Home2Fragment.toggleFlow10(fragment, view);
                break;
            case 4:
                Home2Fragment.openQueryTools(fragment, view);
                break;
            case 5:
                Home2Fragment.openExtractTools(fragment, view);
                break;
            // Any kind from 6 upward, and any negative kind, opens online games.
            default:
                Home2Fragment.openOnlineGames(fragment, view);
                break;
        }
    }
}
