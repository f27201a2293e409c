package config;

/**
 * Settings of the crash module.
 */
public final class BuglyConfig {
    /** Prints caught failures' stack traces when set. */
    public static boolean debug = false;
}
