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

/** The domain query screen: its address is hidden, so a typed domain ends in the code's own error path. */
@RunWith(RobolectricTestRunner.class)
public class BdsllActivityTest {
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/answer", ex -> {
            byte[] body = "{\"\":\"结果文本\"}".getBytes(StandardCharsets.UTF_8);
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

    private BdsllActivity open() {
        return Robolectric.buildActivity(BdsllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BdsllActivity.class)).setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void typedDomainStopsAtTheHiddenAddress() throws Exception {
        BdsllActivity activity = open();
        activity.textInputEditText.setText("example.com");
        activity.fab.performClick();
        assertTrue(DialogHelper.currentDialog.isShowing());
        waitFor(() -> !DialogHelper.currentDialog.isShowing());
        assertFalse(DialogHelper.currentDialog.isShowing());
        // No answer to parse: the card stays closed and the field shows the error.
        assertEquals(View.GONE, activity.card.getVisibility());
        assertTrue(activity.textInputLayout.isErrorEnabled());
    }

    @Test
    public void emptyInputShowsTheFieldError() {
        BdsllActivity activity = open();
        activity.fab.performClick();
        assertTrue(activity.textInputLayout.isErrorEnabled());
        assertEquals(View.GONE, activity.card.getVisibility());
        assertFalse(activity.copy.isShown());
    }

    /** The answer is a JSON object; the text under the (hidden, here empty) key is shown in the card. */
    @Test
    public void answerObjectShowsItsValueInTheCard() throws Exception {
        BdsllActivity activity = open();
        activity.textInputEditText.setText("http://127.0.0.1:" + server.getAddress().getPort() + "/answer");
        activity.fab.performClick();
        waitFor(() -> activity.card.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        assertEquals("结果文本", activity.textView.getText().toString());
    }
}
