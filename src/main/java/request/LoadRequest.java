package request;

/**
 * A unit of background work queued by priority (on Thread's scale); requests of equal priority run
 * in their order.
 */
public abstract class LoadRequest implements Runnable {
    public int priority;
    public int order;
}
