package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout inflation.
 */
public final class InflaterCalls {
    public static View inflate(LayoutInflater inflater, int layout, ViewGroup root, boolean attachToRoot) {
        return inflater.inflate(layout, root, attachToRoot);
    }
}
