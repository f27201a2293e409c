// Stand-in for cloud.qqshabi.cn/api/tiangou/api.php (the diary dialog of ToolDispatcher): one "舔狗日记" line as plain
// text. The real service draws from its collection; this one holds a few lines and answers them in turn.
package standin;

import java.util.concurrent.atomic.AtomicInteger;

final class QqshabiTiangou {
    static final String[] LINES = {
            "日记（stand-in）：今天你回了我一个“嗯”，我开心了一整天。",
            "日记（stand-in）：你说今晚的月色很美，可惜你是对别人说的。",
    };
    private static final AtomicInteger next = new AtomicInteger();

    private QqshabiTiangou() {
    }

    static void install() {
        StandInServers.route("cloud.qqshabi.cn", "/api/tiangou/api.php", exchange ->
                StandInServers.replyText(exchange, 200, LINES[Math.floorMod(next.getAndIncrement(), LINES.length)]));
    }
}
