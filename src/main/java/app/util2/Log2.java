/*
 * Static logging entry points, all gated by the enabled flag and funnelled into log with a numeric
 * level: verbose 0, debug 1, warn 2, info 3, error 5. The Throwable overloads turn the throwable
 * into text first, and handle, logError, logException and logThrowable all route to warn. Each
 * method returns log's boolean: false when disabled or for an unknown level, true otherwise.
 */
package app.util2;

import java.util.Locale;

public final class Log2
{
	public static boolean enabled = false;

	public static boolean verbose(final String message, final Object... args)
	{
		return log(0, message, args);
	}

	public static boolean debug(final String message, final Object... args)
	{
		return log(1, message, args);
	}

	public static boolean info(final String message, final Object... args)
	{
		return log(3, message, args);
	}

	public static boolean info(final Throwable t)
	{
		// Checking here skips building the throwable's text when logging is off.
		if (!enabled)
		{
			return false;
		}
		final String message = ParcelMaps.throwableToString(t);
		return log(3, message);
	}

	public static boolean warn(final String message, final Object... args)
	{
		return log(2, message, args);
	}

	public static boolean warn(final Throwable t)
	{
		if (!enabled)
		{
			return false;
		}
		final String message = ParcelMaps.throwableToString(t);
		return log(2, message);
	}

	public static boolean handle(final Throwable t) { return warn(t); }
	public static boolean logError(final Throwable t) { return warn(t); }
	public static boolean logException(final Throwable t) { return warn(t); }
	public static boolean logThrowable(final Throwable t) { return warn(t); }

	public static boolean error(final String message, final Object... args)
	{
		return log(5, message, args);
	}

	public static boolean debugWithClass(final Class clazz, final String message, final Object... args)
	{
		// The simple class name is prefixed, e.g. "[HttpPoster] sent %d", and log later formats
		// the args into that combined pattern.
		final String format = String.format(Locale.US, "[%s] %s", clazz.getSimpleName(), message);
		return log(1, format, args);
	}

	public static boolean log(final int level, final String message, final Object... args)
	{
		if (!enabled)
		{
			return false;
		}
		// Formatting only when args exist keeps a message such as "100%" with no args from being
		// parsed as a pattern, which would throw.
		if (message != null && args != null && args.length != 0)
		{
			// The formatted text is not written anywhere
			final String format = String.format(Locale.US, message, args);
		}
		switch (level)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 5:
			{
				return true;
			}
			// Any other level, such as 4, yields false even when logging is enabled.
			default:
			{
				return false;
			}
		}
	}
}
