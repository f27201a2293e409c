/*
 * Exposes the system Resources, which hold only framework resources, not the app's.
 */
package app.util;

import android.content.res.Resources;

public class SystemResources {
    public static final Resources system = Resources.getSystem();
}
