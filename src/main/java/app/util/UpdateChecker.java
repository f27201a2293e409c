/*
 * OkHttp callback for an update check. It retries timed-out requests, reads an update description
 * from the reply and, on the UI thread, either shows an update popup or reports that the app is
 * current. The reply may be plain JSON or a string packed for StringCodec.decode. Retries count
 * against the static RetryCounter, so the three-retry limit is shared by every check in the
 * process.
 */
package app.util;

import android.app.Activity;
import android.widget.Toast;

import com.galravan.tools.entity.UpdateData;
import com.galravan.tools.ui.popup.UpdatePopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.config.UrlConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;


import com.lxj.xpopup.core.PopupInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker implements Callback {
    public final Activity activity;
    public final OkHttpClient manager;
    public final boolean showIfLatest;

    public UpdateChecker(OkHttpClient manager, Activity activity, boolean showIfLatest) {
        this.manager = manager;
        this.activity = activity;
        this.showIfLatest = showIfLatest;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        try {
            if (e != null) {
                // A timeout, whether direct or as the cause, re-enqueues a new call of the same
                // request with this object as callback. This happens only while fewer than 3
                // retries have been used across the process.
                if ((e instanceof SocketTimeoutException || e.getCause() instanceof SocketTimeoutException) && RetryCounter.retryCount < 3) {
                    RetryCounter.retryCount++;
                    manager.newCall(call.request()).enqueue(this);
                    return;
                }
                // Other failures, and timeouts after the limit, are only logged.
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String data = response.body().string();
        // A body without '{' is treated as encoded. decode returns an empty string when it fails,
        // and the JSON parse below then fails on it.
        if (!data.contains("{")) {
            try {
                data = StringCodec.decode(data);
            } catch (Exception e) {
                ToastUtils.showToast("初始化失败", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }
        try {
            // Every key read here must exist under "update". A missing one throws JSONException,
            // which is logged, and nothing is shown.
            JSONObject updateObject = new JSONObject(data).getJSONObject("update");
            final int versionCode = updateObject.getInt("versionCode");
            int miniVersionCode = updateObject.getInt("minUpdateVersionCode");
            final String versionName = updateObject.getString("versionName");
            final String downUrl = updateObject.getString("downUrl");
            final String downUrl2 = updateObject.getString("downUrl2");
            final String updateMsg = updateObject.getString("updateMsg");
            boolean isForce = updateObject.getBoolean("isForce");
            // The popup's force flag compares the installed version code with
            // minUpdateVersionCode. For example, installed 5 with a minimum of 6 gives true.
            final boolean finalForce = AppInfo.getVersionCode(activity) < miniVersionCode;
            final int mode = updateObject.getInt("mode");
            String baseUrl = UrlConfig.host;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any difference in version code, higher or lower, counts as an update.
                        // The popup appears only when mode is 1.
                        if (versionCode != AppInfo.getVersionCode(activity)) {
                            if (mode == 1) {
                                PopupInfo popupInfo = new PopupInfo();
                                popupInfo.hasShadowBg = false;
                                popupInfo.dismissOnTouchOutside = false;
                                popupInfo.autoDismiss = true;
                                popupInfo.enableDrag = false;
                                BasePopupView popupView = new UpdatePopup(activity, new UpdateData(versionCode, versionName, updateMsg, downUrl, downUrl2, finalForce));
                                popupView.popupInfo = popupInfo;
                                popupView.show();
                            }
                        } else {
                            if (showIfLatest) {
                                ToastUtils.showToast("已是最新版本", Toast.LENGTH_SHORT);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
