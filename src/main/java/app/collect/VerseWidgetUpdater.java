/*
 * Parses the same response shape as the single-widget callback. The built views are applied to
 * every instance of VerseAppWidget through its ComponentName, using an AppWidgetManager obtained
 * from the stored context.
 */
package app.collect;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.galravan.tools.ui.widget.VerseAppWidget;

import org.json.JSONObject;

import callback.ResponseCallback;

public class VerseWidgetUpdater extends ResponseCallback {

  public final Context context;

  public VerseWidgetUpdater(Context context) {
    this.context = context;
  }

  @Override
  public void onResult(String result, Exception error) {
    try {
      int i = 0;

      // A null or empty result, a code other than 0, or a missing key leaves all widgets
      // unchanged, and exceptions are only logged.
      if (!TextUtils.isEmpty(result)) {
        JSONObject jsonObject = new JSONObject(result);
        int errorCode = jsonObject.getInt("code");
        if (errorCode == 0) {
          String test = jsonObject.getJSONObject("result").getString("verse");
          // Updating by ComponentName replaces the views of all placed instances of this provider
          // in one call.
          ComponentName widget = new ComponentName(context, VerseAppWidget.class);
          RemoteViews views = VerseWidgetViews.buildVerseViews(context, test);
          AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
          appWidgetManager.updateAppWidget(widget, views);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
