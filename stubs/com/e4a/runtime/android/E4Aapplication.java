// Stand-in for the E4A runtime's Application class: it keeps the running application in a static field, which
// the app reads under the runtime's shrunk name OooO.
package com.e4a.runtime.android;

import android.app.Application;

public class E4Aapplication extends Application {
    public static E4Aapplication OooO;

    @Override
    public void onCreate() {
        super.onCreate();
        OooO = this;
    }
}
