package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.DialogHelper;

/**
 * Web picture extraction. The typed address passes through getUrl, whose pattern is hidden (empty): it keeps
 * nothing of the address, so the request goes nowhere and the code's own error path leaves the list empty.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPictureActivityTest {
    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page.html", ex -> {
            hits.incrementAndGet();
            byte[] body = "<html><body><img src=\"/a.png\"><img src=\"/b.png\"></body></html>".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private WebPictureActivity open() {
        return Robolectric.buildActivity(WebPictureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebPictureActivity.class)).setup().get();
    }

    @Test
    public void typedPageAddressStopsAtTheHiddenPattern() throws Exception {
        WebPictureActivity activity = open();
        String page = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
        assertEquals("", WebPictureActivity.getUrl(page));
        activity.textInputEditText.setText(page);
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        for (int i = 0; i < 200 && DialogHelper.currentDialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertEquals(0, hits.get());
        assertNull(activity.rv.getAdapter());
    }

    @Test
    public void emptyInputShowsTheFieldError() {
        WebPictureActivity activity = open();
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals("请输入网址", String.valueOf(activity.textInputLayout.getError()));
    }
}
