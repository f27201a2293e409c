package web;

import android.webkit.WebView;

/**
 * Link routing for the in-app browser's WebViewClient: http and https addresses load in the WebView itself
 * (false); any other scheme (app links such as weixin:// or intent://) is stopped (true), as the browser
 * opens no other app.
 */
public final class UrlHandler {

    public static boolean handleUrl(WebView view, String url) {
        return url == null || !(url.startsWith("http://") || url.startsWith("https://"));
    }
}
