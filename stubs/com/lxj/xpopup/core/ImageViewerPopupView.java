// Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (XPopup is not served): the popup kind, shown as BasePopupView shows it.
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
