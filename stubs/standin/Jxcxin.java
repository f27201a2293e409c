// Stand-in for apis.jxcxin.cn, three of its APIs:
// - /api/ipcty?ip=  (IpSiteActivity): the place of an IPv4 address, as plain text. The real service holds a
//   geolocation database; this one holds a few address ranges. An address in none of them is "未知"; a value
//   that is not an IPv4 address answers 400.
// - /api/kge?url=   (KSongActivity): the media link of a shared K歌 song link, JSON {"code","title","playurl"}.
// - /api/jx?url=    (YsjxActivity): the direct video link of a shared video link, JSON {"code","url"}.
//   Both take the "s"/"id" value (or the last path segment) of the shared link and answer a link on this
//   stand-in's own media host built from it; a value that is no http(s) link answers 500.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;

final class Jxcxin {
    // {first address, last address, place}
    private static final String[][] RANGES = {
            {"1.0.1.0", "1.0.3.255", "中国 福建省 福州市 电信"},
            {"8.8.8.0", "8.8.8.255", "美国 加利福尼亚州 山景城 谷歌公司"},
            {"114.114.0.0", "114.114.255.255", "中国 江苏省 南京市 电信"},
            {"202.96.0.0", "202.96.63.255", "中国 北京市 联通"},
            {"127.0.0.0", "127.255.255.255", "本机地址"},
            {"192.168.0.0", "192.168.255.255", "局域网"},
    };

    private Jxcxin() {
    }

    static void install() {
        StandInServers.route("apis.jxcxin.cn", "/api/ipcty", exchange -> {
            String ip = Query.param(exchange, "ip").trim();
            long address = ipv4(ip);
            if (address < 0) {
                StandInServers.replyText(exchange, 400, "IP格式错误");
                return;
            }
            String place = "未知";
            for (String[] range : RANGES) {
                if (address >= ipv4(range[0]) && address <= ipv4(range[1])) {
                    place = range[2];
                }
            }
            StandInServers.replyText(exchange, 200, "IP：" + ip + "\n归属地：" + place);
        });
        StandInServers.route("apis.jxcxin.cn", "/api/kge", exchange -> {
            String id = shareId(exchange);
            if (id != null) {
                Query.replyJson(exchange, "{\"code\":200,\"title\":" + Query.json("K歌作品 " + id)
                        + ",\"playurl\":" + Query.json("https://media.example/kge/" + id + ".m4a") + "}");
            }
        });
        StandInServers.route("apis.jxcxin.cn", "/api/jx", exchange -> {
            String id = shareId(exchange);
            if (id != null) {
                Query.replyJson(exchange, "{\"code\":200,\"url\":" + Query.json("https://media.example/video/" + id + ".mp4") + "}");
            }
        });
    }

    /** The share's id: its "s" or "id" parameter, else the last path segment; null after answering 500. */
    static String shareId(HttpExchange exchange) throws IOException {
        String link = Query.param(exchange, "url").trim();
        try {
            URI uri = new URI(link);
            if (("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && uri.getHost() != null) {
                for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
                    if (pair.startsWith("s=") || pair.startsWith("id=")) {
                        return pair.substring(pair.indexOf('=') + 1);
                    }
                }
                String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
                String last = path.substring(path.lastIndexOf('/') + 1);
                if (!last.isEmpty()) {
                    return last;
                }
            }
        } catch (Exception e) {
            // not a link: answered below
        }
        Query.replyJson500(exchange, "{\"code\":500,\"msg\":\"解析失败\"}");
        return null;
    }

    private static long ipv4(String text) {
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = value * 256 + Integer.parseInt(part);
        }
        return value;
    }
}
