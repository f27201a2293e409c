// Stand-in for king.1foo.com/api/ (the recommended sites of Home11Fragment, which shows two drawn at random): the site
// list, JSON {"data":{"list":[{"name","link"},..]}}, in the "Charset" the request names (UTF-8 when it names none).
// The real service holds its own collection; this one holds a small table of sites on media.example. A Charset this
// JVM does not know answers 400.
package standin;

import java.nio.charset.Charset;

final class King1foo {
    static final String[][] SITES = {
            {"工具导航（stand-in）", "https://media.example/site/tools"},
            {"在线词典（stand-in）", "https://media.example/site/dictionary"},
            {"天气预报（stand-in）", "https://media.example/site/weather"},
            {"新闻资讯（stand-in）", "https://media.example/site/news"},
    };

    private King1foo() {
    }

    static void install() {
        StandInServers.route("king.1foo.com", "/api/", exchange -> {
            Charset charset;
            try {
                charset = Charset.forName(Query.param(exchange, "Charset").isEmpty() ? "UTF-8" : Query.param(exchange, "Charset"));
            } catch (IllegalArgumentException e) {
                StandInServers.replyText(exchange, 400, "stand-in: unknown Charset");
                return;
            }
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < SITES.length; i++) {
                list.append(i == 0 ? "" : ",").append("{\"name\":").append(Query.json(SITES[i][0]))
                        .append(",\"link\":").append(Query.json(SITES[i][1])).append('}');
            }
            StandInServers.reply(exchange, 200, "application/json; charset=" + charset.name(),
                    ("{\"code\":200,\"data\":{\"list\":[" + list + "]}}").getBytes(charset));
        });
    }
}
