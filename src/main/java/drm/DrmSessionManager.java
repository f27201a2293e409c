package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.HashSet;
import java.util.Set;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public abstract class DrmSessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set<SessionReference> sessionReferences = new HashSet<>();

    public abstract DrmSession acquireSession(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher,
            Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying);

    public static final class SessionReference {
        public DrmSessionManager manager;
        public DrmSessionEventListener.EventDispatcher eventDispatcher;
        public DrmSession session;
        public boolean released;
    }
}
