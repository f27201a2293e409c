package task.runner;

/** Runs the app's background work: a worker pool and the main thread. */
public interface TaskRunner {
}
