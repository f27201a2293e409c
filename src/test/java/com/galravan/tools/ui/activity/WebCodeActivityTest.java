package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.open;
import static com.galravan.tools.ui.activity.ToolScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.util.DialogHelper;

/** 网页获源: the page at the typed address is fetched (a local server here) and its source shown. */
@RunWith(RobolectricTestRunner.class)
public class WebCodeActivityTest {
    private static final String PAGE = "<html><head><title>页</title></head><body>hello</body></html>";
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page.html", ex -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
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

    @Test
    public void theTypedPagesSourceIsShown() throws Exception {
        WebCodeActivity a = open(WebCodeActivity.class);
        type(a.textInputEditText, "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html");
        click(a.fab);
        assertTrue(PickedFiles.waitFor(() -> PAGE.contentEquals(a.textView.getText())));
        assertFalse(DialogHelper.currentDialog.isShowing());
    }

    @Test
    public void emptyAddressShowsTheFieldError() {
        WebCodeActivity a = open(WebCodeActivity.class);
        click(a.fab);
        assertEquals("请输入网址", String.valueOf(a.textInputLayout.getError()));
    }
}
