/*
 * Routes a click to one of two static handlers chosen by the type fixed at construction: 0 for an
 * UpdatePopup, 1 for a ZhiboActivity. The target field holds that owner as a plain Object and is
 * cast back to its class when a click arrives.
 */
package app.click;

import android.view.View;

import com.galravan.tools.ui.popup.UpdatePopup;
import com.galravan.tools.yellow.ZhiboActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher(ZhiboActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    public ClickDispatcher(UpdatePopup popup) {
        this.type = 0;
        this.target = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                UpdatePopup.startDownloadClick((UpdatePopup) target, view);
                break;
            // Any type other than 0 lands here, and the constructors only ever set 0 or 1.
            default:
                ZhiboActivity.handleClick((ZhiboActivity) target, view);
                break;
        }
    }

}
