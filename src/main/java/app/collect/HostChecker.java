/*
 * Picks and checks server hosts. When a network is present, it fills the static host list once and
 * then starts a background runnable with the caller's ResultCallback. That runnable is the mirror
 * runnable if no host was given, or the single-host runnable for the given host. Without a network
 * it shows a modal dialog instead. isServerReachable is a blocking check that fetches the test.php
 * page from a host over plain HTTP.
 */
package app.collect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppHelper;
import http.HttpRequest;
import app.util.AppInfo;

public class HostChecker {
    public static List<String> hosts;

    /**
     * Returns true only when the response body is exactly ok. Any thrown exception, including one
     * from calling equals on a null body, is caught and gives false.
     */
    public static boolean isServerReachable(String host) {
        try {
            long start = System.currentTimeMillis();
            String url = "http://" + host + "/test.php";
            String body = HttpRequest.get(url);
            long end = System.currentTimeMillis();
            if (url == null) {
                return false;
            }
            if (url.equals("")) {
                return false;
            }
            // equals is exact and case-sensitive, so a body with a trailing newline or extra
            // spaces counts as unreachable.
            return body.equals("ok");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Offline: shows a dialog that closes the screen. Online: starts the host lookup on a new thread.
    public static void checkNetworkAndRun(final Context context, final String host, HostChecker.ResultCallback callback) {
        try {
            if (AppInfo.isNetworkAvailable(context)) {
                // This runs before either thread starts, so hosts is non-null from here on.
                initHosts();
                // A null or empty host selects the mirror runnable; any other value goes to
                // HostPingRunnable together with the callback.
                if (host == null || host.equals("")) {
                    try {
                        new Thread(new MirrorPingRunnable(callback)).start();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(e.toString());
                        return;
                    }
                }
                try {
                    new Thread(new HostPingRunnable(host, callback)).start();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.toString());
                    return;
                }
            }
            // This point is reached only when no network is available, and no callback method is
            // called on this path unless showing the dialog throws.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("无可用网络，请联网后使用软件")
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Activity activity = AppHelper.findActivity(context);
                            // If the context does not resolve to an activity, or the activity is
                            // already finishing, the click only closes the dialog.
                            if (activity != null) {
                                if (!activity.isFinishing()) {
                                    activity.finish();
                                    return;
                                }
                            }
                        }
                    });
            Dialog dialog = builder.create();
            // Both calls are needed so that neither back nor an outside touch closes the dialog,
            // which leaves the exit button as the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here, including one from building or showing the dialog, goes to
            // onFailure, so callback must be non-null.
            callback.onFailure(e.toString());
        }
    }

    /**
     * In this class, onFailure receives an exception's toString text; onSuccess receives the
     * chosen host.
     */
    public interface ResultCallback {
        void onSuccess(String host);

        void onFailure(String code);
    }

    /**
     * Only the first call creates the five-entry list. Later calls keep the existing list,
     * including any changes made to it.
     */
    public static void initHosts() {
        if (hosts == null) {
            hosts = new ArrayList<>();
            hosts.add("mirror1.example");
            hosts.add("mirror2.example");
            hosts.add("mirror3.example");
            hosts.add("mirror4.example");
            hosts.add("mirror5.example");
            return;
        }
    }
}
