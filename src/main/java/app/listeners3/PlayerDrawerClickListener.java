/*
 * Handles clicks on the options of a player drawer popup. Every instance holds the drawer and five
 * text views, and mode picks which of five option handlers runs. Each handler receives the drawer,
 * all five text views and the clicked view.
 */
package app.listeners3;

import android.view.View;
import android.widget.TextView;

import com.galravan.tools.ui.activity.PlayerActivity;

public final class PlayerDrawerClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerActivity.CustomDrawerPopupView1 drawerView;
    /**
     * The five views are passed to every handler in the same order the constructor received them.
     */
    public final TextView item1, item2, item3, item4, item5;

    public PlayerDrawerClickListener(PlayerActivity.CustomDrawerPopupView1 drawerView,
                                     TextView item1, TextView item2, TextView item3,
                                     TextView item4, TextView item5, int mode) {
        this.mode = mode;
        this.drawerView = drawerView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 3 map to the first four options; 4, and any value outside 0 to 3, goes to the
        // fifth.
        switch (mode) {
            case 0: {
                PlayerActivity.CustomDrawerPopupView1.onFirstOptionClick(drawerView, item1, item2, item3, item4, item5, view);
                return;
            }
            case 1: {
                PlayerActivity.CustomDrawerPopupView1.onSecondOptionClick(drawerView, item1, item2, item3, item4, item5, view);
                return;
            }
            case 2: {
                PlayerActivity.CustomDrawerPopupView1.onThirdOptionClick(drawerView, item1, item2, item3, item4, item5, view);
                return;
            }
            case 3: {
                PlayerActivity.CustomDrawerPopupView1.onFourthOptionClick(drawerView, item1, item2, item3, item4, item5, view);
                return;
            }
            default: {
                PlayerActivity.CustomDrawerPopupView1.onFifthOptionClick(drawerView, item1, item2, item3, item4, item5, view);
                return;
            }
        }
    }
}
