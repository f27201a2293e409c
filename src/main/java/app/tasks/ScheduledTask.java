package app.tasks;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class ScheduledTask {
    public boolean cancelled;
    public TaskHost.Listener listener;
}
