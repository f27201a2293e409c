package host;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * HOST SIDE: the device's WallpaperManager, for the start command (StartApp's @Config). Robolectric 4.18.1's own
 * shadow of it names android.app.wallpaper.WallpaperDescription, which android-all 15 lacks, so WallpaperManager
 * could not load. This one keeps the home-screen and lock-screen wallpapers set and hands each back as a PNG file.
 */
@Implements(WallpaperManager.class)
public class HostWallpaperManager {

    private static final Map<Integer, Bitmap> wallpapers = new HashMap<>();

    @Implementation
    protected int setBitmap(Bitmap image, Rect visibleCropHint, boolean allowBackup, int which) {
        for (int flag : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) {
                wallpapers.put(flag, image);
            }
        }
        return which;
    }

    @Implementation
    protected ParcelFileDescriptor getWallpaperFile(int which) throws IOException {
        Bitmap image = wallpapers.get(which);
        if (image == null) {
            return null;
        }
        File file = File.createTempFile("wallpaper", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
