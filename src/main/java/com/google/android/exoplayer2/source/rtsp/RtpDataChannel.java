package com.google.android.exoplayer2.source.rtsp;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class RtpDataChannel {
    public Object key;
    public RtspMessageChannel.InterleavedBinaryDataListener track;

    public RtspMessageChannel.InterleavedBinaryDataListener getInterleavedBinaryDataListener() {
        return track;
    }

    public Object getLocalPort() {
        return key;
    }
}
