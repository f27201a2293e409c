/*
 * Flips the layout's startAlternate flag and redraws. It then re-posts itself after delayTime
 * milliseconds, so once posted it keeps repeating until its callbacks are removed.
 */
package app.widget.listeners;

import com.galravan.tools.ui.widget.LuckPanLayout;

public class LuckPanBlinker implements Runnable {

    public final LuckPanLayout layout;

    public LuckPanBlinker(LuckPanLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.startAlternate = !layout.startAlternate;

        layout.invalidate();
        layout.postDelayed(this, layout.delayTime);
    }
}
