package core;

/** The result of a task that returns nothing (Kotlin's Unit). */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
