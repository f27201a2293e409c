// Stand-in for XPopup's com.lxj.xpopup.core.PositionPopupView (XPopup is not served): the popup kind, shown as BasePopupView shows it.
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
