package app.util2;

public final class CountingRunnable implements Runnable
{
	public TaskTracker mTracker;
	public Runnable mTask;

	public CountingRunnable(final TaskTracker tracker, final Runnable task)
	{
		mTracker = tracker;
		mTask = task;
	}

	@Override
	public final void run()
	{
		mTask.run();
		// The count drops only after mTask returns, so a throwing task leaves it unchanged.
		synchronized (mTracker.lock)
		{
			--mTracker.count;
		}
	}
}
