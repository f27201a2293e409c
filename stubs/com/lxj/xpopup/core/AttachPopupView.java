// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (XPopup is not served): the popup kind, shown as BasePopupView shows it.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
