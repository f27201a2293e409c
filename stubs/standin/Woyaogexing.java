// Stand-in for m.woyaogexing.com's avatar list pages (/touxiang/<kind>/index.html and index_<n>.html; the avatar
// fragments Txdq*): an HTML page holding, inside one <ul>, a <div class="m-pic-list"> per avatar with its link, title
// and picture (data-src). The real site holds its collection; this one makes four avatars per page from the kind and
// the page number, each picture a one-colour PNG on media.example. A page number above 5 answers 404.
package standin;

final class Woyaogexing {
    private Woyaogexing() {
    }

    static void install() {
        StandInServers.route("m.woyaogexing.com", "/touxiang/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");   // "", "touxiang", kind, page file
            String file = path.length > 3 ? path[3] : "";
            int page = file.equals("index.html") ? 1 : file.matches("index_\\d{1,3}\\.html") ? Integer.parseInt(file.replaceAll("\\D", "")) : -1;
            if (path.length != 4 || page < 1 || page > 5) {
                StandInServers.replyText(exchange, 404, "no such page");
                return;
            }
            String kind = path[2];
            StringBuilder html = new StringBuilder("<html><head><title>头像（stand-in）</title></head><body><ul class=\"list\">");
            for (int i = 1; i <= 4; i++) {
                String id = kind + "-" + page + "-" + i;
                html.append("<div class=\"m-pic-list\"><a href=\"/touxiang/").append(kind).append("/2024/").append(id)
                        .append(".html\" title=\"").append(kind).append(" 头像 ").append(page).append('-').append(i)
                        .append("（stand-in）\"><img data-src=\"//media.example/icon/").append(id).append(".png\"></a></div>");
            }
            html.append("</ul></body></html>");
            StandInServers.reply(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }
}
