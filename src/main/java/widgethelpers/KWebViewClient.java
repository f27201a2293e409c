package widgethelpers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galravan.tools.ui.widget.KWebView;

import app.listeners3.MultiCallback;

/**
 * Page client of KWebView: once a page has loaded, asks it for its source through the "java_obj"
 * bridge, which starts KWebView's polling.
 */
public class KWebViewClient extends WebViewClient {
    private final KWebView webView;

    public KWebViewClient(KWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        new MultiCallback(webView).accept(url);
    }
}
