// Stand-in for the avatar assets on the app's own host (app.config.UrlConfig.getAvatarMakeZipUrl):
// http://tools.<host>/file/头像制作.zip answers a zip of two small PNG frames at its top level, which
// AvatarMakeActivity unzips into its folder and lists as the frames to lay over the avatar.
package standin;

import app.config.UrlConfig;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class AvatarMakeZip {
    private AvatarMakeZip() {
    }

    static void install() {
        StandInServers.route("tools." + UrlConfig.host, "/file/%E5%A4%B4%E5%83%8F%E5%88%B6%E4%BD%9C.zip",
                exchange -> StandInServers.reply(exchange, 200, "application/zip", zip()));
    }

    /** frame1.png (red) and frame2.png (blue), 16 x 16 each. */
    static byte[] zip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            int[] colours = {0xFFFF0000, 0xFF0000FF};
            for (int i = 0; i < colours.length; i++) {
                BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
                for (int y = 0; y < 16; y++) {
                    for (int x = 0; x < 16; x++) {
                        image.setRGB(x, y, colours[i]);
                    }
                }
                out.putNextEntry(new ZipEntry("frame" + (i + 1) + ".png"));
                ImageIO.write(image, "png", out);
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
