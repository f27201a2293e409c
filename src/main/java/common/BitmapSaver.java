package common;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.DialogHelper;

/** Saves a bitmap as name = prefix + current time + extension under dir (below the storage root). */
public final class BitmapSaver {
	/** Returns the saved file's path, or null when nothing was saved. */
	public static String save(SimpleDateFormat format, StringBuilder name, String extension, Bitmap bitmap, String dir) {
		name.append(format.format(new Date())).append(extension);
		return DialogHelper.saveBitmap(bitmap, dir, name.toString());
	}
}
