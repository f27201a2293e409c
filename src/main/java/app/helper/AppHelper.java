package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class AppHelper {
    /**
     * The Activity the context is or wraps; null when there is none.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
