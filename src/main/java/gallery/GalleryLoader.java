package gallery;

import android.view.Display;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class GalleryLoader {
    public long frameIntervalNs;
    public long frameOffsetNs;

    public static final class DisplayMonitor {
        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
