package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import app.util.DialogHelper;

/** The NetEase song query: its address is hidden, so a typed song id ends in the code's own error path. */
@RunWith(RobolectricTestRunner.class)
public class NeteaseSongActivityTest {
    private HttpServer server;
    private final java.util.concurrent.atomic.AtomicInteger hits = new java.util.concurrent.atomic.AtomicInteger();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/song", ex -> {
            hits.incrementAndGet();
            byte[] body = "{\"\":\"歌曲信息\"}".getBytes(StandardCharsets.UTF_8);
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

    private NeteaseSongActivity open() {
        return Robolectric.buildActivity(NeteaseSongActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NeteaseSongActivity.class)).setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Even a whole typed address goes nowhere: the request's hidden header name stops it before it is sent. */
    @Test
    public void typedSongIdStopsAtTheHiddenAddress() throws Exception {
        NeteaseSongActivity activity = open();
        activity.textInputEditText.setText("http://127.0.0.1:" + server.getAddress().getPort() + "/song");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        waitFor(() -> !DialogHelper.currentDialog.isShowing());
        assertFalse(DialogHelper.currentDialog.isShowing());
        // No answer to parse: the card opens, the parse fails and the result stays empty.
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("", activity.textView.getText().toString());
        assertEquals(0, hits.get());
    }

    @Test
    public void aFailedQueryShowsTheErrorAndSharingStillOpensTheChooser() throws Exception {
        NeteaseSongActivity activity = open();
        activity.textInputEditText.setText("1");
        activity.fab.performClick();
        waitFor(() -> !DialogHelper.currentDialog.isShowing());
        assertTrue(activity.textInputLayout.isErrorEnabled());
        activity.down.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void emptyInputShowsTheFieldError() {
        NeteaseSongActivity activity = open();
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        // The copy and share cards wait inside the result card.
        assertFalse(activity.copy.isShown());
        assertFalse(activity.down.isShown());
    }
}
