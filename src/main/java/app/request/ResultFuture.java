/*
 * Joins Future and Glide Target so one object both receives and awaits R.
 */
package app.request;

import java.util.concurrent.Future;

import com.bumptech.glide.request.target.Target;

public interface ResultFuture<R> extends Future<R>, Target<R> {
}
