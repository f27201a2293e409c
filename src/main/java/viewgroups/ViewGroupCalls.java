package viewgroups;

import android.view.View;
import android.view.ViewGroup;

/**
 * ViewGroup calls.
 */
public final class ViewGroupCalls {
    public static void addView(ViewGroup parent, View child) {
        parent.addView(child);
    }
}
