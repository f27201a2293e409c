// Stand-in for XPopup's com.lxj.xpopup.core.DrawerPopupView (XPopup is not served): a popup at the side edge
// popupInfo.position names (right unless Left is given).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    public BasePopupView show() {
        gravity = (popupInfo != null && popupInfo.position == PopupPosition.Left ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL;
        return super.show();
    }
}
