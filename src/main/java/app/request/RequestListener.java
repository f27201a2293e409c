/*
 * Glide-style callbacks for loads of type R, called on failure with an optional GlideException or
 * on a ready resource with its DataSource.
 */
package app.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public interface RequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
