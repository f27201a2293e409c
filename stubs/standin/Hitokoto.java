// Stand-in for v1.hitokoto.cn/?encode=text (the quote line of Home11Fragment, and its refresh icon): one "一言" line
// as plain text. The real service draws from its collection; this one holds a few lines and answers them in turn.
// Only the text encoding the app asks for is served: any other "encode" answers 400.
package standin;

import java.util.concurrent.atomic.AtomicInteger;

final class Hitokoto {
    static final String[] LINES = {
            "一言（stand-in）：山高自有客行路，水深自有渡船人。",
            "一言（stand-in）：愿你出走半生，归来仍是少年。",
            "一言（stand-in）：星光不问赶路人，时光不负有心人。",
    };
    private static final AtomicInteger next = new AtomicInteger();

    private Hitokoto() {
    }

    static void install() {
        StandInServers.route("v1.hitokoto.cn", "/", exchange -> {
            if (!Query.param(exchange, "encode").equals("text")) {
                StandInServers.replyText(exchange, 400, "stand-in: only encode=text");
                return;
            }
            StandInServers.replyText(exchange, 200, LINES[Math.floorMod(next.getAndIncrement(), LINES.length)]);
        });
    }
}
