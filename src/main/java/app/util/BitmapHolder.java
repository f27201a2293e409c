/*
 * Abstract holder that pairs a bitmap with a listener of an empty Callback interface.
 */
package app.util;

import android.graphics.Bitmap;

public abstract class BitmapHolder {

	public Callback listener;
	
	public Bitmap image;
	
	public interface Callback{
	
	}
}
