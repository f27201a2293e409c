package callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface ResultListener {
    void onResult(RefreshLayout layout);
}
