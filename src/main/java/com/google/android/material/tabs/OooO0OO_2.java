package com.google.android.material.tabs;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class OooO0OO_2 {
    private OooO0OO_2() {
    }

    /** No member of it is called: a marker type only. */
    public interface OooO0O0_2 {
    }
}
