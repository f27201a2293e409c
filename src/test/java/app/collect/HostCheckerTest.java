package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Server choice: the first host whose /test.php answers "ok" is taken; offline, the code's exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HostCheckerTest {
    private final ArrayList<HttpServer> servers = new ArrayList<>();

    private String serve(String answer) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/test.php", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        servers.add(server);
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        HostChecker.hosts = null;
    }

    @Test
    public void aHostThatFailsTheTestPageIsSkipped() throws Exception {
        String failing = serve("maintenance");
        String working = serve("ok");
        HostChecker.hosts = new ArrayList<>(Arrays.asList(failing, working));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final String[] result = new String[2];

        HostChecker.checkNetworkAndRun(activity, failing, new HostChecker.ResultCallback() {
            @Override
            public void onSuccess(String host) {
                result[0] = host;
            }

            @Override
            public void onFailure(String code) {
                result[1] = code;
            }
        });
        for (int i = 0; i < 100 && result[0] == null && result[1] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(working, result[0]);
        assertNull(result[1]);
    }

    @Test
    public void whenNoHostAnswersOkTheFailureIsReported() throws Exception {
        HostChecker.hosts = new ArrayList<>(Arrays.asList(serve("no"), serve("")));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final String[] result = new String[2];

        HostChecker.checkNetworkAndRun(activity, "", new HostChecker.ResultCallback() {
            @Override
            public void onSuccess(String host) {
                result[0] = host;
            }

            @Override
            public void onFailure(String code) {
                result[1] = code;
            }
        });
        for (int i = 0; i < 100 && result[0] == null && result[1] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(result[0]);
        assertTrue(result[1] != null);
    }

    @Test
    public void offlineShowsTheExitDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        final boolean[] called = new boolean[1];

        HostChecker.checkNetworkAndRun(activity, "toolsite.example", new HostChecker.ResultCallback() {
            @Override
            public void onSuccess(String host) {
                called[0] = true;
            }

            @Override
            public void onFailure(String code) {
                called[0] = true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("无可用网络，请联网后使用软件", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(called[0]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
