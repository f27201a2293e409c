// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (XPopup is not served): the options the app sets on a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public com.lxj.xpopup.enums.PopupPosition position;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean enableDrag = true;
}
