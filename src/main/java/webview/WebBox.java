package webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** One page of a generated web app: a WebView that opens its address inside itself; rootView is what a WebFragment shows. */
public final class WebBox {
    public final View rootView;

    public WebBox(Context context, String url) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        rootView = webView;
    }
}
