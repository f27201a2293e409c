/*
 * Single-method callback that receives an array of Uri values.
 */
package app.webview;

import android.net.Uri;

public interface UriCallback {
    void onFilesChosen(Uri[] list);
}
