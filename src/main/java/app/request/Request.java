/*
 * Contract for a request that can start, pause, clear, report its state and compare itself with
 * another.
 */
package app.request;

/**
 * 请求执行接口
 */
public interface Request {
    void begin();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isCancelled();

    void clear();

    void pause();

    boolean isEquivalentTo(Request other);
}
