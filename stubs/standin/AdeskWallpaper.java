// Stand-in for service.picasso.adesk.com/v1/lightwp/category (WallpaperActivity): the wallpaper categories, JSON
// {"msg":"success","code":0,"res":{"category":[{"id","name","cover"},..]}}. The real service holds its catalogue; this
// one holds a small table, each cover a one-colour PNG on media.example.
package standin;

final class AdeskWallpaper {
    static final String[][] CATEGORIES = {
            {"4e4d610cdf714d2966000000", "风景（stand-in）"},
            {"4e4d610cdf714d2966000001", "动漫（stand-in）"},
            {"4e4d610cdf714d2966000002", "萌宠（stand-in）"},
            {"4e4d610cdf714d2966000003", "文字（stand-in）"},
    };

    private AdeskWallpaper() {
    }

    static void install() {
        StandInServers.route("service.picasso.adesk.com", "/v1/lightwp/category", exchange -> {
            StringBuilder list = new StringBuilder();
            for (String[] category : CATEGORIES) {
                list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(Query.json(category[0]))
                        .append(",\"name\":").append(Query.json(category[1]))
                        .append(",\"cover\":").append(Query.json("https://media.example/icon/" + category[0] + ".png")).append('}');
            }
            Query.replyJson(exchange, "{\"msg\":\"success\",\"code\":0,\"res\":{\"category\":[" + list + "]}}");
        });
    }
}
