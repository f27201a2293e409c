// Stand-in for XBanner's com.stx.xhb.androidx.transformers.Transformer (not served): the page-transition kinds the app names.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
