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
		try
		{
			mTask.run();
		}
		finally
		{
			// The count drops once mTask ends, whether it returns or throws.
			synchronized (mTracker.lock)
			{
				--mTracker.count;
			}
		}
	}
}
