package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import app.deviceinfo.PluginInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Helpers of the crash module: maps in parcels, stored values, a file lock, text checks.
 */
public final class ParcelMaps
{
	public static Context appContext;

	/**
	 * Returns the application context (or the context itself when it has none) and keeps it for
	 * the stored values.
	 */
	public static Context getAppContext(final Context context)
	{
		if (context == null)
		{
			return null;
		}
		final Context app = context.getApplicationContext();
		appContext = app == null ? context : app;
		return appContext;
	}

	/**
	 * A null map is written as size -1, so it reads back as null.
	 */
	public static void writeStringMap(final Parcel out, final Map<String, String> map)
	{
		if (map == null)
		{
			out.writeInt(-1);
			return;
		}
		out.writeInt(map.size());
		for (final Map.Entry<String, String> entry : map.entrySet())
		{
			out.writeString(entry.getKey());
			out.writeString(entry.getValue());
		}
	}

	public static Map<String, String> readStringMap(final Parcel in)
	{
		final int size = in.readInt();
		if (size < 0)
		{
			return null;
		}
		final Map<String, String> map = new HashMap<>();
		for (int i = 0; i < size; i++)
		{
			map.put(in.readString(), in.readString());
		}
		return map;
	}

	public static void writeMap(final Parcel out, final Map<String, String> map)
	{
		writeStringMap(out, map);
	}

	public static Map<String, String> readMap(final Parcel in)
	{
		return readStringMap(in);
	}

	public static void writePluginMap(final Parcel out, final Map<String, PluginInfo> map)
	{
		if (map == null)
		{
			out.writeInt(-1);
			return;
		}
		out.writeInt(map.size());
		for (final Map.Entry<String, PluginInfo> entry : map.entrySet())
		{
			out.writeString(entry.getKey());
			entry.getValue().writeToParcel(out, 0);
		}
	}

	public static Map<String, PluginInfo> readPluginMap(final Parcel in)
	{
		final int size = in.readInt();
		if (size < 0)
		{
			return null;
		}
		final Map<String, PluginInfo> map = new HashMap<>();
		for (int i = 0; i < size; i++)
		{
			map.put(in.readString(), new PluginInfo(in));
		}
		return map;
	}

	/**
	 * Rebuilds a parcelable from bytes made by Parcel.marshall; null when they do not parse.
	 */
	public static <T extends Parcelable> T unmarshall(final byte[] data, final Parcelable.Creator<T> creator)
	{
		final Parcel parcel = Parcel.obtain();
		try
		{
			parcel.unmarshall(data, 0, data.length);
			parcel.setDataPosition(0);
			return creator.createFromParcel(parcel);
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			return null;
		}
		finally
		{
			parcel.recycle();
		}
	}

	/**
	 * Null, empty and blank strings count as empty.
	 */
	public static boolean isEmpty(final String str)
	{
		return str == null || str.trim().length() == 0;
	}

	public static boolean isValidUrl(final String url)
	{
		return !isEmpty(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
	}

	public static long getServerTime()
	{
		return System.currentTimeMillis();
	}

	public static String throwableToString(final Throwable t)
	{
		if (t == null)
		{
			return "";
		}
		final StringWriter writer = new StringWriter();
		t.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	/**
	 * Zips the file, or the text when file is null, as one entry named entryName; null on failure.
	 */
	public static byte[] packBytes(final File file, final String text, final String entryName)
	{
		if (file == null && text == null)
		{
			return null;
		}
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try
		{
			final ZipOutputStream zip = new ZipOutputStream(bytes);
			zip.putNextEntry(new ZipEntry(file != null ? file.getName() : entryName));
			if (file != null)
			{
				final InputStream in = new FileInputStream(file);
				try
				{
					final byte[] buffer = new byte[4096];
					int n;
					while ((n = in.read(buffer)) > 0)
					{
						zip.write(buffer, 0, n);
					}
				}
				finally
				{
					in.close();
				}
			}
			else
			{
				zip.write(text.getBytes("UTF-8"));
			}
			zip.closeEntry();
			zip.close();
			return bytes.toByteArray();
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			return null;
		}
	}

	private static SharedPreferences values()
	{
		return appContext == null ? null : appContext.getSharedPreferences("crash_values", 0);
	}

	public static String getStringValue(final String key, final String defaultValue)
	{
		final SharedPreferences prefs = values();
		return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
	}

	public static void putStringValue(final String key, final String value)
	{
		final SharedPreferences prefs = values();
		if (prefs != null)
		{
			prefs.edit().putString(key, value).apply();
		}
	}

	/**
	 * Takes the named lock file, waiting up to timeout ms while another holder has it. A lock file
	 * older than timeout is left over from a holder that died, and is taken over.
	 */
	public static boolean tryLock(final Context context, final String name, final long timeout)
	{
		final File lock = new File(context.getFilesDir(), name);
		final long end = System.currentTimeMillis() + timeout;
		try
		{
			while (!lock.createNewFile())
			{
				if (System.currentTimeMillis() - lock.lastModified() > timeout)
				{
					lock.delete();
					continue;
				}
				if (System.currentTimeMillis() >= end)
				{
					return false;
				}
				Thread.sleep(100L);
			}
			return true;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			return false;
		}
	}

	public static boolean unlock(final Context context, final String name)
	{
		return new File(context.getFilesDir(), name).delete();
	}
}
