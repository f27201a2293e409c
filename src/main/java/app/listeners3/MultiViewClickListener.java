/*
 * Provides one click listener type for six unrelated hosts: a Wi-Fi screen, two home fragments, an
 * update popup and two other activities. Each host is handled by a static method that takes the
 * host and the clicked view. The constructor chosen sets kind, and onClick casts host back to that
 * type before calling its handler.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.WifiActivity;
import com.galravan.tools.ui.activity.YsjxActivity;
import com.galravan.tools.ui.fragment.Home1Fragment;
import com.galravan.tools.ui.fragment.Home33Fragment;
import com.galravan.tools.ui.popup.UpdatePopup;
import com.galravan.tools.yellow.VideoActivity;

public final class MultiViewClickListener implements android.view.View.OnClickListener {

    public final int kind;
    /**
     * Kept as Object so any of the six hosts fits. The cast in onClick is correct only because
     * kind and host are always set together.
     */
    public final Object host;

    public MultiViewClickListener(WifiActivity host) {
        this.kind = 0;
        this.host = host;
    }

    public MultiViewClickListener(YsjxActivity host) {
        this.kind = 1;
        this.host = host;
    }

    public MultiViewClickListener(Home1Fragment host) {
        this.kind = 2;
        this.host = host;
    }

    public MultiViewClickListener(Home33Fragment host) {
        this.kind = 3;
        this.host = host;
    }

    public MultiViewClickListener(com.galravan.tools.ui.popup.UpdatePopup host) {
        this.kind = 4;
        this.host = host;
    }

    public MultiViewClickListener(VideoActivity host) {
        this.kind = 5;
        this.host = host;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                WifiActivity.onRefreshClick((WifiActivity) host, view);
                break;
            case 1:
                YsjxActivity.onCopyClick((YsjxActivity) host, view);
                break;
            case 2:
                Home1Fragment.onPageClick((Home1Fragment) host, view);
                break;
            case 3:
                Home33Fragment.onTestClick((Home33Fragment) host, view);
                break;
            case 4:
                UpdatePopup.dismissClick((UpdatePopup) host, view);
                break;
            // Only kind 5 from the VideoActivity constructor lands here.
            default:
                VideoActivity.onPlayClick((VideoActivity) host, view);
                break;
        }
    }
}
