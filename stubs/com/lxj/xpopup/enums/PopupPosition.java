// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (XPopup is not served): the edge a popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
