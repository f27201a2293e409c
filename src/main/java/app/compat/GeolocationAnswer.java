package app.compat;

import android.webkit.GeolocationPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The answer FileChooserChromeClient's location dialog gives the page: choice 0 allows the origin, any other
 * choice refuses it; neither is remembered.
 */
public final class GeolocationAnswer implements Function0<Unit> {
    private final GeolocationPermissions.Callback callback;
    private final String origin;
    private final int choice;

    public GeolocationAnswer(GeolocationPermissions.Callback callback, String origin, int choice) {
        this.callback = callback;
        this.origin = origin;
        this.choice = choice;
    }

    @Override
    public Unit invoke() {
        if (callback != null) {
            callback.invoke(origin, choice == 0, false);
        }
        return Unit.INSTANCE;
    }
}
