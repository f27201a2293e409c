/*
 * Sends a click on a Home11Fragment control to one of four static fragment methods, chosen by the
 * kind passed at construction. Kind 0 shows the add-favorite dialog, 1 opens the Mario game and 2
 * opens the boxing game.
 */
package app.home.click;

import android.view.View;

import com.galravan.tools.ui.fragment.Home11Fragment;

/**
 * Click listener for Home11Fragment, dispatching on kind.
 */
public final class Home11ClickListener implements View.OnClickListener {
    public final int kind;
    public final Home11Fragment fragment;

    public Home11ClickListener(Home11Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Home11Fragment.showAddFavoriteDialog(fragment, view);
                break;
            case 1:
                Home11Fragment.openMarioGame(fragment, view);
                break;
            case 2:
                Home11Fragment.openBoxingGame(fragment, view);
                break;
            // Any kind other than 0, 1 or 2, including 3, opens the de-watermark screen.
            default:
                Home11Fragment.openDeWatermark(fragment, view);
                break;
        }
    }
}
