// Stand-in for ExoPlayer's RtspMediaSource (exoplayer-rtsp is not served): MultiCallback only names the type.
package com.google.android.exoplayer2.source.rtsp;

public final class RtspMediaSource {
}
