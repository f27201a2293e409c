// Stand-in for the app's own host (app.config.UrlConfig.host, and tool.apphost.example that MainActivity2's monthly
// config re-fetch names): app.collect.HostChecker asks http://<host>/test.php and takes the host only when the answer
// is exactly "ok"; tools.<host> serves the config (update and config fields the update checks read), the main
// background list (Bj1Fragment), the update log, the notice and the update's apk.
package standin;

import java.nio.charset.StandardCharsets;

import app.config.UrlConfig;

public final class AppHost {
    // One version above the app's own (manifest versionCode 1), so the update checks offer it.
    static final String CONFIG = "{\"update\":{\"versionCode\":2,\"minUpdateVersionCode\":1,\"versionName\":\"1.1\","
            + "\"downUrl\":\"http://tools.%1$s/file/update.html\",\"downUrl2\":\"http://tools.%1$s/file/tools.apk\","
            + "\"updateMsg\":\"stand-in: version 1.1\",\"isForce\":false,\"mode\":1},"
            + "\"config\":{\"qqGruop\":\"10001\",\"shareContent\":\"stand-in share text\",\"vipVideoParseUrl\":\"\"}}";
    static final String BACKGROUNDS = "{\"data\":[{\"title\":\"蓝\",\"url\":\"http://tools.%1$s/file/bg-blue.png\",\"color\":\"#2196F3\"},"
            + "{\"title\":\"绿\",\"url\":\"http://tools.%1$s/file/bg-green.png\",\"color\":\"#4CAF50\"}]}";

    private AppHost() {
    }

    static void install() {
        String tools = "tools." + UrlConfig.host;
        StandInServers.route(UrlConfig.host, "/test.php", exchange -> StandInServers.replyText(exchange, 200, "ok"));
        StandInServers.route(tools, "/config/config.php", exchange -> json(exchange, CONFIG));
        StandInServers.route("tool.apphost.example", "/config/config.php", exchange -> json(exchange, CONFIG));
        StandInServers.route(tools, "/config/backgroundImage.json", exchange -> json(exchange, BACKGROUNDS));
        StandInServers.route(tools, "/file/update_log", exchange -> StandInServers.replyText(exchange, 200, "stand-in update log: 1.1"));
        StandInServers.route(tools, "/file/notice", exchange -> StandInServers.replyText(exchange, 200, "stand-in notice"));
        StandInServers.route(tools, "/file/update.html", exchange -> StandInServers.replyText(exchange, 200, "stand-in download page"));
        StandInServers.route(tools, "/file/tools.apk", exchange -> {
            byte[] apk = new byte[4096];
            for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
            StandInServers.reply(exchange, 200, "application/vnd.android.package-archive", apk);
        });
        StandInServers.route(tools, "/file/bg-", exchange -> StandInServers.reply(exchange, 200, "image/png",
                MediaCatalogue.png(exchange.getRequestURI().getPath().contains("green") ? 0xFF4CAF50 : 0xFF2196F3)));
    }

    private static void json(com.sun.net.httpserver.HttpExchange exchange, String template) throws java.io.IOException {
        StandInServers.reply(exchange, 200, "application/json; charset=utf-8",
                String.format(template, UrlConfig.host).getBytes(StandardCharsets.UTF_8));
    }
}
