/*
 * Immutable holder for one boolean flag, fixed in the constructor.
 */
package app.event;

/**
 * 携带一个布尔标志的载体。
 */
public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
