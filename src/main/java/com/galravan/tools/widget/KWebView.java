/*
 * Hosts a JavaScript-enabled WebView that receives page source through a JsBridge and passes it to
 * DeWatermark1Activity for parsing. When parsing fails, getHtml arms a 50 ms timer on the timer
 * scheduler, and its tick reaches an HtmlConsumer on the main thread. The subscription is kept in
 * htmlSubject. htmlSubject is cleared on the UI thread before each new timer, after a successful
 * parse when a callback is set, and when the view is detached.
 */
package com.galravan.tools.widget;

import common.ClearSubjectTask;
import common.DeWatermarkListener;
import common.HtmlConsumer;
import common.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galravan.tools.DeWatermark1Activity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import reactive.Scheduler;

import reactiveandroid.MainThreadScheduler;

import disposable.ResultSubject;

import functions.ErrorActions;

import observable.TimerObservable;

import schedulers.SchedulerHolder;

import widgethelper.HtmlWebViewClient;

public class KWebView extends WebView {

    public static final int NO_FLAGS            = 0;
    /**
     * Holds the pending retry-timer subscription; clearHtmlSubject hands it to a ClearSubjectTask
     * that runs on the UI thread.
     */
    public final ResultSubject htmlSubject = new ResultSubject();
    /**
     * getSource casts this to DeWatermarkListener to reach its activity, so the callback passed to
     * setHtmlCallback must be of that type.
     */
    public              HtmlCallback            htmlCallback;

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        //设置 缓存模式
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Page scripts can call getSource on this bridge only because JavaScript was enabled
        // above.
        addJavascriptInterface(new JsBridge(this),StringDecoder.decode(""));
        setWebViewClient(new HtmlWebViewClient(this));
    }

    public interface HtmlCallback {

    }

    // 延迟50毫秒后重新获取html
    private synchronized void getHtml() {
        // Drops any earlier retry before arming a new one; synchronized stops concurrent callers
        // on the same view from interleaving this clear-and-add sequence.
        clearHtmlSubject();
        long delayMillis = 50L;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler mScheduler = SchedulerHolder.timerScheduler;
        // Math.max turns a negative delay into zero, and requireNonNull fails fast on a null unit
        // or scheduler; the tick is delivered to HtmlConsumer on the main thread.
        htmlSubject.add(new TimerObservable(Math.max(delayMillis, 0L), Objects.requireNonNull(unit, "unit is null"), Objects.requireNonNull(mScheduler, "scheduler is null"))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(SchedulerHolder.workScheduler)
                .subscribe(new HtmlConsumer(this), ErrorActions.onErrorMissing, ErrorActions.emptyAction));
    }

    /**
     接收页面源码的 JS 接口
     */
    public class JsBridge {
        public JsBridge(KWebView webView) {
        }

        /**
         * 通过js获得html，交给activity解析
         * @param html html内容
         */
        @JavascriptInterface
        public void getSource(final String html) {
            // Page script calls this on a WebView background thread, not the UI thread; a false
            // parse result schedules another fetch through loadHtml, while success clears the
            // pending retry.
            boolean isSuc = DeWatermark1Activity.startParsing((DeWatermark1Activity) ((DeWatermarkListener) htmlCallback).activity, html);
           if(!isSuc){
               loadHtml(KWebView.this);
            }else {
               if (htmlCallback != null) {
                   clearHtmlSubject();
               }
           }
        }
    }

    public static void loadHtml(KWebView webView){
        webView.getHtml();
    }

    /**
     * Assumes the view's context is an Activity; because the clear is posted with runOnUiThread,
     * from a background thread it happens later, not before this method returns.
     */
    public void clearHtmlSubject() {
        Activity context = ((Activity)getContext());
        ResultSubject subject = this.htmlSubject;
        ClearSubjectTask task = new ClearSubjectTask(subject);
        context.runOnUiThread(task);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the tracked retry so no scheduled fetch stays registered after the view leaves
        // the window.
        clearHtmlSubject();
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

}
