package process.monitor;

import java.util.HashMap;

/**
 * Types of the process trace reader: its listener and the state a listener fills.
 */
public final class ProcessTracker {
    public interface Listener {
        boolean onThreadStart(String threadName, int threadId, String threadTime, String userTime);

        boolean onProcessStart(long pid, long startTime, String linuxProcessName);

        boolean onProcessEnd(long pid);
    }

    public static final class State {
        public long pid;
        public long startTime;
        public String processName;
        public HashMap<String, String[]> threads;
    }
}
