/*
 * Shows a toast from any thread, using E4Aapplication.OooO as its Context. On the main thread it
 * is shown at once, and from other threads it is posted to the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.e4a.runtime.android.E4Aapplication;

public class ToastUtils {
    public static Handler mainHandler;
    public static void showToast(final String message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(E4Aapplication.OooO, message, duration).show();
        } else {
            // Created on the first call from a background thread and reused after that. Calls made
            // on the main thread never create it.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(E4Aapplication.OooO, message, duration).show();
                }
            });
        }
    }
}
