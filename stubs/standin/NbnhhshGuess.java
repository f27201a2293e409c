// Stand-in for lab.magiconch.com/api/nbnhhsh/guess (AbbreviatedActivity): the meanings of a letter abbreviation.
// The real service looks the letters up in a crowd-sourced database; this one holds a small table. It answers, as the
// real one does, a JSON array with one {"name":..,"trans":[..]} per run of letters/digits in "text"; an abbreviation
// missing from the table gets no "trans". A "text" with no letters at all answers 400.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class NbnhhshGuess {
    static final Map<String, String[]> TABLE = new LinkedHashMap<>();

    static {
        TABLE.put("yyds", new String[]{"永远的神", "永远单身"});
        TABLE.put("xswl", new String[]{"笑死我了"});
        TABLE.put("nsdd", new String[]{"你说得对", "你是对的"});
        TABLE.put("dbq", new String[]{"对不起"});
        TABLE.put("awsl", new String[]{"啊我死了"});
        TABLE.put("zqsg", new String[]{"真情实感"});
    }

    private NbnhhshGuess() {
    }

    static void install() {
        StandInServers.route("lab.magiconch.com", "/api/nbnhhsh/guess", exchange -> {
            List<String> items = new ArrayList<>();
            for (String word : Query.param(exchange, "text").toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
                if (word.isEmpty()) {
                    continue;
                }
                StringBuilder item = new StringBuilder("{\"name\":" + Query.json(word));
                String[] meanings = TABLE.get(word);
                if (meanings != null) {
                    item.append(",\"trans\":[");
                    for (int i = 0; i < meanings.length; i++) {
                        item.append(i == 0 ? "" : ",").append(Query.json(meanings[i]));
                    }
                    item.append(']');
                }
                items.add(item.append('}').toString());
            }
            if (items.isEmpty()) {
                StandInServers.replyText(exchange, 400, "text has no letters");
                return;
            }
            Query.replyJson(exchange, "[" + String.join(",", items) + "]");
        });
    }
}
