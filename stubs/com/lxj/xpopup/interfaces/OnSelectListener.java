// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (XPopup is not served).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
