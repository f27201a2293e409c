// Stand-in for translate.googleapis.com/translate_a/single (app.util.Translator, TransactionActivity). Translation is
// a service no small program can do, so this one does not translate: it answers in the shape the code parses
// ([[["<text>","<source>",null,null]],null,"<sl>"]) with the text marked as untranslated:
// "[stand-in <sl>→<tl>] <q>". A request without q or tl answers 400.
package standin;

final class GoogleTranslate {
    private GoogleTranslate() {
    }

    static void install() {
        StandInServers.route("translate.googleapis.com", "/translate_a/single", exchange -> {
            String q = Query.param(exchange, "q");
            String sl = Query.param(exchange, "sl");
            String tl = Query.param(exchange, "tl");
            if (q.isEmpty() || tl.isEmpty()) {
                StandInServers.replyText(exchange, 400, "q and tl are required");
                return;
            }
            Query.replyJson(exchange, "[[[" + Query.json("[stand-in " + sl + "→" + tl + "] " + q) + "," + Query.json(q)
                    + ",null,null]],null," + Query.json(sl) + "]");
        });
    }
}
