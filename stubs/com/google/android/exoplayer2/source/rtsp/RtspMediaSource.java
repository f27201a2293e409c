// Stand-in for ExoPlayer's RtspMediaSource (exoplayer-rtsp is not served): MultiCallback names the type, the RTSP
// response handler throws its RtspPlaybackException.
package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;

public final class RtspMediaSource {
    /** An RTSP playback error. */
    public static final class RtspPlaybackException extends IOException {
        public RtspPlaybackException(String message) {
            super(message);
        }

        public RtspPlaybackException(Throwable cause) {
            super(cause);
        }
    }
}
