// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (XPopup is not served); the app's
// listeners add nothing, so the callback does nothing unless overridden.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    default void onConfirm() {
    }
}
