// Stand-in for the ad server (app.api.ApiClient.baseUrl, which MainActivity2 sets to http://adverts.apphost.example):
// it takes the launch report and the ad request (POST /api/v1/report, /api/v1/takeAdverts) and answers each with
// "no advert", so no ad dialog shows.
package standin;

public final class AdServer {
    private AdServer() {
    }

    static void install() {
        StandInServers.route("adverts.apphost.example", "/api/v1/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            StandInServers.reply(exchange, 200, "application/json; charset=utf-8",
                    "{\"code\":404,\"msg\":\"no advert\",\"data\":null}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }
}
