package engine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class Request {
    private Request() {
    }

    public interface Listener {
        void onResultReady(RefreshLayout layout);
    }
}
