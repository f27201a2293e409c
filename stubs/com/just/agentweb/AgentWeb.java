// Stand-in for AgentWeb's com.just.agentweb.AgentWeb (not served): the builder chain the app calls
// (with .. setAgentWebParent .. useDefaultIndicator .. setWebChromeClient/setWebViewClient .. createAgentWeb().ready().go(url)),
// getWebCreator().getWebView() and back(), over a plain android.webkit.WebView added to the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static CommonBuilder with(Activity activity) {
        return new CommonBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** Steps back in the page history; false when there is no earlier page. */
    public boolean back() {
        WebView webView = webCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;
        private WebView webView;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public CommonBuilder useDefaultIndicator() {
            return this;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Creates the WebView (JavaScript and DOM storage on, as AgentWeb sets them) inside the parent. */
        public CommonBuilder createAgentWeb() {
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(webViewClient != null ? webViewClient : new android.webkit.WebViewClient());
            webView.setWebChromeClient(webChromeClient != null ? webChromeClient : new android.webkit.WebChromeClient());
            parent.addView(webView, layoutParams);
            return this;
        }

        public CommonBuilder ready() {
            return this;
        }

        /** Loads the address; a null or empty one loads nothing. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
            return new AgentWeb(new WebCreator(webView));
        }
    }
}
