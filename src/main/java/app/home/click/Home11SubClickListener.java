/*
 * Sends a click on a Home11Fragment control to one of three static fragment methods, chosen by the
 * kind passed at construction. Kind 0 calls openYszd and 1 opens the Contra game.
 */
package app.home.click;

import android.view.View;

import com.galravan.tools.ui.fragment.Home11Fragment;

/**
 * Click listener for further Home11Fragment actions, dispatching on kind.
 */
public final class Home11SubClickListener implements View.OnClickListener {
    public final int kind;
    public final Home11Fragment fragment;

    public Home11SubClickListener(Home11Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Home11Fragment.openYszd(fragment, view);
                break;
            case 1:
                Home11Fragment.openContraGame(fragment, view);
                break;
            // Any kind other than 0 or 1, including 2, opens the wallpaper screen.
            default:
                Home11Fragment.openWallpaper(fragment, view);
                break;
        }
    }
}
