/*
 * Leaves WebView fullscreen mode by undoing the state kept in its fields. The Activity is forced
 * back to portrait and the saved window flag pairs are reapplied and cleared. The custom view is
 * then hidden and detached, the chrome client's callback is told, and the WebView is shown again.
 * customView doubles as the "in fullscreen" marker: when it is null, the exit does nothing.
 */
package app.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Set;

public final class FullscreenHelper {
    public final Activity activity;
    public final WebView webView;

    public View customView;
    public ViewGroup customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public Set<Pair<Integer,Integer>> windowFlags=new java.util.HashSet<>();

    public FullscreenHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.windowFlags = new HashSet<Pair<Integer,Integer>>();
    }

    //退出全屏
    public final void hideCustomView() {
        // With no custom view showing, the method returns at once, so a repeated call does
        // nothing.
        if (customView == null) return;
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (!windowFlags.isEmpty()) {
            for(Pair<Integer,Integer> pair : windowFlags){
                Window window = activity.getWindow();
                assert pair.first != null;
                assert pair.second != null;
                // Window.setFlags takes (flags, mask), so each pair holds the mask in first and
                // the flag values in second; clearing the set afterwards stops a later exit from
                // reapplying them.
                window.setFlags(pair.second, pair.first);
            }
            windowFlags.clear();
        }
        assert customView != null;
        customView.setVisibility(View.GONE);
        if (null != customViewContainer) {
            customViewContainer.removeView(customView);
            customViewContainer.setVisibility(View.GONE);
        }
        if (null != customViewCallback) {
            // The chrome client's callback is notified only after the view has been detached from
            // its container.
            customViewCallback.onCustomViewHidden();
        }
        // Nulling customView is what makes the guard at the top treat fullscreen as already
        // exited.
        customView = null;
        WebView webView1 = webView;
        if (webView1 != null) {
            webView1.setVisibility(View.VISIBLE);
        }
    }
}
