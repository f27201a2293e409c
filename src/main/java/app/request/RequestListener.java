package app.request;

import androidx.annotation.Nullable;

import app.engine.LoadException;

import app.target.ResourceTarget;

import com.bumptech.glide.load.DataSource;

public interface RequestListener<R> {
    /**
     * The exception may be null, so handlers must not assume a cause is present.
     */
    boolean onLoadFailed(@Nullable LoadException e, Object model, ResourceTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, ResourceTarget<R> target, DataSource dataSource, boolean isFirstResource);
}
