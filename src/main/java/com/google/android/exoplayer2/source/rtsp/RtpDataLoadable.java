package com.google.android.exoplayer2.source.rtsp;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class RtpDataLoadable {
    public Object eventListener;

    public interface EventListener {
    }
}
