/*
 * Toggles a MarqueeView's scrolling on click, but only when its clickStop flag is set. A running
 * marquee stops and a stopped one starts; when the flag is clear, clicks do nothing.
 */
package app.widget.listeners;

import android.view.View;

import com.galravan.tools.ui.widget.MarqueeView;

public class MarqueeClickListener implements View.OnClickListener {

    public final MarqueeView view;

    public MarqueeClickListener(MarqueeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.clickStop) {
            if (view.running)
                view.stopScroll();
            else
                view.startScroll();
        }
    }

}
