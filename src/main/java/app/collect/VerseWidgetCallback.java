/*
 * Handles the response for one placed widget. When the JSON has code 0, the result.verse text is
 * rendered through VerseWidgetViews and applied to the stored widgetId only.
 */
package app.collect;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import org.json.JSONObject;

import callback.ResponseCallback;

public class VerseWidgetCallback extends ResponseCallback {

  public final Context context;
  public final AppWidgetManager appWidgetManager;
  public final int widgetId;

  public VerseWidgetCallback(Context context, AppWidgetManager appWidgetManager, int widgetId) {
    this.context = context;
    this.appWidgetManager = appWidgetManager;
    this.widgetId = widgetId;
  }

  @Override
  public void onResult(String result, Exception error) {
    try {
      int i = 0;
      // A null or empty result, a nonzero code, or a missing key leaves the widget unchanged. The
      // error argument is never read, and exceptions are only logged.
      if (!TextUtils.isEmpty(result)) {
        JSONObject jsonObject = new JSONObject(result);
        int errorCode = jsonObject.getInt("code");
        if (errorCode == 0) {
          String test = jsonObject.getJSONObject("result").getString("verse");
          RemoteViews views = VerseWidgetViews.buildVerseViews(context, test);
          appWidgetManager.updateAppWidget(widgetId, views);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
