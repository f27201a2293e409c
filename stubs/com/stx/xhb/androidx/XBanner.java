// Stand-in for XBanner's com.stx.xhb.androidx.XBanner (not served): the banner container with the one member the
// app calls; the page transformer is kept for the banner's pages.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.stx.xhb.androidx.transformers.Transformer;

public class XBanner extends RelativeLayout {
    private Transformer transformer = Transformer.Default;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageTransformer(Transformer transformer) {
        this.transformer = transformer;
    }
}
