package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callback.ResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private final String[] body = new String[1];
    private final Exception[] error = new Exception[1];
    private boolean called;
    private boolean onMainThread;

    private void run(HttpRequest request) throws InterruptedException {
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(String response, Exception e) {
                called = true;
                onMainThread = Looper.myLooper() == Looper.getMainLooper();
                body[0] = response;
                error[0] = e;
            }
        };
        request.execute();
        long end = System.currentTimeMillis() + 10000;
        while (!called && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void getWithParamsAndHeaderReachesCallbackWithBody() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            String answer = exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery()
                    + " " + exchange.getRequestHeaders().getFirst("Charset");
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            HttpRequest request = HttpRequest.create(RuntimeEnvironment.getApplication(),
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/api?tel=1");
            request.addHeader("Charset", "UTF-8");
            request.addParam("text", "你好");
            run(request);
        } finally {
            server.stop(0);
        }
        assertNull(error[0]);
        assertTrue(onMainThread);
        assertEquals("GET tel=1&text=你好 UTF-8", body[0]);
    }

    @Test
    public void refusedConnectionReachesCallbackWithError() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        HttpRequest request = HttpRequest.create(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:" + port + "/");
        run(request);
        assertNull(body[0]);
        assertNotNull(error[0]);
    }
}
