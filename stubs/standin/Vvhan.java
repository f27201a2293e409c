// Stand-in for api.vvhan.com, two of its APIs:
// - /api/lz?url=  (LanzouActivity): the direct download link of a shared 蓝奏云 link, JSON {"success","name","download"}.
//   It takes the share id (last path segment) of a link on a lanzou* host and answers a link on this stand-in's media
//   host built from it; a link elsewhere or no link answers 500 {"success":false}.
// - /api/xh       (the joke dialog of ToolDispatcher): a joke as plain text. The real service draws from its
//   collection; this one holds a few and answers them in turn.
package standin;

import java.net.URI;
import java.util.concurrent.atomic.AtomicInteger;

final class Vvhan {
    static final String[] JOKES = {
            "笑话（stand-in）：程序员的键盘坏了，他说没关系，反正只用 Ctrl、C 和 V。",
            "笑话（stand-in）：我问电脑为什么这么慢，它说它在思考人生。",
            "笑话（stand-in）：闹钟响了三次，我和它的友谊也响了三次。",
    };
    private static final AtomicInteger next = new AtomicInteger();

    private Vvhan() {
    }

    static void install() {
        StandInServers.route("api.vvhan.com", "/api/lz", exchange -> {
            String link = Query.param(exchange, "url").trim();
            String id = null;
            try {
                URI uri = new URI(link);
                String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
                if (uri.getHost() != null && uri.getHost().contains("lanzou") && path.lastIndexOf('/') >= 0) {
                    id = path.substring(path.lastIndexOf('/') + 1);
                }
            } catch (Exception e) {
                // not a link: answered below
            }
            if (id == null || id.isEmpty()) {
                Query.replyJson500(exchange, "{\"success\":false,\"msg\":\"不是蓝奏云分享链接\"}");
                return;
            }
            Query.replyJson(exchange, "{\"success\":true,\"name\":" + Query.json(id + ".zip")
                    + ",\"download\":" + Query.json("https://media.example/lanzou/" + id + ".zip") + "}");
        });
        StandInServers.route("api.vvhan.com", "/api/xh", exchange ->
                StandInServers.replyText(exchange, 200, JOKES[Math.floorMod(next.getAndIncrement(), JOKES.length)]));
    }
}
