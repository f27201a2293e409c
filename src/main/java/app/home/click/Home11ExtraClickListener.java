/*
 * Sends a click on a Home11Fragment control to one of four static fragment methods, chosen by the
 * kind passed at construction. Kind 0 opens music, 1 the Yikm home and 2 the turtles game.
 */
package app.home.click;

import android.view.View;

import com.galravan.tools.ui.fragment.Home11Fragment;

/**
 * Click listener for further Home11Fragment actions, dispatching on kind.
 */
public final class Home11ExtraClickListener implements View.OnClickListener {
    public final int kind;
    public final Home11Fragment fragment;

    public Home11ExtraClickListener(Home11Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Home11Fragment.openMusic(fragment, view);
                break;
            case 1:
                Home11Fragment.openYikmHome(fragment, view);
                break;
            case 2:
                Home11Fragment.openTurtlesGame(fragment, view);
                break;
            // Any kind other than 0, 1 or 2, including 3, falls through to openAvatar.
            default:
                Home11Fragment.openAvatar(fragment, view);
                break;
        }
    }
}
