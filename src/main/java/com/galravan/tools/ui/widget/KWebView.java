/*
 * A WebView with JavaScript, DOM storage and the app cache turned on and mixed content blocked,
 * which receives page HTML from scripts through a bridge object named java_obj. Each HTML string
 * goes to DeWatermark1Activity.parseHtml with the activity held by the MultiCallback in
 * htmlCallback. If parsing fails, getHtml schedules that MultiCallback to run on the main thread
 * 50 ms later. If parsing succeeds, or the view is detached, the pending timer in htmlSubject is
 * cancelled.
 */
package com.galravan.tools.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galravan.tools.ui.activity.DeWatermark1Activity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.listeners3.MultiCallback;

import widgethelpers.KWebViewClient;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class KWebView extends WebView {
    public static final int DEFAULT_FLAG = 0;
    public final CompositeDisposable htmlSubject = new CompositeDisposable();

    public HtmlCallback htmlCallback;

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        addJavascriptInterface(new JsBridge(this), "java_obj");
        setWebViewClient(new KWebViewClient(this));
    }

    /**
     * Synchronized because the bridge calls this on the WebView's JavaScript bridge thread rather
     * than the UI thread, so retries racing here must not both add timers.
     */
    private synchronized void getHtml() {
        // Clearing first disposes any earlier pending timer, so at most one retry is outstanding
        // at a time.
        htmlSubject.clear();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        // The timer result is delivered through a Handler on the main looper, so
        // MultiCallback.accept always runs on the UI thread.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Re-reads the page source after a 50 ms delay
        htmlSubject.add(Observable.timer(Math.max(50L, 0L), unit, scheduler)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)))
                .subscribe(new MultiCallback(this)::accept));
    }

    public void completeSubject() {
        // Requires the view's context to be an Activity; any other context makes this cast throw.
        Activity activity = (Activity) getContext();
        activity.runOnUiThread(htmlSubject::clear);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here keeps a pending retry from firing after the view has left its window.
        completeSubject();
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    public class JsBridge {
        public JsBridge(KWebView kWebView) {
        }

        @JavascriptInterface
        public void getSource(String html) {
            // Assumes htmlCallback is a MultiCallback whose target is a DeWatermark1Activity; a
            // false result from parseHtml triggers another delayed attempt.
            if (!DeWatermark1Activity.parseHtml((DeWatermark1Activity) ((MultiCallback) htmlCallback).target, html)) {
                getHtml();
            } else if (htmlCallback != null) {
                completeSubject();
            }
        }
    }

    /**
     * A marker interface with no methods; the bridge casts the stored instance to MultiCallback to
     * reach its target.
     */
    public interface HtmlCallback {
    }
}
