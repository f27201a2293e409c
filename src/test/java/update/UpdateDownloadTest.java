package update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.azhon.appupdate.service.DownloadService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import config.UpdateConfig;
import listener.UpdateListenerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update download as UpdatePopup.startDownload sets it up (UpdateHolder: url, apk name, cache path, config
 * with the popup's progress listener) and starts it: DownloadService fetches the apk from a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    private HttpServer server;
    private final byte[] apk = new byte[50000];

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file/tools.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        UpdateHolder.instance = null;
    }

    @Test
    public void downloadsTheApkToTheCacheDirectoryAndReportsProgress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final int[] last = new int[2];
        final File[] done = new File[1];
        UpdateConfig config = new UpdateConfig();
        config.listeners.add(new UpdateListenerAdapter() {
            @Override
            public void onProgress(int max, int progress) {
                last[0] = max;
                last[1] = progress;
            }

            @Override
            public void onDownloaded(File apkFile) {
                done[0] = apkFile;
            }
        });
        UpdateHolder.contextRef = new SoftReference<>(context);
        UpdateHolder.instance = new UpdateHolder();
        UpdateHolder holder = UpdateHolder.instance;
        holder.apkName = "cosmostools.apk";
        holder.apkUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/file/tools.apk";
        holder.config = config;
        holder.downloadPath = context.getExternalCacheDir().getPath();

        Robolectric.buildService(DownloadService.class, new Intent(context, DownloadService.class)).create().startCommand(0, 1);
        for (int i = 0; i < 100 && done[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        File file = new File(holder.downloadPath, "cosmostools.apk");
        assertEquals(file, done[0]);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals(apk.length, last[0]);
        assertEquals(apk.length, last[1]);
    }

    @Test
    public void aMissingFileReportsTheServersAnswer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final Exception[] error = new Exception[1];
        UpdateConfig config = new UpdateConfig();
        config.listeners.add(new UpdateListenerAdapter() {
            @Override
            public void onProgress(int max, int progress) {
            }

            @Override
            public void onError(Exception e) {
                error[0] = e;
            }
        });
        UpdateHolder.instance = new UpdateHolder();
        UpdateHolder holder = UpdateHolder.instance;
        holder.apkName = "cosmostools.apk";
        holder.apkUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/file/none.apk";
        holder.config = config;
        holder.downloadPath = context.getExternalCacheDir().getPath();

        Robolectric.buildService(DownloadService.class, new Intent(context, DownloadService.class)).create().startCommand(0, 1);
        for (int i = 0; i < 100 && error[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(String.valueOf(error[0]), error[0].getMessage().contains("404"));
    }
}
