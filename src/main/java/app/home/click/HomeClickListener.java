/*
 * Routes a click on a home-screen view to one of several static Home2Fragment handlers, chosen by
 * the integer type fixed at construction. The stored fragment and the clicked view are passed to
 * whichever handler runs.
 */
package app.home.click;

import android.view.View;

import com.galravan.tools.ui.fragment.Home2Fragment;

public final class HomeClickListener implements View.OnClickListener {

    // Action selector; picks which Home2Fragment handler runs on click
    public final int type;
    /**
     * Passed as the first argument to every handler, so each one acts on this fragment instance.
     */
    public final Home2Fragment fragment;

    public HomeClickListener(final Home2Fragment fragment, final int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(final View view) {
        switch (type) {


            case 2: {
                Home2Fragment.toggleFlow8(fragment, view);
                break;
            }

            case 0: {
                Home2Fragment.toggleFlow2(fragment, view);
                break;
            }

            case 1: {
                Home2Fragment.toggleFlow5(fragment, view);
                break;
            }

            case 3: {
                Home2Fragment.openDailyTools(fragment, view);
                break;
            }

            case 4: {
                Home2Fragment.openImageTools(fragment, view);
                break;
            }

            // Type 5 opens the developer tools; every other unmatched value, including negatives
            // and anything above 5, falls to the other-tools handler.
            default: {
                if (type == 5) {
                    Home2Fragment.openDevTools(fragment, view);
                } else {
                    Home2Fragment.openOtherTools(fragment, view);
                }
                break;
            }
        }

    }
}
