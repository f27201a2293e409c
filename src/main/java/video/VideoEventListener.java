package video;

import com.google.android.exoplayer2.video.VideoSize;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface VideoEventListener {
    void onVideoSizeChanged(VideoSize videoSize);

    void onDecoderReleased(String decoderName);

    void onCodecError(Exception codecError);

    final class EventDispatcher {
        public VideoEventListener listener;
    }
}
