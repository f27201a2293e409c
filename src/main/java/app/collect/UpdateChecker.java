/*
 * Gates startup, then checks for updates. The process is killed unless the Application class's
 * simple name is E4Aapplication and the PackageManager's internal mPM object is the stock binder
 * proxy. When both checks pass, a missing network shows a blocking exit dialog. Otherwise a remote
 * config is fetched asynchronously with OkHttp, and timeouts are retried through the shared
 * retryCount. The response fills the update fields and three UrlConfig statics, then shows an
 * UpdatePopup on the UI thread when the server versionCode differs from the installed one and mode
 * is 1.
 */
package app.collect;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.entity.UpdateData;
import com.galravan.tools.ui.popup.UpdatePopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import app.config.UrlConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.lxj.xpopup.core.PopupInfo;
import app.util.AppInfo;
import app.util.StringCodec;
import app.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker {
    /**
     * This counter is static, so the limit of three timeout retries is shared by every call to
     * checkUpdate rather than counted per call.
     */
    public static int retryCount = 0;

    /**
     * isHandCheck only decides whether the already-latest toast appears.
     */
    public static void checkUpdate(Activity activity, boolean isHandCheck) {
        try {
            String n1 = activity.getApplication().getClass().getSimpleName();
            // Any other Application class goes straight to the kill branch at the end.
            if ("E4Aapplication".equals(n1)) {
                Field field = null;
                String name = null;
                // The package manager's binder must be the stock proxy; otherwise the process is killed.
                try {
                    PackageManager pm = activity.getPackageManager();
                    // This reads the hidden mPM field by reflection. If the field is missing or
                    // inaccessible, the exception is only logged, name stays null, and the proxy
                    // comparison below fails, which kills the process.
                    field = pm.getClass().getDeclaredField("mPM");
                    field.setAccessible(true);
                    Object iPackageManager = field.get(pm);
                    name = iPackageManager.getClass().getName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if ("android.content.pm.IPackageManager$Stub$Proxy".equals(name)) {
                    // With no network, no request is made. The dialog cannot be cancelled by back
                    // or by an outside touch, and its only button finishes the activity.
                    if(!AppInfo.isNetworkAvailable(activity)){
                        Dialog dialog = new AlertDialog.Builder(activity).setTitle("温馨提示").setMessage("无可用网络，请联网后使用软件").setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int which) {
                                activity.finish();
                            }}).create();
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                        return;
                    }
                    OkHttpClient.Builder clientBuilder1 = new OkHttpClient.Builder();
                    // Connect timeout of 10 seconds and read timeout of 20 seconds.
                    clientBuilder1.connectTimeout(10, TimeUnit.SECONDS);
                    clientBuilder1.readTimeout(20, TimeUnit.SECONDS);
                    OkHttpClient client = clientBuilder1.build();

                    Request.Builder requestBuilder1 = new Request.Builder();
                    requestBuilder1.method("GET", null);
                    String host = UrlConfig.host;
                    // The URL is built from UrlConfig.host at call time, so the value must be set
                    // before this runs.
                    requestBuilder1.url("https://tools." + host + "/config/config.php");

                    Call call = client.newCall(requestBuilder1.build());
                    Callback callback = new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Only timeouts and failures with a cause are examined; any other
                            // failure is dropped without logging.
                            if (e instanceof SocketTimeoutException || e.getCause() != null) {
                                try {
                                    // A timeout, direct or as the cause, is retried with a fresh
                                    // Call for the same request and this same callback while
                                    // retryCount is below 3. Starting from 0, the request can
                                    // therefore be sent up to four times in total.
                                    if (e instanceof SocketTimeoutException || e.getCause() instanceof SocketTimeoutException) {
                                        if (retryCount < 3) {
                                            ++retryCount;
                                            call = client.newCall(call.request());
                                            call.enqueue(this);
                                            return;
                                        }
                                    }
                                    // This is reached once retries are used up or for a cause
                                    // other than a timeout. The failure is only logged and the
                                    // user sees nothing.
                                    e.printStackTrace();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // string() reads the whole body and closes it. An IOException here
                            // propagates to OkHttp instead of being caught below.
                            String result = response.body().string();
                            int count = retryCount;
                            // A body that is not plain JSON is encoded
                            if (!result.contains("{")) {
                                try {
                                    // If decoding throws, a toast is shown but the raw text still
                                    // goes to JSONObject below, which fails with a JSONException
                                    // that is only logged.
                                    result = StringCodec.decode(result);
                                } catch (Exception e) {
                                    ToastUtils.showToast("初始化失败", Toast.LENGTH_SHORT);
                                    e.printStackTrace();
                                }
                            }
                            try {
                                // A missing key below throws JSONException and stops the handler.
                                // UrlConfig fields assigned before a later missing key stay set,
                                // and no UI step runs.
                                JSONObject jsonObject = new JSONObject(result);

                                JSONObject update = jsonObject.getJSONObject("update");
                                final int versionCode = update.getInt("versionCode");
                                int minUpdateVersionCode = update.getInt("minUpdateVersionCode");
                                final String versionName = update.getString("versionName");
                                final String downUrl = update.getString("downUrl");
                                final String downUrl2 = update.getString("downUrl2");
                                final String updateMsg = update.getString("updateMsg");
                                update.getBoolean("isForce");
                                // Force is derived locally. For example, installed versionCode 5
                                // with minUpdateVersionCode 7 gives true, while 7 or higher gives
                                // false.
                                final boolean isForce = AppInfo.getVersionCode(activity) < minUpdateVersionCode;
                                final int mode = update.getInt("mode");
                                String host = UrlConfig.host;
                                JSONObject config = jsonObject.getJSONObject("config");
                                // These three strings are copied into static UrlConfig fields
                                // before the UI step, so they are set even when no popup is shown.
                                UrlConfig.groupNumber = config.getString("qqGruop");
                                UrlConfig.userId = config.getString("shareContent");
                                UrlConfig.version = config.getString("vipVideoParseUrl");
                                // OkHttp calls onResponse on a background thread, and the popup
                                // and toast must be created on the main thread.
                                activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Any difference counts, so a server versionCode
                                                // lower than the installed one also offers the
                                                // update.
                                                if (Integer.valueOf(versionCode).intValue() != AppInfo.getVersionCode(activity)) {
                                                    // Any mode other than 1 shows nothing, even when the
                                                    // versions differ.
                                                    if (mode == 1) {
                                                        PopupInfo popupConfig = new PopupInfo();
                                                        // Back presses and outside touches do not close the
                                                        // popup, and no shadow is drawn behind it.
                                                        popupConfig.dismissOnBackPressed = Boolean.FALSE;
                                                        popupConfig.dismissOnTouchOutside = Boolean.FALSE;
                                                        popupConfig.autoDismiss = Boolean.TRUE;
                                                        popupConfig.hasShadowBg = Boolean.FALSE;
                                                        BasePopupView basePopupView = new UpdatePopup(activity, new UpdateData(versionCode, versionName, updateMsg, downUrl, downUrl2, isForce));
                                                        basePopupView.popupInfo = popupConfig;
                                                        basePopupView.show();
                                                    }
                                                } else {
                                                    if (isHandCheck) {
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
                        }};
                    // Enqueued on the same Call type the retry path uses.
                    Call call_2 = call;
                    call_2.enqueue(callback);
                } else {
                    // The binder object is not the stock proxy class, so the process ends at once
                    // without any message.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } catch (Exception e) {
            // Exceptions thrown synchronously while setting up the check are only logged.
            e.printStackTrace();
        }
    }
}
