package standin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import app.config.UrlConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host names reach the stand-ins through the hosts file, and TLS to them is trusted, under Robolectric's
 * security providers, for both OkHttp and HttpURLConnection.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHostTest extends WithStandIns {

    @Test
    public void hostCheckAnswersOkOverHttp() throws IOException {
        HttpURLConnection connection = open("http://" + UrlConfig.host + "/test.php");
        assertEquals(200, connection.getResponseCode());
        assertEquals("ok", read(connection.getInputStream()));
    }

    @Test
    public void httpsUrlConnectionTrustsTheStandIn() throws IOException {
        HttpsURLConnection connection = open("https://" + UrlConfig.host + "/test.php");
        assertEquals(200, connection.getResponseCode());
        assertEquals("ok", read(connection.getInputStream()));
    }

    @Test
    public void okHttpOverHttpsTrustsTheStandIn() throws IOException {
        OkHttpClient client = new OkHttpClient();
        try (Response response = client.newCall(new Request.Builder().url("https://" + UrlConfig.host + "/test.php").build()).execute()) {
            assertEquals(200, response.code());
            assertEquals("ok", response.body().string());
        }
    }

    @Test
    public void unknownRouteAnswers404() throws IOException {
        OkHttpClient client = new OkHttpClient();
        try (Response response = client.newCall(new Request.Builder().url("https://www.dute.org/nothing-here").build()).execute()) {
            assertEquals(404, response.code());
        }
    }

    private static <T extends HttpURLConnection> T open(String url) throws IOException {
        @SuppressWarnings("unchecked")
        T connection = (T) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
