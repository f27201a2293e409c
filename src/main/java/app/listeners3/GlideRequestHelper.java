package app.listeners3;

import java.util.HashMap;

import app.request.ImageRequest;

public final class GlideRequestHelper {
    /**
     * For a key that is absent, map.get returns null, and that null goes to OooOOOO unchanged.
     */
    public static ImageRequest loadThumbnail(HashMap map, String key,
                                             com.bumptech.glide.OooOOO_2 requestManager, float thumbnailScale) {
        return requestManager.OooOOOO(map.get(key))
                .Oooo0(thumbnailScale)
                .OooO0oo();
    }
}
