/*
 * Handles a WebView's browser-side callbacks. Geolocation requests show an OK/cancel dialog on the
 * top activity. Fullscreen video is shown in a black container on the host's decor view. File
 * chooser requests are launched as intents, and console messages are forwarded to AppLog. The
 * chooser's ValueCallback is stored in fileCallback by onShowFileChooser and answered later
 * through onFilesChosen, the UriCallback entry point. Fullscreen state lives in the
 * FullscreenHelper host, whose hideCustomView is called on exit.
 */
package app.compat

import app.dispatch.ActionRunnable
import app.permission.PermissionHelper
import app.session.AppLog
import app.session.NegativeClickListener
import app.session.PositiveClickListener
import app.webview.FullscreenHelper
import app.webview.UriCallback
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.util.Pair
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import cn.garvefen.webDroid.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.StringUtils

/**
 * With a null host the fullscreen callbacks do nothing.
 */
class FileChooserChromeClient(@JvmField val host: FullscreenHelper?) : WebChromeClient(), UriCallback {
    /**
     * Replaced on every chooser request; cleared here only when no activity can handle the intent.
     */
    @JvmField
    var fileCallback: ValueCallback<Array<Uri>>? = null
    //权限请求，首先需要提示用户是否允许获取地理位置权限
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        val msg = StringUtils.getString(R.string.msg_request_geo_permission, origin)
        // The two answers differ only in the final argument: 0 for OK and 1 for cancel.
        val onConfirm = GeolocationAnswer(callback, origin, 0)
        val onCancel = GeolocationAnswer(callback, origin, 1)
        // Shown on whatever activity is on top, not necessarily the host's activity.
        AlertDialog.Builder(ActivityUtils.getTopActivity())
            .setTitle(R.string.string_share_place_confirm_title)
            .setMessage(msg)
            .setNegativeButton(android.R.string.cancel, NegativeClickListener(onCancel))
            .setPositiveButton(android.R.string.ok, PositiveClickListener(onConfirm)).show()
    }

    //当视频中的内容点击播放视频的时候显示的界面
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (host == null) return
        // Only one custom view is allowed at a time. A second request is declined at once so the
        // WebView does not wait on it.
        if (host.customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        host.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val decor = host.activity.window
        // The keep-screen-on flag is recorded in host.windowFlags only when it was not already
        // set. Hardware acceleration below is recorded unconditionally.
        if (decor.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0) {
            host.windowFlags.add(Pair(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0))
            decor.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        host.windowFlags.add(Pair(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0))
        decor.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // Hides the page so the black container covers the screen.
        host.webView?.visibility = View.GONE
        // Create a container to hold the custom view if
        // one doesn't already exist
        if (host.customViewContainer == null) {
            val decorView = this.host.activity.window
                .decorView as FrameLayout
            val container = FrameLayout(this.host.activity)

            // Set a black background
            container.setBackgroundColor(Color.BLACK)
            host.customViewContainer = container
            decorView.addView(host.customViewContainer)
        }
        // Stored so that hideCustomView can signal the WebView when fullscreen ends.
        host.customViewCallback = callback
        host.customViewContainer!!.addView(view)
        host.customView = view
        host.customViewContainer!!.visibility = View.VISIBLE
    }

    //弹出文件选择的界面
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Saved before any checks so a later onFilesChosen can reach it.
        fileCallback = filePathCallback
        if (fileChooserParams != null) {
            val intent = fileChooserParams.createIntent()
            if (intent != null) {
                if (fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE)
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                if (intent.action == Intent.ACTION_GET_CONTENT) {
                    val intentOpen = intent.action == Intent.ACTION_OPEN_DOCUMENT
                }
                val activity = ActivityUtils.getTopActivity()
                // If no activity can handle the intent, the WebView is answered with null right
                // away and the callback dropped, so the chooser does not stay pending.
                if (IntentUtils.isIntentAvailable(intent)) {
                    // Request code 99 identifies this chooser's result.
                    activity.startActivityForResult(intent, 99)
                } else {
                    filePathCallback?.onReceiveValue(null)
                    fileCallback = null
                }
                // Returning true tells the WebView this client owns the callback and will answer
                // it.
                return true
            }
            PermissionHelper.requestStoragePermission(null,
                ActionRunnable(
                    "*/*", 99
                ), null, 0
            )
        }
        return true
    }

    override fun onFilesChosen(uris: Array<Uri>?) {
        fileCallback?.onReceiveValue(uris)
    }

    //从网页中打印出来的日志可以被拦截到然后进行答应
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Logs only the message text under the "JS" tag; returning true marks the message as
        // handled.
        AppLog.log("JS", consoleMessage?.message())
        return true
    }

    override fun onHideCustomView() {
        // Exit from fullscreen is delegated entirely to the host.
        host?.hideCustomView()
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Both permission callbacks defer to WebChromeClient's default handling.
        super.onPermissionRequest(request)
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        super.onPermissionRequestCanceled(request)
    }

}
