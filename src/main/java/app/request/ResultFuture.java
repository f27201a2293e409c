package app.request;

import java.util.concurrent.Future;

import app.target.ResourceTarget;

/**
 * Can be awaited as a Future and passed wherever a ResourceTarget is expected.
 */
public interface ResultFuture<R> extends Future<R>, ResourceTarget<R> {
}
