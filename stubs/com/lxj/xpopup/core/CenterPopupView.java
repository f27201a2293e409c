// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (XPopup is not served): a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
