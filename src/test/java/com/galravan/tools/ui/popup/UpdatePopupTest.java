package com.galravan.tools.ui.popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.azhon.appupdate.service.DownloadService;
import com.galravan.tools.R;
import com.galravan.tools.entity.UpdateData;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import update.UpdateHolder;

/** The update popup shows the server's notes and downloads the new apk from a local server. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePopupTest {
    private HttpServer server;
    private final byte[] apk = new byte[40000];
    private String base;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 7);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file/tools.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        UpdateHolder.instance = null;
    }

    private UpdatePopup show(AppCompatActivity activity) {
        UpdatePopup popup = new UpdatePopup(activity, new UpdateData(99, "9.9", "修复了一些问题", base + "/update.html", base + "/file/tools.apk", false));
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    @Test
    public void startDownloadSavesTheApkAndFillsTheBar() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdatePopup popup = show(activity);
        assertEquals("修复了一些问题", ((TextView) popup.findViewById(R.id.content)).getText().toString());
        NumberProgressBar bar = popup.findViewById(R.id.progress);
        assertEquals(View.GONE, bar.getVisibility());

        popup.findViewById(R.id.start_download).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);

        File file = new File(activity.getExternalCacheDir(), "cosmostools.apk");
        for (int i = 0; i < 100 && bar.getProgress() < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, bar.getProgress());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void openInBrowserOpensTheDownloadPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdatePopup popup = show(activity);
        popup.findViewById(R.id.open_in_browser).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(base + "/update.html", view.getDataString());
    }
}
