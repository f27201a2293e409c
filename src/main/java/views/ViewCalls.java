package views;

import android.content.res.Resources;
import android.view.View;

/**
 * View accessors.
 */
public final class ViewCalls {
    public static Resources getResources(View view) {
        return view.getResources();
    }
}
