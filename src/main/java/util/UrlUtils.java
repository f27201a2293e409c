package util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link helpers of the 抖音/快手 screen.
 */
public class UrlUtils {
    private static final Pattern URL = Pattern.compile("https?://[^\\s\u4e00-\u9fa5]+");

    /** The first http(s) link in a shared text; the text itself when it holds none. */
    public static String extractUrl(String text) {
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : text;
    }

    /** The address a (short) link finally redirects to. Network: call off the UI thread. */
    public static String resolveUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setInstanceFollowRedirects(true);
            connection.getResponseCode();
            return connection.getURL().toString();
        } finally {
            connection.disconnect();
        }
    }
}
