/*
 * Builds the verse_appwidget RemoteViews with the given text. Tapping the verse sends a broadcast
 * with action com.one.action.TYPE_TEXT to VerseAppWidget.
 */
package app.collect;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.VerseAppWidget;

public class VerseWidgetViews {

  public static final int REQUEST_CODE = 0;

  public static RemoteViews buildVerseViews(Context context, String verse) {
    RemoteViews views = new RemoteViews(
        context.getPackageName(),
        R.layout.verse_appwidget
    );
    views.setTextViewText(R.id.verse, verse);
    Intent myIntent = new Intent(context, VerseAppWidget.class);
    myIntent.setAction("com.one.action.TYPE_TEXT");
    // The request code is fixed and the intent is the same, so every call reuses one
    // PendingIntent. FLAG_UPDATE_CURRENT updates that one instead of creating another.
    PendingIntent broadcast = PendingIntent.getBroadcast(
        context,
        REQUEST_CODE,
        myIntent,
        PendingIntent.FLAG_UPDATE_CURRENT
    );
    views.setOnClickPendingIntent(R.id.verse, broadcast);
    return views;
  }
}
