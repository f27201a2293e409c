// Stand-in for media.example: the media host the app names.
// - /api/  (YszdActivity): the media catalogue, JSON {"data":{"list":[{"icon","name","link"},..]}}. The real host
//   holds its own collection; this one holds a small table of sites. Each "link" points back at this host.
// - /icon/<name>.png: a 2x2 PNG of one colour per name (the catalogue's icons).
// - any other path (/kge/.., /video/.., /lanzou/.., /live/..): a few bytes standing for the media file the other
//   stand-ins' links name, so that a link followed by the app answers 200.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class MediaCatalogue {
    static final String[][] SITES = {
            {"电影天堂（stand-in）", "https://media.example/site/movies"},
            {"剧集大全（stand-in）", "https://media.example/site/series"},
            {"动漫之家（stand-in）", "https://media.example/site/anime"},
    };

    private MediaCatalogue() {
    }

    static void install() {
        StandInServers.route("media.example", "/api/", exchange -> {
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < SITES.length; i++) {
                list.append(i == 0 ? "" : ",").append("{\"icon\":").append(Query.json("https://media.example/icon/" + i + ".png"))
                        .append(",\"name\":").append(Query.json(SITES[i][0])).append(",\"link\":").append(Query.json(SITES[i][1])).append('}');
            }
            Query.replyJson(exchange, "{\"code\":200,\"data\":{\"list\":[" + list + "]}}");
        });
        StandInServers.route("media.example", "/icon/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            StandInServers.reply(exchange, 200, "image/png", png(path.hashCode() | 0xFF000000));
        });
        StandInServers.route("media.example", "/", exchange -> StandInServers.reply(exchange, 200, "application/octet-stream",
                ("stand-in media file for " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8)));
    }

    /** A 2x2 RGBA PNG of one colour. */
    static byte[] png(int argb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 2; y++) {
            raw.write(0);
            for (int x = 0; x < 2; x++) {
                raw.write(argb >> 16 & 0xFF);
                raw.write(argb >> 8 & 0xFF);
                raw.write(argb & 0xFF);
                raw.write(argb >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[256];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 2, 0, 0, 0, 2, 8, 6, 0, 0, 0});
        byte[] data = new byte[length];
        System.arraycopy(buffer, 0, data, 0, length);
        chunk(out, "IDAT", data);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.writeBytes(name);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
