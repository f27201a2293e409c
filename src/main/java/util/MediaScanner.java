package util;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Asks the media scanner to index a saved file so that galleries show it. */
public class MediaScanner {
	private final Context context;

	public MediaScanner(Context context) {
		this.context = context;
	}

	public void scanFile(String path, String mimeType) {
		MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
	}
}
