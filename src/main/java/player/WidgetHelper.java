package player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class WidgetHelper {
    /** Hands the message's payload to its target, then marks the message processed. */
    public void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
        if (message.isCanceled()) {
            return;
        }
        try {
            message.getTarget().handleMessage(message.getType(), message.getPayload());
        } finally {
            message.markAsProcessed(true);
        }
    }

    public static final class StateUpdate {
        public int operationAcks;
        public boolean positionDiscontinuity;
        public int discontinuityReason;
        public boolean hasPlayWhenReadyChangeReason;
        public int playWhenReadyChangeReason;
        public ExternalUrlLauncher playbackInfo;
    }
}
