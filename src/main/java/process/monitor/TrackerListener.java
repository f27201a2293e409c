/*
 * Captures in a shared State the pid, name and start time of a process whose name equals
 * processName, then records per-thread times once that process is known.
 */
package process.monitor;

import java.util.HashMap;

import app.util2.Log2;
import process.monitor.ProcessTracker.Listener;
import process.monitor.ProcessTracker.State;

public final class TrackerListener implements Listener{
	
	public State state;
	public String processName;
	public boolean stopOnMatch;

	public TrackerListener(State state, String processName, boolean stopOnMatch) {
		this.state = state;
		this.processName = processName;
		this.stopOnMatch = stopOnMatch;
	}
	
	@Override
	public final boolean onThreadStart(String threadName, int threadId, String threadTime, String userTime) {
		Log2.debug("new thread %s", threadName);
		// Threads are stored only after a matching process has filled state. The map is created
		// lazily and keyed by thread name, so a repeated name overwrites its entry.
		if(state.pid > 0 && state.startTime > 0 && state.processName != null) {
			if(state.threads == null) {state.threads = new HashMap<>();}
			state.threads.put(threadName, new String[] {threadTime,userTime,""+threadId});
		}
		return true;
	}
	
	@Override
	public final boolean onProcessStart(long pid, long startTime, String linuxProcessName) {
		Log2.debug("new process %s", linuxProcessName);
		// Throws if linuxProcessName is null.
		if(!linuxProcessName.equals(processName)) {return true;}
		state.pid = pid;
		state.processName = linuxProcessName;
		state.startTime = startTime;
		// A match returns stopOnMatch's value; a non-match returns true.
		if(!stopOnMatch) {return false;}
		return true;
	}
	
	@Override
	public final boolean onProcessEnd(long pid) {
		Log2.debug("process end %d", pid);
		// True until a matching process start has set all three fields.
		return state.pid <= 0 || state.startTime <= 0 || state.processName == null;
	}
}
