/*
 * Appends the storage path resolved from an intent's data Uri to a caller's list.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import app.util.StorageUtils;

public final class IntentDataUtil
{
	public static void addIntentData(Intent intent, Context context, ArrayList output)
	{
		output.add(StorageUtils.getPath(context, intent.getData()));
	}
}
