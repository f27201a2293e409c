package app.listeners3;

import java.util.HashMap;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequestHelper {
    /**
     * For a key that is absent, map.get returns null, and that null goes to load unchanged.
     */
    public static RequestBuilder<Drawable> loadThumbnail(HashMap map, String key,
                                             RequestManager requestManager, float thumbnailScale) {
        return requestManager.load(map.get(key))
                .thumbnail(thumbnailScale)
                .centerCrop();
    }
}
