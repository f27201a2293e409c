package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The in-app browser, on a page, a file and an image served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private HttpServer server;
    private String base;
    private byte[] png;

    @Before
    public void serve() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page.html", ex -> reply(ex, "text/html; charset=utf-8", null,
                "<html><head><title>测试页</title></head><body>hi</body></html>".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/files/get", ex -> reply(ex, "application/zip", "attachment; filename=\"report.zip\"",
                "PK-data".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/img.png", ex -> reply(ex, "image/png", null, png));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, String type, String disposition, byte[] body)
            throws java.io.IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        if (disposition != null) {
            ex.getResponseHeaders().add("Content-Disposition", disposition);
        }
        ex.sendResponseHeaders(200, "HEAD".equals(ex.getRequestMethod()) ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!"HEAD".equals(ex.getRequestMethod())) {
                os.write(body);
            }
        }
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private BrowserActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class);
        if (url != null) {
            intent.putExtra("网址", url);
        }
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, intent);
        BrowserActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebView webView(BrowserActivity activity) {
        return (WebView) activity.root.getChildAt(0);
    }

    /** What the WebView engine would hand to the download listener: the file's headers from the server. */
    private void startDownload(WebView view, String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("HEAD");
        String disposition = c.getHeaderField("Content-Disposition");
        String type = c.getContentType();
        c.disconnect();
        shadowOf(view).getDownloadListener().onDownloadStart(url, "UA", disposition, type, 7);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheGivenPage_showsItsTitle_reloads_andCopiesItsAddress() {
        BrowserActivity activity = open(base + "/page.html");
        WebView view = webView(activity);
        ShadowWebView shadow = shadowOf(view);
        assertEquals(base + "/page.html", shadow.getLastLoadedUrl());

        shadow.getWebChromeClient().onReceivedTitle(view, "测试页");
        assertEquals("测试页", activity.toolbar.getTitle().toString());

        shadowOf(activity).clickMenuItem(0);
        assertEquals(1, shadow.getReloadInvocations());

        shadowOf(activity).clickMenuItem(1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(base + "/page.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void downloadGoesToTheSystemDownloadManager() throws Exception {
        BrowserActivity activity = open(base + "/page.html");
        String url = base + "/files/get";
        startDownload(webView(activity), url);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(url, ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(url, shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith(Environment.DIRECTORY_DOWNLOADS + "/report.zip"));
    }

    @Test
    public void copyLinkPutsTheDownloadAddressOnTheClipboard() throws Exception {
        BrowserActivity activity = open(base + "/page.html");
        String url = base + "/files/get";
        startDownload(webView(activity), url);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }

    @Test
    public void longPressOnAnImageSavesItsBytes() throws Exception {
        BrowserActivity activity = open(base + "/page.html");
        WebView view = webView(activity);
        shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, base + "/img.png"));
        assertTrue(shadowOf(view).getOnLongClickListener().onLongClick(view));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        File dir = new File(Environment.getExternalStorageDirectory(), "宇宙工具箱/图片");

        dialog.findViewById(com.galravan.tools.R.id.button2).performClick();
        File[] saved = null;
        for (int i = 0; i < 200 && (saved == null || saved.length == 0 || saved[0].length() < png.length); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            saved = dir.listFiles();
        }
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertArrayEquals(png, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void noAddressLoadsNothing_andOnlyWebLinksOpenInside() {
        BrowserActivity activity = open(null);
        WebView view = webView(activity);
        assertNull(shadowOf(view).getLastLoadedUrl());

        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/business"));
        assertTrue(client.shouldOverrideUrlLoading(view, "not a url"));
        assertEquals(false, client.shouldOverrideUrlLoading(view, base + "/page.html"));
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        BrowserActivity activity = open(base + "/page.html");
        ShadowWebView shadow = shadowOf(webView(activity));
        shadow.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(false, activity.isFinishing());
        shadow.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
