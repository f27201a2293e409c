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

/** The idiom dictionary: its address is hidden, so a typed idiom ends in the code's own error path. */
@RunWith(RobolectricTestRunner.class)
public class IdiomActivityTest {
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/answer", ex -> {
            byte[] body = "{\"\":\"画蛇添足：比喻做了多余的事\"}".getBytes(StandardCharsets.UTF_8);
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

    private IdiomActivity open() {
        return Robolectric.buildActivity(IdiomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IdiomActivity.class)).setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void typedIdiomStopsAtTheHiddenAddress() throws Exception {
        IdiomActivity activity = open();
        activity.textInputEditText.setText("画蛇添足");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        waitFor(() -> !DialogHelper.currentDialog.isShowing());
        assertFalse(DialogHelper.currentDialog.isShowing());
        assertEquals(View.GONE, activity.linear.getVisibility());
        assertEquals("", activity.textview1.getText().toString());
    }

    @Test
    public void emptyInputShowsTheFieldError() {
        IdiomActivity activity = open();
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals("请先输入成语", String.valueOf(activity.textInputLayout.getError()));
    }

    /** The answer is a JSON object; the text under the (hidden, here empty) keys fills the seven fields. */
    @Test
    public void answerObjectShowsItsValueInTheCard() throws Exception {
        IdiomActivity activity = open();
        activity.textInputEditText.setText("http://127.0.0.1:" + server.getAddress().getPort() + "/answer");
        activity.fab.performClick();
        waitFor(() -> activity.linear.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.linear.getVisibility());
        assertEquals("画蛇添足：比喻做了多余的事", activity.textview1.getText().toString());
        assertEquals("画蛇添足：比喻做了多余的事", activity.textview7.getText().toString());
    }
}
