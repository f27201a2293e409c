package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;

/**
 * The launch report and the ad request go to the address the app.api.baseUrl setting names (here a local
 * ad-server stand-in that has no ad); no ad dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private static HttpServer server;
    private static final List<String> seen = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(exchange.getRequestURI().getPath() + " f=" + exchange.getRequestHeaders().getFirst("f")
                    + " " + (body.startsWith("data=") && body.length() > 100));
            byte[] answer = "{\"code\":404,\"msg\":\"no advert\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("app.api.baseUrl");
    }

    @Test
    public void launchReportAndAdRequestReachTheLocalServerAndNoAdShows() throws Exception {
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort(), ApiClient.baseUrl);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = AdManager.INSTANCE;
        manager.init(10015L, activity);
        Thread taker = new Thread(new AdvertTaker(manager));
        taker.start();
        taker.join(10000);
        for (int i = 0; i < 100 && seen.size() < 2; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(seen.toString(), seen.contains("/api/v1/report f=appForLaunch true"));
        assertTrue(seen.toString(), seen.contains("/api/v1/takeAdverts f=takeAdverts true"));
        assertTrue(activity.getSharedPreferences("device", 0).getString("deviceId", "").length() == 32);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
