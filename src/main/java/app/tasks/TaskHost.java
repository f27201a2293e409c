package app.tasks;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface TaskHost {
    interface Listener {
        void onTaskDone(ScheduledTask task);
    }
}
