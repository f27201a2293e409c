// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (XPopup is not served): a popup at the bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }
}
