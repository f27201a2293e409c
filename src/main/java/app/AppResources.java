package app;

import android.content.res.Resources;

/** The resources views read their display metrics from. */
public final class AppResources {
    public static Resources resources = Resources.getSystem();
}
