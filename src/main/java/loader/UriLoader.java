package loader;

import android.net.Uri;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class UriLoader {
    public abstract static class Task {
        public boolean pending;

        public abstract void load(Uri uri);
    }
}
