// Stand-in for the channel lists on the app's tools host (tools.<UrlConfig.host>/file/iptv.txt and
// /file/livechina.txt; IptvActivity, LiveChinaActivity): one "name,url" line per channel. The real files list public
// stream addresses; these list a few channels on media.example, whose /live/<id> answers 302 to the stream
// /stream/<id>.m3u8 (a few bytes standing for the playlist), so a client following redirects ends at the stream.
package standin;

import app.config.UrlConfig;

final class ChannelLists {
    static final String[][] IPTV = {
            {"CCTV-1 综合（stand-in）", "https://media.example/live/cctv1"},
            {"CCTV-13 新闻（stand-in）", "https://media.example/live/cctv13"},
            {"湖南卫视（stand-in）", "https://media.example/live/hunan"},
    };
    static final String[][] LIVE_CHINA = {
            {"黄山日出（stand-in）", "https://media.example/live/huangshan"},
            {"西湖（stand-in）", "https://media.example/live/xihu"},
    };

    private ChannelLists() {
    }

    static void install() {
        StandInServers.route("tools." + UrlConfig.host, "/file/iptv.txt", exchange -> StandInServers.replyText(exchange, 200, lines(IPTV)));
        StandInServers.route("tools." + UrlConfig.host, "/file/livechina.txt", exchange -> StandInServers.replyText(exchange, 200, lines(LIVE_CHINA)));
        StandInServers.route("media.example", "/live/", exchange -> {
            String id = exchange.getRequestURI().getPath().substring("/live/".length());
            exchange.getResponseHeaders().set("Location", "https://media.example/stream/" + id + ".m3u8");
            StandInServers.replyText(exchange, 302, "");
        });
    }

    private static String lines(String[][] channels) {
        StringBuilder out = new StringBuilder();
        for (String[] channel : channels) {
            out.append(out.length() == 0 ? "" : "\n").append(channel[0]).append(',').append(channel[1]);
        }
        return out.toString();
    }
}
