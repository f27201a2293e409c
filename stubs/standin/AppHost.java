// Stand-in for the app's own host (app.config.UrlConfig.host): app.collect.HostChecker asks
// http://<host>/test.php and takes the host only when the answer is exactly "ok".
package standin;

import app.config.UrlConfig;

public final class AppHost {
    private AppHost() {
    }

    static void install() {
        StandInServers.route(UrlConfig.host, "/test.php", exchange -> StandInServers.replyText(exchange, 200, "ok"));
    }
}
